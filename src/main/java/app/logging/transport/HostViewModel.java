/*
 * Contract for sending a brand's raw log bytes and returning the response.
 */
package app.logging.transport;

public interface HostViewModel {
    LogResponse sendLog(String brand, byte[] logs);
}
