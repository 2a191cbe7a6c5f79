/*
 * Gives the app one static entry point for tagged logging through the xlog Log class. Each short
 * tag becomes a prefixed tag in buildTag, getLogger keeps one TagLogger per prefixed tag, and a
 * lazily made default logger serves the static error, warn, info and debug helpers. init applies
 * the setup and level at once and keeps that setup as initTask so replayInit can run it again.
 * Every TagLogger call to Log holds the read lock of rwLock, so any holder of its write lock waits
 * for calls in progress and blocks new ones on every tag at once.
 */
package app.logger;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mars.xlog.Log;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class Logger {
    public static final ReentrantReadWriteLock rwLock;
    /**
     * Keyed by the built tag, not the raw one: getLogger("Net") stores under "Vi:Net". Every
     * access locks on this map.
     */
    public static HashMap<String, TagLogger> loggers;
    /**
     * Read only when a tag is first built, so a change reaches tags not yet in tagCache and leaves
     * cached ones as they were.
     */
    public static String tagPrefix;
    /**
     * Keyed by the raw, untrimmed tag, so " Net" and "Net" are two entries with the same value
     * "Vi:Net".
     */
    public static HashMap<String, String> tagCache;
    public static TagLogger defaultLogger;
    /**
     * Stays null until one init call has finished its runnable without throwing.
     */
    public static Runnable initTask;

    // Runs the last initialization again, if there was one.
    public static void replayInit() {
        Runnable runnable = initTask;
        if (runnable != null) {
            runnable.run();
        }
    }

    public static void init(Context context, String logPath, boolean logDebugEnabled) {
        Runnable runnable = () -> {
            CatonPopupScenes.init(context, logPath, logDebugEnabled);
            if (logDebugEnabled) {
                setLogLevel(Log.LEVEL_DEBUG, true);
            } else {
                setLogLevel(Log.LEVEL_INFO, true);
            }
        };
        // The setup runs before it is stored, so if it throws, initTask keeps the previous setup
        // and replayInit will not repeat the failed one.
        runnable.run();
        initTask = runnable;
    }

    static {
        rwLock = new ReentrantReadWriteLock();
        loggers = new HashMap(32);
        tagPrefix = "Vi";
        tagCache = new HashMap(32);
    }

    /**
     * Null or empty input gives "" without touching the cache. Otherwise, "  Net " gives tagPrefix
     * + ":" + trimmed tag, "Vi:Net". Two threads can both miss and both compute; they store equal
     * strings, so the race only repeats work.
     */
    public static String buildTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return "";
        }
        String fullTag;
        synchronized (tagCache) {
            fullTag = tagCache.get(tag);
        }
        // A cached value is never empty because it always contains the prefix and ":", so empty
        // here means a miss.
        if (TextUtils.isEmpty(fullTag)) {
            synchronized (tagCache) {
                fullTag = tagPrefix + ":" + tag.trim();
                tagCache.put(tag, fullTag);
            }
            return fullTag;
        }
        return fullTag;
    }

    public static void setLogLevel(int logLevel, boolean consoleLog) {
        Log.setLevel(logLevel, consoleLog);
    }

    public static int getLogLevel() {
        return Log.getLogLevel();
    }

    /**
     * The first call installs tag "Vig", built as "Vi:Vig". The null check takes no lock, but
     * setDefaultTag is synchronized and keeps an existing logger with an equal tag, so a second
     * racing caller keeps the first instance.
     */
    public static TagLogger getDefaultLogger() {
        if (defaultLogger == null) {
            setDefaultTag("Vig");
        }
        return defaultLogger;
    }

    public static TagLogger tag(String tag) {
        return getLogger(tag);
    }

    public static void log(String msg) {
        getDefaultLogger().info(msg);
    }

    public static TagLogger getTaggedLogger(String tag) {
        return getLogger(tag);
    }

    /**
     * The lookup is checked twice: a quick read under the lock, then a second read and insert
     * under the same lock, so each built tag gets exactly one TagLogger. Null and empty tags share
     * the logger stored under "".
     */
    public static TagLogger getLogger(String tag) {
        tag = buildTag(tag);
        TagLogger tagLoggerCache;
        synchronized (loggers) {
            tagLoggerCache = loggers.get(tag);
        }
        if (tagLoggerCache != null) {
            return tagLoggerCache;
        }
        synchronized (loggers) {
            tagLoggerCache = loggers.get(tag);
            if (tagLoggerCache != null) {
                return tagLoggerCache;
            }
            tagLoggerCache = new TagLogger(tag);
            loggers.put(tag, tagLoggerCache);
            return tagLoggerCache;
        }
    }

    /**
     * The logger is replaced only when none exists, or when the new built tag is non-empty and
     * differs. Empty or null input keeps the current default, and repeating the same tag keeps the
     * same instance. The default is never put in loggers, so getLogger("Vig") returns a different
     * object.
     */
    public static synchronized void setDefaultTag(String tag) {
        tag = buildTag(tag);
        TagLogger l = defaultLogger;
        if (l == null || (!TagLogger.getTag(l).equals(tag) && !TextUtils.isEmpty(tag))) {
            defaultLogger = new TagLogger(tag);
        }
    }

    public static void error(String msg) {
        getDefaultLogger().error(msg);
    }

    public static void errorWithStack(Throwable thr, String format, Object... args) {
        getDefaultLogger().errorWithStack(thr, format, args);
    }

    public static void warn(String msg) {
        getDefaultLogger().warn(msg);
    }

    public static void info(String msg) {
        getDefaultLogger().info(msg);
    }

    public static void debug(String msg) {
        getDefaultLogger().debug(msg);
    }

    public static class TagLogger {
        public String tag;

        public static String getTag(TagLogger l) {
            return l.tag;
        }

        public TagLogger(String tag) {
            this.tag = tag;
        }

        /**
         * Each method takes the read lock before try, so the unlock in finally runs only once the
         * lock is held.
         */
        public void error(String msg) {
            rwLock.readLock().lock();
            try {
                Log.e(tag, msg);
            } finally {
                rwLock.readLock().unlock();
            }
        }

        public void error(String format, Object... args) {
            rwLock.readLock().lock();
            try {
                Log.e(tag, format, args);
            } finally {
                rwLock.readLock().unlock();
            }
        }

        public void errorWithStack(Throwable thr, String format, Object... args) {
            rwLock.readLock().lock();
            try {
                Log.printErrStackTrace(tag, thr, format, args);
            } finally {
                rwLock.readLock().unlock();
            }
        }

        public void warn(String msg) {
            rwLock.readLock().lock();
            try {
                Log.w(tag, msg);
            } finally {
                rwLock.readLock().unlock();
            }
        }

        public void info(String msg) {
            rwLock.readLock().lock();
            try {
                Log.i(tag, msg);
            } finally {
                rwLock.readLock().unlock();
            }
        }

        public void info(String format, Object... args) {
            rwLock.readLock().lock();
            try {
                Log.i(tag, format, args);
            } finally {
                rwLock.readLock().unlock();
            }
        }

        public void verbose(String msg) {
            rwLock.readLock().lock();
            try {
                Log.v(tag, msg);
            } finally {
                rwLock.readLock().unlock();
            }
        }

        public void debug(String msg) {
            rwLock.readLock().lock();
            try {
                Log.d(tag, msg);
            } finally {
                rwLock.readLock().unlock();
            }
        }

        public void debug(String format, Object... args) {
            rwLock.readLock().lock();
            try {
                Log.d(tag, format, args);
            } finally {
                rwLock.readLock().unlock();
            }
        }
    }

    /**
     * The given tag is not run through buildTag: logChangeInfo("Net", "up") writes "[Net]
     * logChange:up" under the default tag "Vi:Vig". Each of these helpers returns 0.
     */
    @Deprecated
    public static int logChangeDebug(String tag, String msg) {
        getDefaultLogger().debug("[%s] %s", tag, "logChange:" + msg);
        return 0;
    }

    @Deprecated
    public static int logChangeInfo(String tag, String msg) {
        getDefaultLogger().info("[%s] %s", tag, "logChange:" + msg);
        return 0;
    }

    @Deprecated
    public static int logChangeError(String tag, String msg) {
        getDefaultLogger().error("[%s] %s", tag, "logChange:" + msg);
        return 0;
    }

}
