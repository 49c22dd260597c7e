// Stand-in for the Google Mobile Ads SDK's content fetch thread state (obfuscated class p).
package com.google.android.gms.internal.ads;

public class p {
    /** Whether the fetch thread is paused; threads wait on h while it is. */
    public boolean g;
    public final Object h = new Object();
    /** The queue of fingerprint entries. */
    public final m i = new m();
    /** Whether a lone queue entry is removed when read. */
    public boolean u;
}
