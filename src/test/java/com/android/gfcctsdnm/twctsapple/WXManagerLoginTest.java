/*
 * Builds the manager on the launched activity and checks it starts logged out. It then saves login
 * info through the private saveUserInfo by reflection and checks it is now logged in. requestToken
 * is called again and again until its callback reports 200 with the saved open id.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import androidx.fragment.app.FragmentActivity;
import auth.oauth.user.OAuthUserInfo;
import com.mc.cpyr.wxsdk.WXManager;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The WeChat login that WXManager saves after a login is what it reads back. */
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
        // saveUserInfo is private, so it is reached by reflection; renaming it or changing its
        // parameter makes this throw NoSuchMethodException.
        Method save = WXManager.class.getDeclaredMethod("saveUserInfo", OAuthUserInfo.class);
        save.setAccessible(true);
        save.invoke(manager, info);
        assertTrue(manager.isLoggedIn());

        OAuthUserInfo[] read = new OAuthUserInfo[1];
        int[] code = {0};
        // There are up to 20 attempts, each waiting up to 100 times 10 ms for the callback.
        // Resetting code to 0 stops a failed attempt's code from ending the next wait early.
        // One-element arrays let the lambda write results despite capturing only effectively final
        // locals.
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
}
