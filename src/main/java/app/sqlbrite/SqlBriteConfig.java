package app.sqlbrite;

import android.util.Log;

import data.db.support.DatabaseHelper;
import type.flow.core.stream.TaskQueue;
import type.flow.core.stream.Operator;
import type.flow.core.stream.FragmentSource;

public final class SqlBriteConfig {
    /**
     * Writes at debug level under the tag "SqlBrite".
     */
    public static final Logger          DEFAULT_LOGGER  = new Logger() {
        @Override
        public void log(String message) {
            Log.d("SqlBrite", message);
        }
    };
    public static final Operator<Object, Object> IDENTITY_OPERATOR = new Operator<Object, Object>() {
        @Override
        public FragmentSource<Object> identity(FragmentSource<Object> source) {
            // Returns the stream unchanged, so the default adds no transformation.
            return source;
        }
    };

    public final Logger logger;
    public final Operator<Object, Object> transformer;

    public SqlBriteConfig(Logger logger, Operator<Object, Object> transformer) {
        this.logger = logger;
        this.transformer = transformer;
    }

    public ObservedDatabase createSubscriber(DatabaseHelper source, TaskQueue scheduler) {
        // Each call builds a new ObservedDatabase that shares this logger and transformer.
        return new ObservedDatabase(source, logger, scheduler, transformer);
    }

    public static final class Builder {
        public Logger logger
                = DEFAULT_LOGGER;
        public Operator<Object, Object> transformer
                = IDENTITY_OPERATOR;
        /**
         * Uses the current field values, with no null check.
         */
        public SqlBriteConfig build() {
            return new SqlBriteConfig(logger, transformer);
        }
    }
    public interface Logger {
        void log(String message);
    }
}
