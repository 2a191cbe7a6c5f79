/*
 * Keeps three thread pools created once per instance, a fixed pool of two threads, a cached pool
 * and a single-thread executor, and runs Task objects on the one chosen by number. postDelayed and
 * post wrap a plain Runnable in a Task that sleeps on a cached-pool thread and then runs it.
 */
package oOOo0O0.ooOOo000.oOoOoo0.oOOooOo.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.util2.LogHelper2;

public class ExecutorManager {

    public ExecutorService fixedPool = null;
    public ExecutorService cachedPool = null;
    public ExecutorService singleThreadPool = null;

    /**
     * The JVM initialises this holder on first use, so the shared instance is created once, when
     * getInstance is first called.
     */
    public static final class SingletonHolder {
        public static final ExecutorManager INSTANCE = new ExecutorManager();

        public static ExecutorManager getInstance() {
            return INSTANCE;
        }
    }

    public ExecutorManager() {
        fixedPool = Executors.newFixedThreadPool(2);
        cachedPool = Executors.newCachedThreadPool();
        singleThreadPool = Executors.newSingleThreadExecutor();
    }

    public static ExecutorManager getInstance() {
        return ExecutorManager.SingletonHolder.getInstance();
    }

    /**
     * poolType 1 is the single-thread pool, so its tasks run one at a time in submission order; 2
     * is the cached pool and 3 the fixed pool of two; any other value returns without running the
     * task.
     */
    public void executeTask(Task task, int poolType) {
        ExecutorService pool = null;
        switch (poolType) {
            case 1:
                pool = this.singleThreadPool;
                break;
            case 2:
                pool = this.cachedPool;
                break;
            case 3:
                pool = this.fixedPool;
                break;
            default:
                return;
        }

        pool.execute(task);
    }

    public void executeCached(Task task) {
        this.executeTask(task, 2);
    }

    /**
     * The delay is spent sleeping on a worker thread, so each pending post holds a cached-pool
     * thread until it runs; a null runnable is ignored.
     */
    public void postDelayed(final Runnable runnable, final long delay) {
        if (runnable != null) {
            Task task = new Task() {
                @Override
                public void doWork() {
                    try {
                        Thread.sleep(delay);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    LogHelper2.debugTagged("t", "thread-" + getTaskId());
                    runnable.run();
                }
            };
            // The id is the current epoch time in seconds cast to int, so posts made in the same
            // second share an id.
            Integer tid = new Long((System.currentTimeMillis() / 1000)).intValue();
            task.setTaskId(tid);
            this.executeCached(task);
        }
    }

    public void post(Runnable runnable) {
        this.postDelayed(runnable, 0L);
    }
}
