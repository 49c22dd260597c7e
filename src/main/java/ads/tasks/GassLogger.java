/*
 * Writes each event id and its elapsed time as one debug log line, with the exception's stack
 * trace when the exception is non-null.
 */
package ads.tasks;

import android.util.Log;

/**
 * Logs client events with the milliseconds they took.
 */
public class GassLogger {

    public void log(int eventId, long elapsed, Exception exception) {
        Log.d("GassLogger", eventId + " " + elapsed + " ms", exception);
    }
}
