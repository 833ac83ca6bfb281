/*
 * submit wraps the callable in a FutureTask, hands it to the executor and then returns it. With a
 * direct executor such as Runnable::run, the returned future is therefore already complete when
 * the caller receives it.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * Runs each submitted task on the executor it is made with.
 */
public final class TaskExecutor {
    public final Executor executor;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }

    public final <T> ListenableFuture<T> submit(Callable<T> callable) {
        Task<T> task = new Task<>(callable);
        this.executor.execute(task);
        return task;
    }

    static final class Task<T> extends FutureTask<T> implements ListenableFuture<T> {
        Task(Callable<T> callable) {
            super(callable);
        }
    }
}
