/*
 * Tests ThrottledTimer on a real single-thread scheduler and a fake clock starting at 1000 ms,
 * reading its expiryTime, remainingDelay and pendingTask fields directly. Delays are given in
 * seconds and stored as milliseconds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.After;
import org.junit.Test;

public class ThrottledTimerTest {
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final AtomicLong now = new AtomicLong(1000L);
    private final ThrottledTimer timer = new ThrottledTimer(executor, now::get);

    @After
    public void shutDown() {
        executor.shutdownNow();
    }

    @Test
    public void resetTellsAnAddedListener() throws Exception {
        CountDownLatch heard = new CountDownLatch(1);
        timer.addListener(heard::countDown);
        timer.reset();
        assertTrue(heard.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void onlyAShorterDelayReplacesThePendingOne() {
        // 30 s from 1000 ms gives 31000. A 60 s delay would expire later, so it is ignored; 10 s
        // gives 11000; and a delay of 0 leaves the expiry unchanged.
        timer.requestDelay(30);
        assertEquals(31000L, timer.expiryTime);
        timer.requestDelay(60);
        assertEquals(31000L, timer.expiryTime);
        timer.requestDelay(10);
        assertEquals(11000L, timer.expiryTime);
        timer.requestDelay(0);
        assertEquals(11000L, timer.expiryTime);
    }

    @Test
    public void pauseKeepsTheTimeLeftAndResumeSchedulesIt() {
        timer.requestDelay(30);
        now.set(11000L);
        // Paused at 11000 with expiry 31000, 20000 ms are kept and the scheduled task is
        // cancelled. While paused, only a shorter delay (here 5 s) replaces the kept time.
        timer.pause();
        assertTrue(timer.pendingTask.isCancelled());
        assertEquals(20000L, timer.remainingDelay);

        timer.requestDelay(60);
        assertEquals(20000L, timer.remainingDelay);
        timer.requestDelay(5);
        assertEquals(5000L, timer.remainingDelay);

        timer.resume();
        assertFalse(timer.pendingTask.isCancelled());
        // Resuming at 11000 with 5000 ms left sets the expiry to 16000.
        assertEquals(16000L, timer.expiryTime);
    }

    @Test
    public void pausedWithNothingPendingSchedulesNothing() {
        timer.pause();
        timer.requestDelay(5);
        timer.resume();
        // With nothing pending at pause, resume schedules nothing, even after a delay request made
        // while paused; -1 marks no expiry.
        assertEquals(null, timer.pendingTask);
        assertEquals(-1L, timer.expiryTime);
    }
}
