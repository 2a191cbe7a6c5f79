/*
 * Controls the colour of the status bar's icons and text, and its background, across Android
 * versions and vendor ROMs. setDarkStatusBarIcons chooses the path: API 23+ uses the platform
 * light-status-bar flag. Otherwise RomUtils picks between a MIUI window method and a Flyme
 * layout-params field, both reached by reflection and dispatched through setDarkMode's type code.
 * setStatusBarColor2 and setTranslucentStatus set the background, using Window.setStatusBarColor
 * on 21+ and a translucent flag plus SystemBarTintManager on 19–20. Reflection failures are
 * printed and reported as false.
 */
package statusbar.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.util.crypto.strings.decoder.StringDecoder;
import app.util.crypto2.StringDecoder2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态栏修改工具
 */

public class StatusBarUtils {

    /**
     * 修改MIUI状态栏图标及字体颜色，darkMode为true时为黑色
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkMode) {
        try {
            // getDeclaredMethod is called on this concrete Window subclass, so it finds only
            // methods declared on that exact class, not inherited ones.
            Class<? extends Window> clazz = activity.getWindow().getClass();
            int darkModeFlag = 0;
            Class layoutParams = Class.forName(StringDecoder2.StringDecoder(new byte[]{}, 17));
            Field field = layoutParams.getField(StringDecoder.decryptString(new byte[]{}, 168));
            // The flag is read from a static field, so the object passed to getInt is ignored.
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getDeclaredMethod(StringDecoder2.StringDecoder(new byte[]{}, 82), int.class,
                    int.class);
            extraFlagField.setAccessible(true);
            if (darkMode) {
                // Both branches pass the flag as the second argument. Only the first argument
                // changes: the flag to turn dark mode on, and 0 to turn it off.
                extraFlagField.invoke(activity.getWindow(), darkModeFlag, darkModeFlag);
            } else {
                extraFlagField.invoke(activity.getWindow(), 0, darkModeFlag);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * 按类型选择设置状态栏深色模式的方式
     */
    public static boolean setDarkMode(Activity activity, int type, boolean darkMode) {
        // Type 0 goes to MIUI and 1 to Flyme; 3 and any other value fall through to the platform
        // flag path.
        switch (type) {
            case 0: //miui
                return setMiuiStatusBarDarkMode(activity, darkMode);
            case 1: //flyme
                return setFlymeStatusBarDarkMode(activity, darkMode);
            case 3://6.0
                return setLightStatusBarM(activity, darkMode);
        }
        return setLightStatusBarM(activity, darkMode);
    }

    /**
     * 设置状态栏文字颜色及图标为深色和浅色两种状态（兼容MIUI和Flyme）
     *
     */
    public static boolean setDarkStatusBarIcons(Activity activity, boolean darkmode) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return false;
        }
        // On API 23+ the platform path is taken even on MIUI or Flyme, so RomUtils detection never
        // runs. setDarkMode's result is discarded, so returning true only means a path was chosen,
        // not that it succeeded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setDarkMode(activity, 3, darkmode);
        } else if (RomUtils.isMiui()) { // miui
            setDarkMode(activity, 0, darkmode);
        } else if (RomUtils.isFlyme()) { // flyme
            setDarkMode(activity, 1, darkmode);
        } else {
            return false;
        }
        return true;
    }

    /**
     * 6.0及以上切换状态栏图标及文字的深浅色
     */
    public static boolean setLightStatusBarM(Activity activitiy, boolean darkMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activitiy.getWindow().getDecorView();
            if (decor != null) {
                // Worked example: with ui = 0x0000 and darkMode true, ui becomes 0x2000
                // (SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); with darkMode false, that single bit is
                // cleared and all other bits are kept.
                int ui = decor.getSystemUiVisibility();
                if (darkMode) {
                    ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                // Writes only when the value actually changes, which skips a redundant visibility
                // update.
                if (decor.getSystemUiVisibility() != ui) {
                    decor.setSystemUiVisibility(ui);
                }
            } else {
                return false;
            }
            return true;
        }
        // Below API 23 nothing is changed, and false tells setDarkMode's caller that this path did
        // not apply.
        return false;
    }

    /**
     * 改变魅族的状态栏字体颜色为黑色，使用了Flyme的私有API!!!
     *
     */
    public static boolean setFlymeStatusBarDarkMode(Activity activity, boolean darkMode) {
        try {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField(StringDecoder2.StringDecoder(new byte[]{}, 180));
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField(StringDecoder.decryptString(new byte[]{}, 253));
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // darkFlag is static and read with a null target, giving the bit mask; meizuFlags is
            // an instance field read from this window's own LayoutParams.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (darkMode) {
                // Worked example: value 0b0100 with bit 0b0001 becomes 0b0101 for dark mode, and
                // 0b0100 when clearing.
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // Editing lp alone does not update the window; setAttributes is what applies the
            // changed flags.
            window.setAttributes(lp);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 设置状态栏颜色。（只支持4.4以上手机）
     *
     */
    public static void setStatusBarColor2(Activity activity, int colorResId) {
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            // 大于等于 5.0 修改状态栏背景色
            activity.getWindow().setStatusBarColor(colorResId);
        } else if (currentapiVersion >= Build.VERSION_CODES.KITKAT) {
            // On API 19–20 the bar is made translucent first so the tint view from
            // SystemBarTintManager shows behind it. Below API 19 this method does nothing.
            setTranslucentStatus(activity);
            SystemBarTintManager systemBarTintManager = new SystemBarTintManager(activity);
            systemBarTintManager.setStatusBarTintEnabled(true);
            systemBarTintManager.setStatusBarTintColor(colorResId);
        }
    }

    /**
     * 设置状态栏为透明（仅4.4及以上生效）
     *
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setTranslucentStatus(Activity activity) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setSystemUiVisibility below replaces the existing flags rather than ORing into them,
            // so calling this after setLightStatusBarM clears the light-status-bar bit. The order
            // of these calls matters.
            Window window = activity.getWindow();
            //设置状态栏透明。 SYSTEM_UI_FLAG_LAYOUT_STABLE保持布局稳定
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS使DecorView绘制状态栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The transparent colour takes effect only because the draw-backgrounds flag is added
            // just above.
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams winParams = window.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // ORs the translucent bit into the existing flags, so the window's other flags are
            // kept.
            winParams.flags |= bits;
            window.setAttributes(winParams);
        }
    }
}
