// Stand-in for the ad SDK's initialisation status (the SDK is not served here).
package ads.tasks;

public class InitializationStatus {
}
