// Stand-in for the Google Mobile Ads SDK's fingerprint queue entry.
package com.google.android.gms.internal.ads;

public class FingerprintEntry {
    /** Guards score. */
    public final Object lock = new Object();
    public int score;
    public String fingerprint;
    public String versionedFingerprint;
    public String verticalHash;
}
