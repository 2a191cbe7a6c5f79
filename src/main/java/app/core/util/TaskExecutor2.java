/*
 * Tracks tasks submitted to a ThreadPoolExecutor in a map from each task to its Future, so a task
 * that is already tracked is not submitted twice. submit attaches removeCallback to each task
 * before handing it to the pool, and that listener drops the entry once the task reports
 * completion. contains, submit, remove and put are synchronized on the instance, and each reports
 * errors through ErrorReporter2 instead of throwing. executor is not assigned in this class, and
 * submit does nothing until it is set and not shut down.
 */
package app.core.util;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

/*
TPool
 */
public abstract class TaskExecutor2 {
    public ThreadPoolExecutor executor;
    /**
     * Entries exist only for tasks the pool accepted and that have not yet reported completion.
     */
    public ConcurrentHashMap<Task, Future<?>> futures = new ConcurrentHashMap<>();

    /**
     * One shared listener serves every task and only calls remove, so completion drops the map
     * entry.
     */
    public Task.TaskListener removeCallback = new Task.TaskListener() {
        @Override
        public final void onComplete(Task task) {
            remove(task);
        }
    };

    /**
     * 返回内部的线程池
     */
    public final Executor getExecutor() {
        return this.executor;
    }

    /**
     * 实例中是否包含对应的任务目
     *
     * @param task
     */
    public final synchronized boolean contains(Task task) {
        boolean contains = false;
        try {
            contains = this.futures.containsKey(task);
        } catch (Throwable th) {
            ErrorReporter2.reportError(th, "TPool", "contain");
            th.printStackTrace();
        }
        return contains;
    }

    /**
     * 添加一个任务
     *
     * @param task
     */
    public final synchronized void submit(Task task) {
        Future<?> future;
        if (!contains(task)) {
            if (this.executor != null && !this.executor.isShutdown()) {
                // The listener is set before submission so it is in place when the task runs. If
                // it fires before put, remove waits on this object's lock until submit returns, so
                // the entry is still removed.
                task.removeCallback = this.removeCallback;
                try {
                    future = this.executor.submit(task);
                } catch (RejectedExecutionException e) {
                    // A rejected task is reported and left untracked, so a later submit of the
                    // same task will try again.
                    ErrorReporter2.reportError(e, "TPool", "addTask");
                    return;
                }
                if (future != null) {
                    put(task, future);
                }
            }
        }
    }

    /**
     * 从管理队列中移除指定任务
     *
     * @param task
     */
    public final synchronized void remove(Task task) {
        try {
            this.futures.remove(task);
        } catch (Throwable th) {
            ErrorReporter2.reportError(th, "TPool", "removeQueue");
            th.printStackTrace();
        }
    }

    /**
     * 将指定任务加入队列
     *
     * @param task
     * @param future
     */
    public final synchronized void put(Task task, Future<?> future) {
        try {
            this.futures.put(task, future);
        } catch (Throwable th) {
            ErrorReporter2.reportError(th, "TPool", "addQueue");
            th.printStackTrace();
        }
    }
}
