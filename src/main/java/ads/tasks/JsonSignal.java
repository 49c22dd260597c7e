/*
 * Holds one untyped value, which is set once in the constructor.
 */
package ads.tasks;

/**
 * A signal whose value is written out as JSON.
 */
public final class JsonSignal {
    public final Object value;

    public JsonSignal(Object value) {
        this.value = value;
    }
}
