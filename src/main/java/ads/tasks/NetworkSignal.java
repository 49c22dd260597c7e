/*
 * Holds six network values, all set once by the constructor. Negative numbers in the int fields
 * act as sentinels rather than real readings, so readers must test for them before using the
 * values.
 */
package ads.tasks;

/**
 * The device's network: operator, connection type (-2 unknown, -1 none), network and phone type,
 * whether it is metered, and the ordinal of its detailed state (-1 unknown).
 */
public final class NetworkSignal {
    public final String operator;
    public final int connectionType;
    public final int networkType;
    public final int phoneType;
    public final boolean metered;
    /**
     * This is an ordinal rather than a state object, which lets -1 stand for an unknown state.
     */
    public final int detailedState;

    public NetworkSignal(String operator, int connectionType, int networkType, int phoneType, boolean metered, int detailedState) {
        this.operator = operator;
        this.connectionType = connectionType;
        this.networkType = networkType;
        this.phoneType = phoneType;
        this.metered = metered;
        this.detailedState = detailedState;
    }
}
