// Stand-in for the ad SDK's load error (the SDK is not served here).
package ads.tasks;

public class AdLoadError {
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
