/*
 * Final class with no members; it carries no state or behaviour.
 */
package unnamed;

public final class ConfigAccessMarker {
}
