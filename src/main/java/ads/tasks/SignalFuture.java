/*
 * get blocks until the callable has run, and an exception thrown by the callable surfaces as an
 * ExecutionException.
 */
package ads.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.json.JSONObject;

/**
 * A signal's JSON, computed when the task runs; the result may be null.
 */
public final class SignalFuture extends FutureTask<JSONObject> {
    public SignalFuture(Callable<JSONObject> callable) {
        super(callable);
    }
}
