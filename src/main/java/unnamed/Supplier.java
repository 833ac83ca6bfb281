/*
 * Produces its value asynchronously as a ListenableFuture, not directly.
 */
package unnamed;

public interface Supplier<T> {
    ListenableFuture<T> get();
}
