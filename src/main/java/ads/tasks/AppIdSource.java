/*
 * Single-method interface returning the origin as a string.
 */
package ads.tasks;

/**
 * Where the id provider gets the app id's origin from.
 */
public interface AppIdSource {
    String getAppIdOrigin();
}
