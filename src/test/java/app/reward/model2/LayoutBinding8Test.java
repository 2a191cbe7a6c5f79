package app.reward.model2;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mc.cpyr.running.common.bank.AppConfig;
import com.mc.cpyr.running.common.bank.GoldType;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server's reward settings: each gold type reads its own JSON block, within the bounds it gives. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBinding8Test {

    /** Puts the server's answer with these data blocks into AppConfig, as the account request does. */
    public static void serveAccountConfig(JsonObject data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.add("data", data);
        ApiResponse<LayoutBinding8> config =
                new Gson().fromJson(body, new TypeToken<ApiResponse<LayoutBinding8>>() {}.getType());
        AppConfig.INSTANCE.setAccountConfig(config);
    }

    @After
    public void forgetTheSettings() {
        AppConfig.INSTANCE.setAccountConfig(null);
    }

    @Test
    public void chatAndGoldenEggReadTheirOwnBlocks() {
        JsonObject data = new JsonObject();
        data.addProperty("video", "{\"video_limit\":\"400\"}");
        data.addProperty("chat", "{\"chat_limit\":\"4\"}");
        data.addProperty("goldenEgg", "{\"goldenEgg_limit\":\"2\"}");
        serveAccountConfig(data);
        assertEquals(4, AppConfig.INSTANCE.getGoldItem(GoldType.CHAT).getTimeoutSeconds());
        assertEquals(2, AppConfig.INSTANCE.getGoldItem(GoldType.GOLDEN_EGG).getTimeoutSeconds());
    }

    /** The open-pack reward's coins: a random value the server's settings bound (OpenPackConfig). */
    @Test
    public void aMaxBelowTheDefaultMinGivesThatMax() {
        JsonObject data = new JsonObject();
        data.addProperty("openPack", "{\"openPack_max\":\"10\"}");
        serveAccountConfig(data);
        assertEquals(10, AppConfig.INSTANCE.getGoldItem(GoldType.OPEN_PACK).getRetryCount());
    }
}
