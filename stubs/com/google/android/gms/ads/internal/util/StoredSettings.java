// Stand-in for the Google Mobile Ads SDK's stored ad settings, kept in memory.
package com.google.android.gms.ads.internal.util;

import com.google.android.gms.internal.ads.ContentFetcher;

public class StoredSettings {
    /** Guards fingerprint. */
    public final Object lock = new Object();
    public String fingerprint;
    public ContentFetcher contentFetcher;
    public boolean fingerprintDisabled;
    public boolean verticalDisabled;
    public String verticalHash;

    /** Waits for the stored settings to load; held in memory, they always are. */
    public void waitForLoad() {
    }

    public ContentFetcher getContentFetcher() {
        return contentFetcher;
    }

    public boolean isFingerprintDisabled() {
        return fingerprintDisabled;
    }

    public void setFingerprint(String fingerprint) {
        synchronized (lock) {
            this.fingerprint = fingerprint;
        }
    }

    public boolean isVerticalDisabled() {
        return verticalDisabled;
    }

    public void setVerticalHash(String hash) {
        verticalHash = hash;
    }

    public String getVerticalHash() {
        return verticalHash;
    }
}
