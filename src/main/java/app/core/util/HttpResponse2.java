/*
 * Plain holder for one HTTP result: body bytes, headers, source URL, success flag, error text and
 * cache origin.
 */
package app.core.util;

import java.util.List;
import java.util.Map;

public final class HttpResponse2 {

    public byte[] body;
    public String errorMessage;
    public boolean fromCache;
    public Map<String, List<String>> headers;  // HTTP响应头
    public boolean success;
    public String url;
}
