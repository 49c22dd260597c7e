/*
 * Single-method interface; implementations receive the adapter name together with its JSON
 * options.
 */
package ads.tasks;

import org.json.JSONObject;

/**
 * Creates the adapter of the given name, or throws when it cannot.
 */
public interface AdapterFactory {
    AdapterWrapper create(String name, JSONObject options) throws AdapterException;
}
