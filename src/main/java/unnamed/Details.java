/*
 * Memberless class that StatusMessage holds by reference in its details field.
 */
package unnamed;

public final class Details {
}
