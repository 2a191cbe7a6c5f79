/*
 * Shares one OkHttpClient, and with it one connection pool, across all calls and instances. Each
 * get blocks until the whole body is read into a string or the call fails.
 */
package app.social.core.common.http;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Blocking GET used by WeChatApi for the OAuth token, user info and config URLs. A failed call
 * gives a response whose body is null, which the callers treat as an HTTP error.
 */
public class HttpClient {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public HttpResponse get(String url) {
        // execute blocks the calling thread. try-with-resources closes the response, and a failure
        // while string() reads also lands in the catch.
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            return new HttpResponse(response.isSuccessful() && response.body() != null ? response.body().string() : null);
        } catch (IOException | IllegalArgumentException e) {
            return new HttpResponse(null);
        }
    }

    public static class HttpResponse {
        private final String body;

        HttpResponse(String body) {
            this.body = body;
        }

        public String body() {
            return body;
        }
    }
}
