package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import androidx.fragment.app.FragmentActivity;
import app.ads.core.CoreManager;
import app.social.result.wechat.WeChatApi;
import auth.oauth.user.OAuthUserInfo;
import com.mc.cpyr.wxsdk.WXManager;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The WeChat login that WXManager saves after a login is what it reads back; the WeChat config's loading. */
@RunWith(RobolectricTestRunner.class)
public class WXManagerLoginTest {

    @Test
    public void aSavedLoginIsReadBack() throws Exception {
        FragmentActivity main = (FragmentActivity) Launcher.startApp(false, false);
        WXManager manager = new WXManager(main, main);
        assertFalse(manager.isLoggedIn());

        // What fetchUserInfo hands to saveUserInfo after a login (the social stand-in gives none).
        OAuthUserInfo info = new OAuthUserInfo();
        info.setAccessToken("access");
        info.setRefreshToken("refresh");
        info.setOpenId("open-id");
        Method save = WXManager.class.getDeclaredMethod("saveUserInfo", OAuthUserInfo.class);
        save.setAccessible(true);
        save.invoke(manager, info);
        assertTrue(manager.isLoggedIn());

        OAuthUserInfo[] read = new OAuthUserInfo[1];
        int[] code = {0};
        for (int attempt = 0; attempt < 20 && code[0] != 200; attempt++) {
            code[0] = 0;
            manager.requestToken((c, i) -> { code[0] = c; read[0] = i; }, false);
            for (int i = 0; i < 100 && code[0] == 0; i++) {
                Thread.sleep(10);
                idleMainLooper();
            }
        }
        assertEquals(200, code[0]);
        assertEquals("open-id", read[0].getOpenId());
    }

    /** A config request that got no answer (offline) leaves the next one to load the config and answer both. */
    @Test
    public void aConfigRequestWithNoAnswerDoesNotHoldUpTheNext() throws Exception {
        Launcher.startApp(false, false);
        WeChatApi api = new WeChatApi();
        boolean[] ready = new boolean[2];
        api.requestWxInfo(r -> ready[0] = r); // nothing cached: asks the config host, which can't be reached
        for (int i = 0; i < 500 && api.wxConfigRequested; i++) Thread.sleep(10);

        // The config, kept as an answer keeps it, where requestWxInfo reads it.
        api.cacheWxInfo(CoreManager.getManager().getContext(), "<xml><resultCode>0</resultCode><appid>a</appid>"
                + "<mchid>m</mchid><apikey>k</apikey><appsecret>s</appsecret><notifyurl>u</notifyurl></xml>");
        api.requestWxInfo(r -> ready[1] = r);
        idleMainLooper();
        WeChatApi.appId = WeChatApi.mchId = WeChatApi.apiKey = WeChatApi.appSecret = WeChatApi.notifyUrl = "";
        assertTrue(ready[0] && ready[1]);
    }
}
