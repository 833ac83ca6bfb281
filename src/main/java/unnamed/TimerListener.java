package unnamed;

/**
 * Has one method, so a method reference such as a latch's countDown can serve.
 */
public interface TimerListener {
    /**
     * Called on the timer's executor when a scheduled delay runs out.
     */
    void onTimerExpired();
}
