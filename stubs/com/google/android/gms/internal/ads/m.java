// Stand-in for the Google Mobile Ads SDK's fingerprint queue (obfuscated class m).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class m {
    /** Guards c. */
    public final Object a = new Object();
    /** The queued entries, each an l. */
    public final List c = new ArrayList();
}
