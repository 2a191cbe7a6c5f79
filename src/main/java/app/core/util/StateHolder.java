/*
 * Sends a request through HttpClient in at most two attempts. For each attempt it picks a strategy
 * and a timeout from the request's type, a host allow-check and NetSettings. requestInternal makes
 * a non-degrade attempt first, but only when isHostAllowed passes. If that gives no usable body,
 * it makes a degrade attempt whose timeout is what is left of the first attempt's budget. Every
 * helper calls checkRequest first, so a null request or an empty URL fails before any network
 * work. Most helpers catch Throwable and return a default.
 */
package app.core.util;

import android.os.SystemClock;
import android.text.TextUtils;

import com.loc.bk;
import com.loc.j_2;

import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

public final class StateHolder {
    public static HashMap<String, String> hostMap;
    public static HashMap<String, String> ipMap;
    public static StateHolder instance;
    public static HashMap<String, String> portMap;
    public static int timeoutMs;
    public static String userAgent = "";

    public StateHolder() {
        NetSettings.loadConfig();
    }

    public static HttpResponse2 request(bk request) throws j_2 {
        // The boolean from OOO0O0() becomes the isHttps flag.
        return requestInternal(request, request.OOO0O0());
    }

    public static bk.b_2 degradeStrategy(bk request,
                                           boolean fallbackMode) {
        // For example, a non-FIX request with fallbackMode true gets DEGRADE_BYERROR, and a FIX
        // request with fallbackMode false gets FIX_DEGRADE_ONLY.
        if (request.o000000O() != bk.a_2.FIX) return (fallbackMode) ? bk.b_2.DEGRADE_BYERROR : bk.b_2.DEGRADE_ONLY;
        return (fallbackMode) ? bk.b_2.FIX_DEGRADE_BYERROR : bk.b_2.FIX_DEGRADE_ONLY;
    }

    public static int getTimeout(bk request,
                                 boolean fallbackMode) {
        try {
            checkRequest(request);
            int timeout = request.oo0o0oo();
            int maxTimeout = NetSettings.maxTimeout;
            // Example: with timeout 20000 and maxTimeout 10000, a request that is neither FIX nor
            // SINGLE gets 10000 in fallback mode and keeps 20000 otherwise. Any throwable,
            // including a failed checkRequest, yields 5000.
            if (timeout < maxTimeout) {
                return timeout;
            }
            if (request.o000000O() == bk.a_2.FIX || request.o000000O() == bk.a_2.SINGLE)
                return timeout;
            return fallbackMode ? maxTimeout : timeout;
        } catch (Throwable th) {
            return 5000;
        }
    }

    public static void checkRequest(bk request) throws j_2 {
        if (request == null) {
            throw new j_2("requeust is null");
        } else if (request.o0OoOOO0() == null || "".equals(request.o0OoOOO0())) {
            throw new j_2("request url is empty");
        }
    }

    @Deprecated
    public static HttpResponse2 requestInternal(bk request,
                                                  boolean isHttps) throws j_2 {
        checkRequest(request);
        // The scheme is set once here, before either attempt, so both attempts use it.
        request.oo0OOoO(isHttps ? bk.c_2.HTTPS : bk.c_2.HTTP);
        boolean useFallback = false;
        HttpResponse2 decode = null;
        long decodeStart2 = 0;
        if (isHostAllowed(request)) {
            boolean degrade = shouldUseFallback(request);
            try {
                // The time is taken just before the first attempt so computeTimeout can subtract
                // the elapsed time. It stays 0 when this attempt is skipped, and then the second
                // attempt gets the full timeout.
                decodeStart2 = SystemClock.elapsedRealtime();
                decode = executeRequest(request,
                        nonDegradeStrategy(request, degrade),
                        getTimeout(request, degrade));
            } catch (j_2 e) {
                // Error code 21 on an INTERRUPT_IO request is rethrown, and no second attempt is
                // made.
                if (e.f() == 21 && request.o000000O() == bk.a_2.INTERRUPT_IO) {
                    throw e;
                }
                if (!degrade) {
                    throw e;
                }
                // Marks that the first attempt failed, which moves degradeStrategy to the BYERROR
                // variants.
                useFallback = true;
            }
        }
        // The first result is used only if its body is non-empty. An empty body, a skipped attempt
        // or a caught error all lead to the degrade attempt.
        if (decode != null && decode.body != null && decode.body.length > 0) {
            return decode;
        }
        return executeRequest(request,
                degradeStrategy(request, useFallback),
                computeTimeout(request, decodeStart2));
    }

    public static HttpResponse2 executeRequest(bk request, bk.b_2 degradeMode,
                                               int timeout) throws j_2 {
        HttpResponse2 result;
        try {
            checkRequest(request);
            // Strategy and timeout are written onto the request before it runs, so HttpClient
            // reads them from there. j_2 passes through unchanged, and any other throwable is
            // printed and rewrapped as j_2.
            request.o0ooO(degradeMode);
            request.oo0oOOo0(timeout);
            result = new HttpClient().execute(request);
        } catch (j_2 e) {
            throw e;
        } catch (Throwable th) {
            th.printStackTrace();
            throw new j_2("未知的错误");
        }
        return result;
    }

    public static bk.b_2 nonDegradeStrategy(bk request,
                                            boolean fallbackMode) {
        // FIX always gets FIX_NONDEGRADE and SINGLE always gets NEVER_GRADE. Only other types
        // depend on fallbackMode.
        if (request.o000000O() == bk.a_2.FIX) return bk.b_2.FIX_NONDEGRADE;
        if (request.o000000O() == bk.a_2.SINGLE) return bk.b_2.NEVER_GRADE;
        return fallbackMode ? bk.b_2.FIRST_NONDEGRADE : bk.b_2.NEVER_GRADE;
    }

    public static boolean shouldUseFallback(bk request) throws j_2 {
        // A null request or empty URL throws here, outside the try. A throwable inside the try
        // yields true.
        checkRequest(request);
        try {
            // False only for an allowed host whose o0OoOOO0 equals o000Ooo0, for a SINGLE request,
            // or when NetSettings.fallbackEnabled is off. A host that fails the check yields true.
            if (isHostAllowed(request)) {
                String fallbackUrl = request.o000Ooo0();
                if (request.o0OoOOO0().equals(fallbackUrl)) return false;
                if (request.o000000O() == bk.a_2.SINGLE) return false;
                if (!NetSettings.fallbackEnabled) return false;
            }
            return true;
        } catch (Throwable th) {
            return true;
        }
    }

    public static int computeTimeout(bk request,
                                     long decodeStart) {
        try {
            checkRequest(request);
            long duration = 0;
            if (decodeStart != 0) {
                duration = SystemClock.elapsedRealtime() - decodeStart;
            }
            int timeout = request.oo0o0oo();
            if (request.o000000O() == bk.a_2.FIX || request.o000000O() == bk.a_2.SINGLE) {
                return timeout;
            }
            // Example: timeout 8000 with 3000 ms used gives 5000. With 7500 ms used, 500 ms would
            // remain, which is below 1000, so the result is min(1000, 8000) = 1000.
            if (duration >= ((long) timeout) || ((long) timeout) - duration < 1000) {
                return Math.min(1000, request.oo0o0oo());
            }
            return (int) (((long) timeout) - duration);
        } catch (Throwable th) {
            return 5000;
        }
    }

    public static StateHolder getInstance() {
        // Lazily creates the shared instance, whose constructor loads NetSettings config.
        if (instance == null) {
            instance = new StateHolder();
        }
        return instance;
    }

    public static boolean isHostAllowed(bk request) throws j_2 {
        checkRequest(request);
        boolean isHostAllow = true;
        try {
            String rawUrl = request.o000Ooo0();
            if (TextUtils.isEmpty(rawUrl)) return false;
            // The host comes from o000Ooo0's URL unless oooOoOoo is non-empty. An empty URL gives
            // false. A parse or NetSettings failure lands in the catch and returns the initial
            // true.
            String hostAddr = new URL(rawUrl).getHost();

            if (!TextUtils.isEmpty(request.oooOoOoo())) {
                hostAddr = request.oooOoOoo();
            }
            isHostAllow = NetSettings.isHostAllowed(hostAddr);
        } catch (Throwable th) {
            return isHostAllow;
        }

        return isHostAllow;
    }

    public interface ConnectionFactory {
        URLConnection openConnection();
    }
}
