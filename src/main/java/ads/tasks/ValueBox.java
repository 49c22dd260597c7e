/*
 * Wraps one int, set by the constructor.
 */
package ads.tasks;

public final class ValueBox {
    public final int value;

    public ValueBox(int value) {
        this.value = value;
    }
}
