/*
 * Runs one TaskRunnable after a delay, where a new request replaces the pending run only if it
 * would fire sooner. pause cancels the pending run and saves the time left, resume reschedules it,
 * and reset fires at once. Every method is synchronized, so the shared schedule fields change
 * under the object's monitor.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

public final class ThrottledTimer extends BaseTask<TimerListener> {
    public final ScheduledExecutorService executor;
    public final Clock clock;
    @GuardedBy("this")
    public ScheduledFuture<?> pendingTask;
    @GuardedBy("this")
    public long expiryTime = -1L;
    @GuardedBy("this")
    public long remainingDelay = -1L;
    @GuardedBy("this")
    public boolean paused = false;

    public ThrottledTimer(ScheduledExecutorService executor, Clock clock) {
        super(Collections.emptySet());
        this.executor = executor;
        this.clock = clock;
    }

    public final synchronized void resume() {
        if (this.paused) {
            // remainingDelay is positive only when pause cancelled a task that still had time
            // left, so a null task is never reached here.
            if (this.remainingDelay > 0L && this.pendingTask.isCancelled()) {
                this.schedule(this.remainingDelay);
            }

            this.paused = false;
        }
    }

    /**
     * Requests of zero or fewer seconds are ignored.
     */
    public final synchronized void requestDelay(int delaySecond) {
        if (delaySecond > 0) {
            long requestedDelay = TimeUnit.SECONDS.toMillis(delaySecond);
            if (this.paused) {
                // While paused only a pending delay is shortened; none is created.
                if (this.remainingDelay > 0L && requestedDelay < this.remainingDelay) {
                    this.remainingDelay = requestedDelay;
                }

            } else {
                long now = this.clock.currentTimeMillis();
                // Example: the pending run is due in 10000 ms. A 30-second request returns early,
                // while a 5-second request replaces it with a 5000 ms run.
                if (now <= this.expiryTime) {
                    long expectedDelay = this.expiryTime - this.clock.currentTimeMillis();
                    if (expectedDelay <= requestedDelay) {
                        return;
                    }
                }

                this.schedule(requestedDelay);
            }
        }
    }

    public final synchronized void schedule(long delayMillis) {
        // Cancelling an unfinished run keeps only one run pending at a time.
        if (this.pendingTask != null && !this.pendingTask.isDone()) {
            this.pendingTask.cancel(true);
        }

        this.expiryTime = this.clock.currentTimeMillis() + delayMillis;
        this.pendingTask = this.executor.schedule(new TaskRunnable(this, null), delayMillis, TimeUnit.MILLISECONDS);
    }

    public final synchronized void pause() {
        if (!this.paused) {
            if (this.pendingTask != null && !this.pendingTask.isCancelled()) {
                this.pendingTask.cancel(true);
                // This can be zero or negative if the run was already due, and resume then skips
                // rescheduling.
                this.remainingDelay = this.expiryTime - this.clock.currentTimeMillis();
            } else {
                this.remainingDelay = -1L;
            }

            this.paused = true;
        }
    }

    public final synchronized void reset() {
        this.paused = false;
        // A zero delay replaces any pending run with one that runs right away.
        this.schedule(0L);
    }
}
