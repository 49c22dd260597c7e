/*
 * Holds one settings address, read once when the class loads, so setting the property later has no
 * effect.
 */
package common;

/**
 * Where the app reads its settings. A run points it at its config server with the system
 * property config.url.
 */
public class ApiUrls {
    public static String baseUrl = System.getProperty("config.url", "http://127.0.0.1:8080/settings.json");
}
