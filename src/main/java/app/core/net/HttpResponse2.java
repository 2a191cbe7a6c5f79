package app.core.net;

/** The status code and body text of a finished request; code -1 when it failed to run. */
public class HttpResponse2 {
    private final int code;
    private final String body;

    public HttpResponse2(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public int getStatusCode() {
        return code;
    }

    public String getBody() {
        return body;
    }
}
