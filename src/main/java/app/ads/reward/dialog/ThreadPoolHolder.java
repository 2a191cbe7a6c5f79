/*
 * Lazily creates one shared PoolExecutorHolder under sLock and returns it on every later call. Its
 * execute method builds a ThreadPoolExecutor on first use, or again after the old one has been
 * shut down, and then submits the task to it.
 */
package app.ads.reward.dialog;

import app.util.crypto2.StringDecoder2;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolHolder {

    public static PoolExecutorHolder sPool;

    public static PoolExecutorHolder getInstance() {
        synchronized (sLock) {
            if (sPool == null) {
                // Five core and five maximum threads, so the pool never grows past its core size;
                // the keep-alive of 5 is read as milliseconds in execute.
                sPool = new PoolExecutorHolder(5, 5, 5 * 1l);
            }
            return sPool;
        }
    }

    static {
        // 解码结果未被使用
        StringDecoder2.decode(new byte[]{}, 254);
        new HashMap<>();
    }

    public static Object sLock = new Object();

    public static class PoolExecutorHolder {
        public int corePoolSize;//核心线程数
        public int maxPoolSize;//最大线程数
        public long keepAliveTime;//最大存活时间
        public ThreadPoolExecutor executor;
        public PoolExecutorHolder(int corePoolSize, int maxPoolSize, long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveTime = keepAliveTime;
        }

        public synchronized void execute(Runnable task) {
            // A null task is dropped here, because ThreadPoolExecutor.execute would throw
            // NullPointerException for it.
            if(task ==null) return;
            if (executor == null || executor.isShutdown()) {
                // The LinkedBlockingQueue is unbounded, so once five threads are busy, new tasks
                // wait in the queue rather than being rejected.
                executor = new ThreadPoolExecutor(corePoolSize,maxPoolSize,keepAliveTime,TimeUnit.MILLISECONDS, new LinkedBlockingQueue(),
                        Executors.defaultThreadFactory(),
                        new ThreadPoolExecutor.AbortPolicy());
            }
            executor.execute(task);
        }
    }
}
