/*
 * Keeps a shared view width in dp and a stored hex digest. watchLayoutWidth saves a view's
 * measured width into the static field and preferences after its first layout, and getCachedWidth
 * prefers the saved value, falling back to the field, which starts at 320. matchesSignature
 * compares the MD5 hex of its input with the stored digest.
 */
package app.ad.viewconfig;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import app.core.util2.HashUtil;
import app.core.util2.PrefsUtil;
import ad.sdk.common.util.display.DensityUtil;
import ad.sdk.manager.AdSdkManager;

public class EmbeddedViewConfig {
    public static String signature = "81106a3165374e67f45440c56afa119e";
    public static int viewWidth = 320;

    public static void watchLayoutWidth(final View v) {
        ViewTreeObserver vto = v.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the width get recorded only once, on the first
                // global layout.
                v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                viewWidth = DensityUtil.px2dp(AdSdkManager.getManager().getCurrentActivity(), v.getWidth());
                PrefsUtil.putInt2("yuans", "yuansWidth", viewWidth);
            }
        });
    }

    public static int getCachedWidth() {
        int w = PrefsUtil.getInt("yuans", "yuansWidth", 0);
        if (w != 0) {
            viewWidth = w;
        }
        return viewWidth;
    }

    public static boolean matchesSignature(String sig) {
        // Empty or null input is rejected before any hashing.
        if (TextUtils.isEmpty(sig)) {
            return false;
        }
        String md5 = HashUtil.md5Hex(sig);
        return signature.equals(md5);
    }
}
