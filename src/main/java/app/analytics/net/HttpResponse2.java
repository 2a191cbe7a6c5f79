/*
 * Holds the headers and raw body bytes of an HTTP response, exposed as public fields and through
 * getters.
 */
package app.analytics.net;

import java.util.Map;

public class HttpResponse2 {

    public Map<String, String> headers;
    public byte[] body;

    public HttpResponse2(int statusCode, Map<String, String> headers, byte[] body) {
        this.headers = headers;
        this.body = body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }

}
