/*
 * An empty type whose instances carry no fields.
 */
package ads.tasks;

public final class SdkConfig {}
