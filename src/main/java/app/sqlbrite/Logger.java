/*
 * One method, so a lambda that takes a string can serve as the sink.
 */
package app.sqlbrite;

/** Receives the log lines of an observed database. */
public interface Logger {
    void log(String message);
}
