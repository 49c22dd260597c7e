// Stand-in for the Google Mobile Ads SDK's stored ad settings (obfuscated class f), kept in memory.
package com.google.android.gms.ads.internal.util;

import com.google.android.gms.internal.ads.p;

public class f {
    /** Guards i. */
    public final Object a = new Object();
    /** The stored fingerprint. */
    public String i;
    public p contentFetcher;
    public boolean fingerprintDisabled;
    public boolean verticalDisabled;
    public String verticalHash;

    /** Waits for the stored settings to load; held in memory, they always are. */
    public void k() {
    }

    public p q() {
        return contentFetcher;
    }

    public boolean r() {
        return fingerprintDisabled;
    }

    public void s(String fingerprint) {
        synchronized (a) {
            i = fingerprint;
        }
    }

    public boolean t() {
        return verticalDisabled;
    }

    public void u(String hash) {
        verticalHash = hash;
    }

    public String v() {
        return verticalHash;
    }
}
