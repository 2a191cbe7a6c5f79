/*
 * Stand-in for the app's own servers, which can't be reached: an OkHttp interceptor that answers, in
 * process, the endpoints the app calls, from a small state kept here (the user's coins and balance,
 * signs, opened packs, withdraw records, red-pack users and wallets, the red-packet groups, the news
 * items handed out). It is added to the clients by
 * app.client.ClientConfigurator when the setting `app.server` is "local" (the default).
 * Requests carry their JSON in the query parameter "value" (or the body), AES/CBC-encrypted with the
 * shared key and Base64-wrapped; the answers of the video/.../v1 and coins/.../v5 endpoints are
 * encrypted the same way, since those clients decrypt whole bodies; the others answer plain JSON.
 */
package localserver;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LocalServer implements Interceptor {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static LocalServer shared;

    private final byte[] key;
    private final Map<String, JSONObject> users = new HashMap<>();
    private long nextId = 1000;
    /** The red-packet groups (sessions) this server hosts, as get_session lists them. */
    private final JSONArray sessions = new JSONArray();

    public LocalServer(String key) {
        this.key = key.getBytes(StandardCharsets.UTF_8);
        String[] groups = {"新人红包群", "每日红包群"};
        try {
            for (int i = 0; i < groups.length; i++) {
                sessions.put(new JSONObject().put("packageId", i + 1).put("sessionId", 100 + i)
                        .put("sessionName", groups[i]).put("sessionIcon", ""));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One server per process, so that every client sees the same state. */
    public static synchronized LocalServer shared(String key) {
        if (shared == null) shared = new LocalServer(key);
        return shared;
    }

    @Override
    public Response intercept(Chain chain) {
        Request request = chain.request();
        String path = request.url().encodedPath();
        String[] seg = path.replaceFirst("^/", "").split("/");
        boolean encrypted = path.matches("/(video/\\w+/v1|coins/\\w+/v5)");
        int code = 200;
        String body;
        try {
            if (path.startsWith("/cy/")) return json(request, 200, weather(request));
            if (path.equals("/msgApi/v4") || path.equals("/qihooApi/v4")) {
                synchronized (this) {
                    return json(request, 200, news(request));
                }
            }
            JSONObject params = params(request);
            JSONObject answer;
            synchronized (this) {
                answer = answer(seg, params);
            }
            if (answer == null) {
                code = 404;
                answer = result(404, "no such endpoint: " + path, null);
            }
            body = answer.toString();
        } catch (Exception e) {
            body = "{\"code\":500,\"message\":\"" + e.getClass().getSimpleName() + "\"}";
        }
        if (encrypted) body = encrypt(body);
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code)
                .message(code == 200 ? "OK" : "Not Found")
                .body(ResponseBody.create(body, JSON)).build();
    }

    private JSONObject answer(String[] seg, JSONObject p) throws JSONException {
        String group = seg.length > 0 ? seg[0] : "";
        String name = seg.length > 1 ? seg[1] : "";
        if (group.equals("redPackUser") && seg.length > 2) return redPack(seg[2], p);
        if (group.equals("redPackMsg") && seg.length > 2 && seg[2].equals("get_session")) return result(200, "ok", sessions);
        JSONObject u = user(p);
        if (group.equals("coins") && seg.length > 2 && seg[2].equals("v4")) {
            JSONObject coins = coinAccount(u, name, p);
            if (coins != null) return coins;
        }
        switch (group + "/" + name) {
            case "video/Query": case "coins/Query":
                return result(200, "ok", u);
            case "video/Mfy": case "coins/Modify":
                return modify(u, p);
            case "video/History":
                return result(200, "ok", u.getJSONArray("withdrawHistory"));
            case "coins/History":
                return result(200, "ok", null).put("amount", u.getString("amount"))
                        .put("withdrawHistory", u.getJSONArray("withdrawHistory"));
            case "video/Coinscfg":
                return result(200, "ok", new JSONObject().put("payConfig", payConfig()).put("sginConfig", signConfig()));
            case "coins/Coinscfg":
                return result(200, "ok", payConfig());
            case "video/Increment":
                u.put("video", u.getInt("video") + 1);
                return result(200, String.valueOf(u.getInt("video")), null);
            case "video/newsReward":
                if (!"1".equals(u.getString("isNew"))) return result(400, "new-user reward already taken", null);
                u.put("isNew", "0");
                return result(200, "ok", u);
            case "coins/welfare":
                String step = p.optString("step");
                if (!step.matches("[123]")) return result(400, "bad step", null);
                if ("1".equals(u.getString("step" + step))) return result(400, "step reward already taken", null);
                u.put("step" + step, "1");
                return result(200, "ok", u);
            case "coins/thirdparty":
                return withdraw(u, p.optString("openid"));
            case "appCfg/v32":
                // the app's remote config as this server holds it: the setting app.server.config (JSON)
                return result(200, "ok", new JSONObject(System.getProperty("app.server.config", "{}")));
            default:
                return null;
        }
    }

    private JSONObject modify(JSONObject u, JSONObject p) throws JSONException {
        String type = p.optString("handleType");
        String now = now();
        switch (type) {
            case "amount":
                // the client sends the new balance (the one it read plus what it earned)
                double balance;
                try {
                    balance = Double.parseDouble(p.optString("amount"));
                } catch (NumberFormatException e) {
                    return result(400, "bad amount", null);
                }
                if (balance < 0) return result(400, "balance too low", null);
                u.put("amount", money(balance));
                break;
            case "pack":
                String packId = p.optString("packId");
                JSONArray packs = u.getJSONArray("packList");
                for (int i = 0; i < packs.length(); i++) {
                    if (packId.equals(packs.getJSONObject(i).optString("packId"))) return result(400, "pack already opened", null);
                }
                packs.put(new JSONObject().put("packId", packId).put("isOpen", "1").put("openTime", now));
                break;
            case "sign":
                if (now.substring(0, 10).equals(u.optString("signDate"))) return result(400, "already signed today", null);
                u.put("signDate", now.substring(0, 10)).put("signNum", u.getInt("signNum") + 1);
                break;
            case "old":
                u.put("isNew", "0");
                break;
            default:
                return result(400, "bad handleType", null);
        }
        u.put("lastTime", now);
        return result(200, "ok", u);
    }

    /**
     * The coin account (coins/.../v4): getCon hands out the server time a reward is stamped with,
     * Withdraw credits a reward (type, coins) and counts it per type and day, History reports the
     * balance, Deduct pays coins out to a WeChat user (openid).
     */
    private JSONObject coinAccount(JSONObject u, String name, JSONObject p) throws JSONException {
        String today = now().substring(0, 10);
        if (!today.equals(u.optString("coinsDate"))) {
            u.put("coinsDate", today).put("coinsDay", 0).put("counts", new JSONObject());
        }
        if (!u.has("coinHistory")) u.put("coins", 0).put("coinHistory", new JSONArray());
        JSONObject counts = u.getJSONObject("counts");
        switch (name) {
            case "getCon":
                return result(200, "ok", String.valueOf(System.currentTimeMillis()));
            case "Withdraw":
                int add;
                try {
                    add = Integer.parseInt(p.optString("coins"));
                } catch (NumberFormatException e) {
                    return result(400, "bad coins", null);
                }
                if (add < 0) return result(400, "bad coins", null);
                String type = p.optString("type");
                counts.put(type, counts.optInt(type) + 1);
                u.put("coins", u.getInt("coins") + add).put("coinsDay", u.getInt("coinsDay") + add);
                return coinState(u).put("num", counts.getInt(type));
            case "History":
                return coinState(u).put("withdrawHistory", u.getJSONArray("coinHistory"));
            case "Deduct":
                int want = p.optInt("coins", -1);
                if (p.optString("openid").isEmpty()) return result(400, "not bound", null);
                if (want <= 0 || want > u.getInt("coins")) return result(400, "balance too low", null);
                u.put("coins", u.getInt("coins") - want);
                u.getJSONArray("coinHistory").put(new JSONObject().put("date", now()).put("amount", String.valueOf(want))
                        .put("desc", "withdraw").put("orderId", String.valueOf(nextId++)));
                return coinState(u).put("withdrawHistory", u.getJSONArray("coinHistory"));
            default:
                return null;
        }
    }

    private static JSONObject coinState(JSONObject u) throws JSONException {
        return result(200, "ok", null).put("amount", u.getInt("coins")).put("amountDay", String.valueOf(u.getInt("coinsDay")));
    }

    private JSONObject withdraw(JSONObject u, String openId) throws JSONException {
        if (openId.isEmpty()) return result(400, "not bound", null);
        double balance = Double.parseDouble(u.getString("amount"));
        if (balance <= 0) return result(400, "balance too low", null);
        u.getJSONArray("withdrawHistory").put(new JSONObject().put("date", now()).put("amount", money(balance))
                .put("desc", "withdraw").put("orderId", String.valueOf(nextId++)));
        u.put("amount", "0.00").put("draw", "1");
        return result(200, "ok", u);
    }

    /** Red-pack users: guest or WeChat login, wallet of red tickets, withdraw, quick award, bind. */
    private JSONObject redPack(String action, JSONObject p) throws JSONException {
        JSONObject u = user(p);
        if (!u.has("userid")) {
            u.put("userid", String.valueOf(nextId++)).put("apiToken", Long.toHexString(Double.doubleToLongBits(Math.random())))
                    .put("redTicket", 0).put("openid", "").put("nickName", "").put("head", "").put("tickets", new JSONArray());
        }
        boolean signedIn = p.optString("apiToken", u.getString("apiToken")).equals(u.getString("apiToken"));
        switch (action) {
            case "guest_login":
                return result(200, "ok", u);
            case "wx_login": case "bind_wx":
                String openId = p.optString("openid", p.optString("openId", p.optString("code")));
                if (openId.isEmpty()) return result(400, "no WeChat account", null);
                u.put("openid", openId).put("nickName", p.optString("nickName", u.optString("nickName")));
                return result(200, "ok", u);
            case "get_user":
                return signedIn ? result(200, "ok", u) : result(401, "not signed in", null);
            case "wallet":
                return result(200, "ok", new JSONObject().put("redTicket", u.getInt("redTicket"))
                        .put("exchange", 10000.0).put("withdrawHistory", u.getJSONArray("tickets")));
            case "quick_award_common":
                int award = Math.max(1, p.optInt("award", 100));
                u.put("redTicket", u.getInt("redTicket") + award);
                return result(200, "ok", new JSONObject().put("awardType", "redTicket").put("award", String.valueOf(award))
                        .put("redTicket", u.getInt("redTicket")).put("exchange", "10000"));
            case "withdraw":
                int want = p.optInt("redTicket", p.optInt("amount", u.getInt("redTicket")));
                boolean ok = u.optString("openid").length() > 0 && want > 0 && want <= u.getInt("redTicket");
                if (ok) {
                    u.put("redTicket", u.getInt("redTicket") - want);
                    u.getJSONArray("tickets").put(new JSONObject().put("amount", want).put("date", now()));
                }
                return result(200, "ok", new JSONObject().put("withdrawSucc", ok)
                        .put("withdrawMessage", ok ? "ok" : "not bound or too few tickets")
                        .put("redTicket", u.getInt("redTicket")).put("withdrawHistory", u.getJSONArray("tickets")));
            default:
                return null;
        }
    }

    private JSONObject user(JSONObject p) throws JSONException {
        String id = p.optString("imei", p.optString("deviceId", "local"));
        JSONObject u = users.get(id);
        if (u == null) {
            String now = now();
            u = new JSONObject().put("video", 0).put("amount", "0.00").put("signNum", 0).put("signDate", "")
                    .put("creatTime", now).put("lastTime", now).put("loginDate", now.substring(0, 10)).put("isNew", "1")
                    .put("step1", "0").put("step2", "0").put("step3", "0").put("draw", "0")
                    .put("withdrawHistory", new JSONArray()).put("packList", new JSONArray());
            users.put(id, u);
        }
        return u;
    }

    private static JSONArray payConfig() throws JSONException {
        JSONArray a = new JSONArray();
        String[][] rows = {{"1", "0.3", "3000"}, {"1", "1", "10000"}, {"1", "5", "50000"}};
        for (String[] r : rows) a.put(new JSONObject().put("times", r[0]).put("money", r[1]).put("coins", r[2]));
        return a;
    }

    /** The clock-in rewards: a red packet opens once the user has signed on that many days. */
    private static JSONArray signConfig() throws JSONException {
        JSONArray a = new JSONArray();
        String[][] rows = {{"pack1", "1", "0.5"}, {"pack3", "3", "1"}, {"pack7", "7", "3"}};
        for (String[] r : rows) a.put(new JSONObject().put("packId", r[0]).put("limit", r[1]).put("desc", r[1]).put("award", r[2]));
        return a;
    }

    private static JSONObject result(int code, String message, Object data) throws JSONException {
        JSONObject o = new JSONObject().put("code", code).put("message", message)
                .put("timestamp", String.valueOf(System.currentTimeMillis()));
        if (data != null) o.put("data", data);
        return o;
    }

    private JSONObject params(Request request) throws Exception {
        String text = request.url().queryParameter("value");
        if (text == null && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            text = buffer.readUtf8();
        }
        if (text == null || text.isEmpty()) return new JSONObject();
        if (!text.trim().startsWith("{")) {
            try {
                text = decrypt(text);
            } catch (Exception notAes) {
                text = new String(Base64.getUrlDecoder().decode(text.trim()), StandardCharsets.UTF_8);
            }
        }
        return new JSONObject(text);
    }

    private String encrypt(String text) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String decrypt(String text) throws Exception {
        byte[] raw = Base64.getMimeDecoder().decode(text);
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(raw), StandardCharsets.UTF_8);
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        return c;
    }

    /** The place an IP lookup answers with (cy/getIpInfo); a test may move it. */
    public final Map<String, String> place = new HashMap<>(Map.of("province", "北京市", "city", "北京市",
            "district", "东城区", "adcode", "110101", "location", "116.40,39.90", "invTime", "1800"));

    /** Weather: cy/getIpInfo answers {@link #place}; cy/daily/v4?x=lng&y=lat, 15 days from a generator seeded by the point. */
    private JSONObject weather(Request request) throws JSONException {
        String path = request.url().encodedPath();
        if (path.equals("/cy/getIpInfo")) return result(200, "ok", new JSONObject(place).put("status", "1"));
        if (!path.equals("/cy/daily/v4")) return null;
        String x = request.url().queryParameter("x"), y = request.url().queryParameter("y");
        double lng, lat;
        try {
            lng = Double.parseDouble(x);
            lat = Double.parseDouble(y);
        } catch (Exception e) {
            return new JSONObject().put("status", "failed").put("error", "bad location");
        }
        java.util.Random random = new java.util.Random(Double.hashCode(lng) * 31L + Double.hashCode(lat));
        String[] skies = {"CLEAR_DAY", "PARTLY_CLOUDY_DAY", "CLOUDY", "LIGHT_RAIN", "MODERATE_RAIN", "LIGHT_SNOW"};
        JSONArray temperature = new JSONArray(), skycon = new JSONArray(), humidity = new JSONArray();
        java.util.Calendar day = java.util.Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'00:00+08:00", Locale.US);
        double base = 28 - Math.abs(lat) / 2;
        for (int i = 0; i < 15; i++) {
            String date = format.format(day.getTime());
            double min = Math.round(base - 8 + random.nextInt(6)), max = min + 4 + random.nextInt(8);
            temperature.put(new JSONObject().put("date", date).put("min", min).put("max", max).put("avg", (min + max) / 2));
            skycon.put(new JSONObject().put("date", date).put("value", skies[random.nextInt(skies.length)]));
            double h = 0.3 + random.nextInt(60) / 100.0;
            humidity.put(new JSONObject().put("date", date).put("min", h - 0.1).put("max", h + 0.1).put("avg", h));
            day.add(java.util.Calendar.DATE, 1);
        }
        JSONObject daily = new JSONObject().put("status", "ok").put("temperature", temperature)
                .put("skycon", skycon).put("skycon_08h_20h", skycon).put("skycon_20h_32h", skycon).put("humidity", humidity);
        return new JSONObject().put("status", "ok").put("api_version", "v4")
                .put("location", new JSONArray().put(lat).put(lng))
                .put("result", new JSONObject().put("primary", "0").put("daily", daily));
    }

    /** The news categories, as msgApi/v4?vgtype=getTab lists them: name and id. */
    private static final String[][] NEWS_CATES = {
            {"推荐", "recommend"}, {"热点", "hot"}, {"科技", "tech"}, {"体育", "sports"}, {"财经", "finance"}};
    /** How many items each category (and the hot list, qihooApi/v4) has handed out so far. */
    private final Map<String, Integer> newsServed = new HashMap<>();

    /**
     * The news service: getTab lists the categories; getMsg (ctype: a category id) and qihooApi/v4
     * (the hot list) hand out the next ten plain generated items each call, so that a refresh or a
     * further page brings new ones. Item lists come wrapped twice (data.data).
     */
    private JSONObject news(Request request) throws JSONException {
        String type = request.url().queryParameter("vgtype");
        if (request.url().encodedPath().equals("/msgApi/v4") && "getTab".equals(type)) {
            JSONArray cates = new JSONArray();
            for (String[] c : NEWS_CATES) {
                cates.put(new JSONObject().put("name", c[0]).put("c", c[1]).put("available", true));
            }
            return result(200, "ok", cates);
        }
        String cate = "hot", name = "热点";
        if (request.url().encodedPath().equals("/msgApi/v4")) {
            if (!"getMsg".equals(type)) return result(400, "bad vgtype", null);
            cate = request.url().queryParameter("ctype");
            name = null;
            for (String[] c : NEWS_CATES) if (c[1].equals(cate)) name = c[0];
            if (name == null) return result(404, "no such category", null);
        }
        int from = newsServed.getOrDefault(cate, 0);
        newsServed.put(cate, from + 10);
        String base = System.getProperty("app.server.url", "http://localhost/");
        JSONArray items = new JSONArray();
        for (int i = from + 1; i <= from + 10; i++) {
            JSONArray images = new JSONArray();
            if (i % 3 == 0) images.put(base + "news/" + cate + "/" + i + ".png");
            items.put(new JSONObject().put("title", name + "新闻 " + i).put("from", "本地新闻")
                    .put("timestamp", now()).put("imageUrls", images)
                    .put("url", base + "news/" + cate + "/" + i + ".html"));
        }
        return result(200, "ok", new JSONObject().put("data", items));
    }

    private static Response json(Request request, int code, JSONObject answer) {
        if (answer == null) code = 404;
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code)
                .message(code == 200 ? "OK" : "Not Found")
                .body(ResponseBody.create(String.valueOf(answer), JSON)).build();
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
