/*
 * Provides static screen helpers for sizing and fullscreen display: pixel-to-dp conversion, status
 * bar and real screen height, hiding system bars, and notch detection. hasNotch first asks the
 * platform cutout API, then falls back to device-specific checks made by reflection or a system
 * feature lookup; each returns false when its class, method or feature is absent.
 * getUsableScreenHeightDp ties these together: it hides system UI, takes the real height in
 * pixels, subtracts the status bar height when a notch is found and converts the result to dp. No
 * state is kept between calls.
 */
package ad.headline.splash;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import app.core.util2.LogHelper2;

import com.libAD.adapter.HeadlineAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScreenUtils2 {
    /**
     * Rounds to the nearest dp by adding 0.5 before truncating: 100 px at density 3 gives 33.83,
     * returned as 33. A non-positive density is treated as 1 so the division stays defined.
     */
    public static int pxToDp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        if (scale <= 0) {
            scale = 1.0f;
        }
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 判断是否是是刘海屏
     *
     * @param activity activity
     * @return true表示是刘海屏
     */
    public static boolean hasNotch(Activity activity) {
        boolean ret = false;
        // The platform cutout check wins. The other checks run only when it finds none, in the
        // order shown, and the first that is true decides.
        ret = hasDisplayCutout(activity);

        if (ret) {
            return true;
        }
        // A property value of 1 counts as a notch. getSystemPropertyInt also returns 0 when the
        // property can't be read, so an unreadable property counts as no notch.
        if (getSystemPropertyInt("ro.miui.notch", activity) == 1) {//小米刘海屏
            ret = true;
        } else if (hasHuaweiNotch(activity)) {//华为刘海屏
            ret = true;
        } else if (hasHeteromorphismFeature(activity)) {//oppo刘海屏
            ret = true;
        } else if (hasFtNotch(activity)) {
            ret = true;
        } else {
            ret = false;
        }
        return ret;
    }

    public static String toOppoFeatureName(String featureName) {
        // Null or empty input gives an empty string, and so does a name containing neither token.
        if (TextUtils.isEmpty(featureName)) {
            return "";
        }
        String newFeatureName = "";
        // Upper case is tried first, so in a name holding both forms only the upper-case token is
        // replaced.
        if (featureName.contains("KLLK")) {
            newFeatureName = featureName.replace("KLLK", "OPPO");
        } else if (featureName.contains("kllk")) {
            newFeatureName = featureName.replace("kllk", "oppo");
        }
        return newFeatureName;
    }

    public static boolean hasHeteromorphismFeature(Context context) {
        String heteromorphismNotchFeature = toOppoFeatureName("com.kllk.feature.screen.heteromorphism");
        PackageManager pm = context.getPackageManager();
        // hasSystemFeature receives the rewritten name; for the literal above, the lower-case
        // branch applies.
        return pm.hasSystemFeature(heteromorphismNotchFeature);
    }

    public static void hideSystemUi(Activity mActivity) {
        if (mActivity == null) {
            return;
        }
        try {
            // Versions after HONEYCOMB and before KITKAT get a single visibility call. KITKAT and
            // later get layout-stable immersive flags plus a translucent navigation bar. HONEYCOMB
            // and older are left unchanged, and any exception is printed and swallowed.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                View v = mActivity.getWindow().getDecorView();
                v.setSystemUiVisibility(View.GONE);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                //for new api versions.
                View decorView = mActivity.getWindow().getDecorView();
                int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE;
                decorView.setSystemUiVisibility(uiOptions);
                mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断当前窗口是否存在刘海（DisplayCutout）
     *
     * @param activity Activity
     * @return true表示存在刘海
     */
    public static boolean hasDisplayCutout(Activity activity) {
        // Below API P there is no cutout API, so the result is false. Root insets are null until
        // the decor view is attached, which also gives false, so a call made before the window is
        // shown can miss a cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WindowInsets rootWindowInsets = activity.getWindow()
                        .getDecorView()
                        .getRootWindowInsets();
                DisplayCutout cutout = rootWindowInsets != null ? rootWindowInsets.getDisplayCutout() : null;
                return cutout != null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * @param name         系统属性名
     * @param activity     activity
     * @description: 在miui上读取整型系统属性
     * @return: 属性值，非miui或读取失败时为0
     */
    public static int getSystemPropertyInt(String name, Activity activity) {
        // The hidden SystemProperties.getInt is called by reflection with a default of 0. A
        // missing property, any reflection failure, or isMiui returning false all give 0.
        if (ScreenUtils2.isMiui()) {
            Class<?> spClz = null;
            int result = 0;
            try {
                spClz = activity.getClassLoader().loadClass("android.os.SystemProperties");
                Method method = spClz.getMethod("getInt", String.class, int.class);
                result = (Integer) method.invoke(spClz, new String(name), new Integer(0));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            return result;
        }

        return 0;
    }


    public static float getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform status_bar_height dimension by name. If it is not found the id is
        // 0 and the height is 0, and the int pixel size is returned widened to float.
        int resourceId = context.getApplicationContext().getResources().getIdentifier("status_bar_height",
                "dimen",
                "android");
        if (resourceId > 0) {
            result = context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    //获取修改过的屏幕高度
    public static float getUsableScreenHeightDp(Activity activity) {
        // hideSystemUi runs first for its effect on the window. The height comes from
        // getRealScreenHeight, which reports the full display.
        hideSystemUi(activity);
        float realScreenHeight = ScreenUtils2.getRealScreenHeight(activity);
        if (ScreenUtils2.hasNotch(activity)) {
            // For example, a real height of 2340 px with an 80 px status bar on a notched screen
            // gives 2260 px, which at density 3 becomes 753 dp.
            realScreenHeight -= ScreenUtils2.getStatusBarHeight(activity);
        }
        return (float) ScreenUtils2.pxToDp(activity, realScreenHeight);
    }

    //华为
    public static boolean hasHuaweiNotch(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            // Any Throwable, including a missing class or method, leaves the result false. The
            // static method is invoked with the Class object as a receiver, which it ignores.
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Throwable e) {
        }
        return ret;
    }

    /**
     * 获取实际设备屏幕高度像素
     */
    public static int getRealScreenHeight(Context mContext) {
        WindowManager manager = ((WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE));
        Display display = manager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        int ver = Build.VERSION.SDK_INT;
        // From JELLY_BEAN_MR1, real metrics cover the whole display, including system decoration
        // areas. Older versions fall back to getMetrics, which excludes them.
        if (ver >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(dm);
        } else {
            display.getMetrics(dm);
        }
        int height = dm.heightPixels;
        return height;
    }

    public static boolean hasFtNotch(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class FtFeature = cl.loadClass("android.util.FtFeature");
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            // Follows the same reflective pattern as hasHuaweiNotch; a failure at any step gives
            // false.
            ret = (boolean) get.invoke(FtFeature, 0x00000020);
        } catch (Throwable e) {
        }
        return ret;
    }

    /*判断手机是否是miui*/
    public static boolean isMiui() {
        try {
            // Whether the miui.os.Build class is present alone decides the result; a failed lookup
            // returns false.
            if (Class.forName("miui.os.Build") != null) {
                return true;
            }
        } catch (Exception e) {
            return false;

        }
        return false;
    }

    public static float getScreenWidthDp(Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        float width = context.getResources().getDisplayMetrics().widthPixels;
        LogHelper2.debug(HeadlineAdapter.TAG, "scale = "+scale+"--width = "+width);
        if (scale <= 0) {
            scale = 1.0f;
        }
        // Unlike pxToDp, this keeps the float with the 0.5 offset and does not truncate: 1080 px
        // at density 2.75 gives 393.2.
        return width / scale + 0.5f;
    }
}
