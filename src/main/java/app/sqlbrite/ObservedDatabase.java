/*
 * Holds the open helper, log sink, scheduler and Observable<Object> transformer in public final
 * fields. The constructor sets them once, as given, and checks none of them for null.
 */
package app.sqlbrite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;

/** A database whose queries are observed on {@code scheduler}, logged to {@code logger}. */
public final class ObservedDatabase {
    public final SupportSQLiteOpenHelper helper;
    public final Logger logger;
    public final Scheduler scheduler;
    public final ObservableTransformer<Object, Object> transformer;

    public ObservedDatabase(SupportSQLiteOpenHelper helper, Logger logger, Scheduler scheduler,
                            ObservableTransformer<Object, Object> transformer) {
        this.helper = helper;
        this.logger = logger;
        this.scheduler = scheduler;
        this.transformer = transformer;
    }
}
