package ads.tasks;

/**
 * Carries nothing: passing one only picks a BackgroundTask constructor.
 */
public final class VariantTag {
}
