/*
 * Declares one release() operation with no arguments and no result.
 */
package ads.tasks;

public interface Releasable {
    void release();
}
