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

/** The open-pack reward's coins: a random value the server's settings bound. */
@RunWith(RobolectricTestRunner.class)
public class OpenPackConfigTest {

    @After
    public void forgetTheSettings() {
        AppConfig.INSTANCE.setAccountConfig(null);
    }

    @Test
    public void aMaxBelowTheDefaultMinGivesThatMax() {
        JsonObject data = new JsonObject();
        data.addProperty("openPack", "{\"openPack_max\":\"10\"}");
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.add("data", data);
        ApiResponse<LayoutBinding8> config =
                new Gson().fromJson(body, new TypeToken<ApiResponse<LayoutBinding8>>() {}.getType());
        AppConfig.INSTANCE.setAccountConfig(config);
        assertEquals(10, AppConfig.INSTANCE.getGoldItem(GoldType.OPEN_PACK).getRetryCount());
    }
}
