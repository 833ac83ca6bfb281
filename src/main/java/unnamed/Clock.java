/*
 * Single-method time source; ThrottledTimerTest passes a settable counter as one.
 */
package unnamed;

public interface Clock {
    long currentTimeMillis();
}
