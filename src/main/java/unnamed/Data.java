/*
 * Final class with no fields or methods; InputMerger merges lists of it.
 */
package unnamed;

public final class Data {
}
