/*
 * Abstracts HTTP GET and POST calls that return HttpResponse2 results.
 */
package app.analytics.net;

import java.util.Map;

public interface HttpClient {

    HttpResponse2 get(String url, Map<String, String> headers);
    HttpResponse2 post(String url, byte[] body, Map<String, String> headers);

}
