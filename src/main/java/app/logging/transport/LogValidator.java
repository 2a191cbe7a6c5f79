/*
 * Per-brand check on a log file path, looked up through LogRegistry.
 */
package app.logging.transport;

public interface LogValidator {
    boolean validate(String filePath);
}
