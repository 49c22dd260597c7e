// Stand-in for the Google Mobile Ads SDK's collection of futures.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.Future;

public class FutureList {
    public final List<? extends Future<?>> futures;

    public FutureList(List<? extends Future<?>> futures) {
        this.futures = futures;
    }
}
