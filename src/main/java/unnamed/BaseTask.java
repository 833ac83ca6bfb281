package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the listeners of a task in a thread-safe set of its own, filled from the given one.
 */
public class BaseTask<L> {
    /**
     * Duplicates are dropped, and listeners may be added while another thread iterates the set.
     */
    public final Set<L> listeners = ConcurrentHashMap.newKeySet();

    public BaseTask(Set<L> listeners) {
        // The given set is copied once; later changes to it are not seen.
        this.listeners.addAll(listeners);
    }

    public final void addListener(L listener) {
        this.listeners.add(listener);
    }
}
