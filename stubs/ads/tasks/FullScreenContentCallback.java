// Stand-in for the ad SDK's full-screen ad callback (the SDK is not served here).
package ads.tasks;

public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
