// Stand-in for the Google Mobile Ads SDK's future that collects several futures' values.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public class CollectionFuture<V, C> {
    public final FutureList futures;
    public final boolean allMustSucceed;
    /** The values in order, as a List; null until collect() or when it failed. */
    public C value;
    public Exception failure;

    public CollectionFuture(FutureList futures, boolean allMustSucceed) {
        this.futures = futures;
        this.allMustSucceed = allMustSucceed;
    }

    /** Waits for each future; a failed one gives null, or fails the whole when all must succeed. */
    @SuppressWarnings("unchecked")
    public final void collect() {
        List<V> values = new ArrayList<>();
        for (Future<?> future : this.futures.futures) {
            try {
                values.add((V) future.get());
            } catch (Exception e) {
                if (this.allMustSucceed) {
                    this.failure = e;
                    return;
                }
                values.add(null);
            }
        }
        this.value = (C) values;
    }
}
