/*
 * An equality check that accepts null on either side.
 */
package ads.tasks;

public final class ObjectUtil {

    /**
     * Equal when both are null or a equals b.
     */
    public static boolean areEqual(Object a, Object b) {
        // With a null a, only a null b matches; otherwise a.equals decides, so areEqual(null, "x")
        // is false.
        return a == null ? b == null : a.equals(b);
    }
}
