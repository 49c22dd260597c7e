// Stand-in for the Google Mobile Ads SDK's fingerprint queue.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class FingerprintQueue {
    /** Guards entries. */
    public final Object lock = new Object();
    /** The queued entries, each a FingerprintEntry. */
    public final List entries = new ArrayList();
}
