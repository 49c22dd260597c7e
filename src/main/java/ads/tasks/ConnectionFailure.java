package ads.tasks;

/**
 * Why a service connection could not be made.
 */
public final class ConnectionFailure {
    public final int errorCode;

    public ConnectionFailure(int errorCode) {
        this.errorCode = errorCode;
    }
}
