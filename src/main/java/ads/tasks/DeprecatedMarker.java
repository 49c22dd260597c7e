/*
 * Empty interface marked @Deprecated, with no methods.
 */
package ads.tasks;

@Deprecated
public interface DeprecatedMarker {
}
