/*
 * Holds one boolean flag, set once by the constructor.
 */
package ads.tasks;

/**
 * Whether the request asked for the second requester type.
 */
public final class QueryInfoTypeSignal {
    public final boolean secondRequesterType;

    public QueryInfoTypeSignal(boolean secondRequesterType) {
        this.secondRequesterType = secondRequesterType;
    }
}
