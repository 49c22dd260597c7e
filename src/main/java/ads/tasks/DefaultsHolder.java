/*
 * Holds one shared ValueBox constant built from the value zero.
 */
package ads.tasks;

public final class DefaultsHolder {

    public static final ValueBox ZERO = new ValueBox(0);
}
