/*
 * Holds the signal source together with the request's name list; the list is kept by reference,
 * not copied.
 */
package ads.tasks;

import java.util.ArrayList;

/**
 * The names signal of a request with names, and the source it came from.
 */
public final class NamesSignal {
    public final SignalSource source;
    public final ArrayList<String> names;

    public NamesSignal(SignalSource source, ArrayList<String> names) {
        this.source = source;
        this.names = names;
    }
}
