/*
 * Runs each interceptor in a real OkHttpClient in front of a fake server interceptor. The fake
 * server records the request that reached it and answers without any network, so the tests can
 * inspect what was sent and what the caller got back. AesCrypto encrypts payloads for the fake
 * server and decrypts what the request interceptor sent. The video client's DecryptInterceptor is
 * checked to send a POST only once when the answer cannot be decrypted. ResponseDecryptInterceptor
 * is checked to decrypt the answer of a retried attempt.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.data.interceptor.ResponseDecryptInterceptor;
import app.net.interceptor.ApiRequestInterceptor;
import app.util.crypto.AesCrypto;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The request-encryption and response-decryption interceptors of the API clients. */
@RunWith(RobolectricTestRunner.class)
public class CryptoInterceptorsTest {

    /** A server that records the request it got and answers [body]. */
    private static Interceptor server(AtomicReference<Request> seen, String body) {
        // The lambda never calls proceed, so no network call is made; it is added last and ends
        // the chain.
        return chain -> {
            seen.set(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                    .message("OK").body(ResponseBody.create(body, MediaType.parse("application/json"))).build();
        };
    }

    private static Response call(Interceptor under, AtomicReference<Request> seen, String body, String url)
            throws IOException {
        // The interceptor under test is added first, so it sees the request before the fake server
        // does and the response after it.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(under).addInterceptor(server(seen, body)).build();
        return client.newCall(new Request.Builder().url(url).build()).execute();
    }

    /** An API path's query goes out as one encrypted "value"; other paths go out as they were. */
    @Test
    public void apiPathQueryIsSentEncrypted() throws Exception {
        AtomicReference<Request> seen = new AtomicReference<>();
        call(new ApiRequestInterceptor(), seen, "{}", "http://localhost/cy/getIpInfo?ip=1.2.3.4&lang=zh").close();
        // The two original parameters are replaced by the single value parameter.
        assertEquals(1, seen.get().url().querySize());
        // Decrypting that value gives a JSON object keyed by the original parameter names.
        JSONObject sent = new JSONObject(AesCrypto.INSTANCE.decrypt(seen.get().url().queryParameter("value")));
        assertEquals("1.2.3.4", sent.getString("ip"));
        assertEquals("zh", sent.getString("lang"));

        call(new ApiRequestInterceptor(), seen, "{}", "http://localhost/coins/Query/v5?step=1").close();
        assertEquals("1", seen.get().url().queryParameter("step"));
        // The interceptor does not encrypt the coins path, so step keeps its plain value and no
        // value parameter is added.
        assertEquals(null, seen.get().url().queryParameter("value"));
    }

    /** An encrypted answer reaches the caller decrypted; one that can't be decrypted fails the call. */
    @Test
    public void answersAreDecryptedOrTheCallFails() throws Exception {
        AtomicReference<Request> seen = new AtomicReference<>();
        String plain = "{\"code\":200,\"message\":\"ok\"}";
        try (Response r = call(new ResponseDecryptInterceptor(), seen, AesCrypto.INSTANCE.encrypt(plain),
                "http://localhost/coins/Query/v5")) {
            assertEquals(plain, r.body().string());
        }
        try {
            call(new ResponseDecryptInterceptor(), seen, "not encrypted", "http://localhost/coins/Query/v5").close();
            fail("an answer that can't be decrypted must fail the call");
        } catch (IOException e) {
            // The failure surfaces from execute as an IOException whose message mentions decrypt.
            assertTrue(e.getMessage().contains("decrypt"));
        }
    }

    /** The video API's client: an answer that can't be decrypted fails the call, and the request (a reward POST) goes out once. */
    @Test
    public void anUndecryptableAnswerFailsWithoutSendingTheRequestAgain() throws Exception {
        AtomicInteger sent = new AtomicInteger();
        Interceptor server = server(new AtomicReference<>(), "not encrypted");
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new DecryptInterceptor())
                .addInterceptor(chain -> {
                    sent.incrementAndGet();
                    return server.intercept(chain);
                }).build();
        try {
            client.newCall(new Request.Builder().url("http://localhost/video/Increment/v1?value=x")
                    .post(RequestBody.create("", null)).build()).execute().close();
            fail("an answer that can't be decrypted must fail the call");
        } catch (IOException expected) {
        }
        // A single arrival means the failed decryption did not lead DecryptInterceptor to send the
        // POST again.
        assertEquals(1, sent.get());
    }

    /** When the first attempt fails and the retry gets through, the retried answer is decrypted too. */
    @Test
    public void retriedAnswerIsDecrypted() throws Exception {
        AtomicReference<Request> seen = new AtomicReference<>();
        String plain = "{\"code\":200,\"message\":\"ok\"}";
        Interceptor server = server(seen, AesCrypto.INSTANCE.encrypt(plain));
        // An array lets the lambda change the count.
        int[] attempts = {0};
        Interceptor failsOnce = chain -> {
            // The first attempt fails before reaching the server; every later attempt passes
            // through.
            if (attempts[0]++ == 0) throw new IOException("timeout");
            return server.intercept(chain);
        };
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ResponseDecryptInterceptor())
                .addInterceptor(failsOnce).build();
        try (Response r = client.newCall(new Request.Builder().url("http://localhost/coins/Query/v5").build()).execute()) {
            assertEquals(plain, r.body().string());
        }
        // Both interceptors were added as application interceptors, which run ahead of OkHttp's
        // own retry step, so the second attempt came from ResponseDecryptInterceptor calling
        // proceed again.
        assertEquals(2, attempts[0]);
    }
}
