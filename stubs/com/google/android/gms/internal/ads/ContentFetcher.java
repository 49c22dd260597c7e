// Stand-in for the Google Mobile Ads SDK's content fetch thread state.
package com.google.android.gms.internal.ads;

public class ContentFetcher {
    /** Whether the fetch thread is paused; threads wait on pauseLock while it is. */
    public boolean paused;
    public final Object pauseLock = new Object();
    public final FingerprintQueue queue = new FingerprintQueue();
    /** Whether a lone queue entry is removed when read. */
    public boolean consumeSingle;
}
