/*
 * Holds a logger and a stream transformer and hands both to every ObservedDatabase it creates from
 * an open helper and a scheduler. The Builder's public fields start as a debug logger under the
 * tag "SqlBrite" and an identity transformer, and they can be reassigned before build.
 */
package app.sqlbrite;

import android.util.Log;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Observable;

public final class SqlBriteConfig {
    public static final Logger          DEFAULT_LOGGER  = new Logger() {
        @Override
        public void log(String message) {
            Log.d("SqlBrite", message);
        }
    };
    public static final ObservableTransformer<Object, Object> IDENTITY_OPERATOR = new ObservableTransformer<Object, Object>() {
        @Override
        public Observable<Object> apply(Observable<Object> source) {
            // Returning the source unchanged leaves every query stream exactly as the database
            // emits it.
            return source;
        }
    };

    public final Logger logger;
    public final ObservableTransformer<Object, Object> transformer;

    /**
     * Neither argument is checked, so a null passes straight through to each database created
     * later.
     */
    public SqlBriteConfig(Logger logger, ObservableTransformer<Object, Object> transformer) {
        this.logger = logger;
        this.transformer = transformer;
    }

    public ObservedDatabase createSubscriber(SupportSQLiteOpenHelper source, Scheduler scheduler) {
        // Each call builds a new database wrapper, and all of them share this config's logger and
        // transformer.
        return new ObservedDatabase(source, logger, scheduler, transformer);
    }

    public static final class Builder {
        public Logger logger
                = DEFAULT_LOGGER;
        public ObservableTransformer<Object, Object> transformer
                = IDENTITY_OPERATOR;
        public SqlBriteConfig build() {
            return new SqlBriteConfig(logger, transformer);
        }
    }
    /** The logger that ObservedDatabase takes (app.sqlbrite.Logger), under this class's name. */
    public interface Logger extends app.sqlbrite.Logger {
        void log(String message);
    }
}
