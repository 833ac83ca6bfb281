/*
 * Adds nothing to Future; TaskExecutor returns its tasks as this type.
 */
package unnamed;

import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
}
