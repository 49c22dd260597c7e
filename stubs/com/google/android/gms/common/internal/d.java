// Stand-in for the Play services preconditions (obfuscated class d).
package com.google.android.gms.common.internal;

public final class d {
    public static <T> T f(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
