/*
 * Empty holder type: neither it nor its LoadCallback interface declares any member.
 */
package common;

/**
 * Type of the splash screen's unused app-open ad fields.
 */
public class OpenAdManager {

    public interface LoadCallback {
    }
}
