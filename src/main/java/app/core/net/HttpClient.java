package app.core.net;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Blocking GET requests of the SDK's config and report calls (run them off the main thread). */
public class HttpClient {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    public HttpResponse2 get(String url) {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            return new HttpResponse2(response.code(), response.body() == null ? null : response.body().string());
        } catch (IOException | IllegalArgumentException e) {
            return new HttpResponse2(-1, null);
        }
    }

    public HttpResponse2 execute(String url) {
        return get(url);
    }
}
