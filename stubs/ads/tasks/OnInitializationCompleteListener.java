// Stand-in for the ad SDK's initialisation listener (the SDK is not served here).
package ads.tasks;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
