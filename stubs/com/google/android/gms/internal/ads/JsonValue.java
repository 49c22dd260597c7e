// Stand-in for a Google Mobile Ads SDK value written out as a JSON signal.
package com.google.android.gms.internal.ads;

public class JsonValue {
}
