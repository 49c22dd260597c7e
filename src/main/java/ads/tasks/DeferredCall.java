/*
 * Immutable, so the handler is fixed together with its two arguments and each run passes the same
 * values. A handler signals failure by throwing CallFailedException rather than through its return
 * value.
 */
package ads.tasks;

/**
 * A call put off until BackgroundTask runs it: the handler gets both arguments and the call itself.
 */
public final class DeferredCall {
    public final Handler handler;
    public final Object firstArg;
    public final Object secondArg;

    public DeferredCall(Handler handler, Object firstArg, Object secondArg) {
        this.handler = handler;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public interface Handler {
        Object handle(Object firstArg, Object secondArg, DeferredCall call) throws CallFailedException;
    }
}
