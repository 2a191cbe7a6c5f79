/*
 * Plain mutable bundle for one request: target, method, timeouts, protocol and meta steps, result
 * check and start time.
 */
package app.core.util;

public final class RequestParams {

    public String host;
    public String path;
    public String method;
    public int connectTimeout;
    public int readTimeout;
    public CipherStep requestMeta;
    public ByteTransform protocol;
    public CheckChain result;
    public long startTime;
}
