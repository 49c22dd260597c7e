// Stand-in for the Google Mobile Ads SDK's collection of futures (obfuscated class p6).
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.Future;

public class p6 {
    public final List<? extends Future<?>> futures;

    public p6(List<? extends Future<?>> futures) {
        this.futures = futures;
    }
}
