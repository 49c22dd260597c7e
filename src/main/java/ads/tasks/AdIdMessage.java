/*
 * Plain holder for the ad id fields; the static helpers write limitAdTracking and idPresent
 * straight onto a given message, without the builder's copy on write.
 */
package ads.tasks;

/**
 * The ad id message: the id, whether ad tracking is limited, and whether the id is present.
 */
public final class AdIdMessage {
    public String id = "";
    public boolean limitAdTracking;
    public boolean idPresent;

    public static AdIdInfoBuilder newBuilder() {
        return new AdIdInfoBuilder();
    }

    public static void setLimitAdTracking(AdIdMessage message, boolean limitAdTracking) {
        message.limitAdTracking = limitAdTracking;
    }

    /**
     * Only ever sets the flag to true; nothing shown clears it.
     */
    public static void markIdPresent(AdIdMessage message) {
        message.idPresent = true;
    }
}
