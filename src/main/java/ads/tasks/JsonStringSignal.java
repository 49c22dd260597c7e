/*
 * Pairs a prebuilt JSON string with an int kind; both are fixed at construction and nothing here
 * changes them.
 */
package ads.tasks;

/**
 * A signal already written as a JSON string; kind tells which signal it is.
 */
public final class JsonStringSignal {
    public final String json;
    public final int kind;

    public JsonStringSignal(String json, int kind) {
        this.json = json;
        this.kind = kind;
    }
}
