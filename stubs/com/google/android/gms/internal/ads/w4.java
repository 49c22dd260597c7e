// Stand-in for a Google Mobile Ads SDK value written out as a JSON signal (obfuscated class w4).
package com.google.android.gms.internal.ads;

public class w4 {
}
