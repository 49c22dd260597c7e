// Stand-in for the Google Mobile Ads SDK's fingerprint queue entry (obfuscated class l).
package com.google.android.gms.internal.ads;

public class l {
    /** Guards n. */
    public final Object g = new Object();
    /** The score. */
    public int n;
    /** The fingerprint. */
    public String o;
    /** The versioned fingerprint. */
    public String p;
    /** The vertical hash. */
    public String q;
}
