/*
 * A ThreadFactory that also carries sizing, keep-alive and queue settings for a pool, exposed
 * through getters; the class itself creates no executor. Builder collects settings in public
 * fields. build() passes them to the constructor, which fills in defaults for the factory, queue
 * and name, and then clears part of the builder. newThread asks the delegate factory for each
 * thread, names it from a shared counter and applies the optional handler, priority and daemon
 * flag.
 */
package app.core.util;

import android.text.TextUtils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadPool implements ThreadFactory {
    private static final int DEFAULT_KEEP_ALIVE_TIME_SECONDS = 30;
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * With 8 processors, min(7, 4) gives 4. With 2 processors, min(1, 4) gives 1 and the max
     * raises it to 2, so the default core size stays within 2 to 4.
     */
    public static final int defaultCorePoolSize = Math.max(2, Math.min(cpuCount - 1, 4));
    /**
     * For example, 8 processors give 17.
     */
    public static final int defaultMaxPoolSize = cpuCount * 2 + 1;
    /**
     * Counts the threads created so far; numbering starts at 1 because incrementAndGet runs before
     * the name is formatted.
     */
    public final AtomicLong threadCounter;
    public final int corePoolSize;
    public final Boolean daemon;
    public final int keepAliveSeconds;
    public final int maxPoolSize;
    public final ThreadFactory threadFactory;
    public final String threadName;
    public final Integer threadPriority;
    public final Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
    public final BlockingQueue<Runnable> workQueue;

    public ThreadPool(Builder builder) {
        this.threadFactory = Builder.getThreadFactory(builder) == null ? Executors.defaultThreadFactory() : Builder.getThreadFactory(builder);
        this.corePoolSize = Builder.getCorePoolSize(builder);
        // The maximum always comes from the processor count, not the builder. So a corePoolSize
        // set above it, say 20 on an 8-processor device where the maximum is 17, makes
        // construction throw.
        this.maxPoolSize = defaultMaxPoolSize;
        if (this.maxPoolSize < this.corePoolSize) {
            throw new NullPointerException("maxPoolSize must > corePoolSize!");
        }
        this.keepAliveSeconds = Builder.getKeepAliveSeconds(builder);
        // Without a builder queue, a LinkedBlockingQueue bounded to 256 tasks is used. A
        // builder-supplied queue is used as is and stays in the builder after build().
        this.workQueue = Builder.getWorkQueue(builder) == null ? new LinkedBlockingQueue<>(256) : Builder.getWorkQueue(builder);
        // A null or empty name falls back to the default, so getThreadName is non-null for every
        // constructed pool.
        this.threadName = TextUtils.isEmpty(Builder.getThreadName(builder)) ? "amap-threadpool" : Builder.getThreadName(builder);
        // Priority, daemon and handler stay null when unset, and newThread then leaves the
        // delegate factory's values in place.
        this.threadPriority = Builder.getThreadPriority(builder);
        this.daemon = Builder.getDaemon(builder);
        this.uncaughtExceptionHandler = Builder.getUncaughtExceptionHandler(builder);
        this.threadCounter = new AtomicLong();
    }

    public ThreadPool(Builder builder, byte unused) {
        this(builder);
    }

    public static int getDefaultCorePoolSize() {
        return defaultCorePoolSize;
    }

    public static int getDefaultMaxPoolSize() {
        return defaultMaxPoolSize;
    }

    public final int getCorePoolSize() {
        return this.corePoolSize;
    }

    public final Boolean getDaemon() {
        return this.daemon;
    }

    public final Thread.UncaughtExceptionHandler getUncaughtExceptionHandler() {
        return this.uncaughtExceptionHandler;
    }

    public final Integer getThreadPriority() {
        return this.threadPriority;
    }

    public final int getKeepAliveSeconds() {
        return this.keepAliveSeconds;
    }

    public final int getMaxPoolSize() {
        return this.maxPoolSize;
    }

    public final BlockingQueue<Runnable> getWorkQueue() {
        return this.workQueue;
    }

    public final String getThreadName() {
        return this.threadName;
    }

    public final ThreadFactory getThreadFactory() {
        return this.threadFactory;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // With the default name, the third thread created here is named "amap-threadpool-3".
        Thread thread = getThreadFactory().newThread(runnable);
        if (getThreadName() != null) {
            thread.setName(String.format(getThreadName() + "-%d", new Object[]{Long.valueOf(this.threadCounter.incrementAndGet())}));
        }
        if (getUncaughtExceptionHandler() != null) {
            thread.setUncaughtExceptionHandler(getUncaughtExceptionHandler());
        }
        if (getThreadPriority() != null) {
            thread.setPriority(getThreadPriority());
        }
        if (getDaemon() != null) {
            thread.setDaemon(getDaemon());
        }
        return thread;
    }

    /**
     * Fields are public and set directly or through setThreadName; the static getters below read
     * them for the ThreadPool constructor.
     */
    public static final class Builder {
        public String threadName;
        public int corePoolSize = ThreadPool.getDefaultCorePoolSize();
        public int keepAliveSeconds = ThreadPool.DEFAULT_KEEP_ALIVE_TIME_SECONDS;
        public BlockingQueue<Runnable> workQueue;
        public ThreadFactory threadFactory;
        public Integer priority;
        public Boolean daemon;
        public Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

        public Builder() {
            int defaultMaxPoolSize = ThreadPool.getDefaultMaxPoolSize();
        }

        public static ThreadFactory getThreadFactory(Builder builder) {
            return builder.threadFactory;
        }

        public static String getThreadName(Builder builder) {
            return builder.threadName;
        }

        public static Boolean getDaemon(Builder builder) {
            return builder.daemon;
        }

        public static Thread.UncaughtExceptionHandler getUncaughtExceptionHandler(Builder builder) {
            return builder.uncaughtExceptionHandler;
        }

        public static int getCorePoolSize(Builder builder) {
            return builder.corePoolSize;
        }

        public static Integer getThreadPriority(Builder builder) {
            return builder.priority;
        }

        public static int getKeepAliveSeconds(Builder builder) {
            return builder.keepAliveSeconds;
        }

        public static BlockingQueue getWorkQueue(Builder builder) {
            return builder.workQueue;
        }

        public final void reset() {
            this.threadFactory = null;
            this.threadName = null;
            this.uncaughtExceptionHandler = null;
            this.priority = null;
            this.daemon = null;
        }

        public final Builder setThreadName(String str) {
            this.threadName = str;
            return this;
        }

        public final ThreadPool build() {
            ThreadPool pool = new ThreadPool(this, (byte) 0);
            // Only the factory, name, handler, priority and daemon are cleared. corePoolSize,
            // keepAliveSeconds and workQueue carry over to the next build() from this builder, so
            // a second pool shares the first pool's queue instance.
            reset();
            return pool;
        }
    }
}
