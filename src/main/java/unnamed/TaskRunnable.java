package unnamed;

/**
 * What ThrottledTimer schedules: tells each of the timer's listeners that it ran out.
 */
public final class TaskRunnable implements Runnable {
    public final ThrottledTimer timer;

    /**
     * The marker is never read; callers pass null.
     */
    public TaskRunnable(ThrottledTimer timer, Object marker) {
        this.timer = timer;
    }

    @Override
    public final void run() {
        // The set is read when the task runs, not when it is made, so listeners added in between
        // are told too.
        for (TimerListener listener : timer.listeners) {
            listener.onTimerExpired();
        }
    }
}
