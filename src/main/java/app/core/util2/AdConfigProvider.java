package app.core.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.ArrayList;

/** Screen sizes and device ids that the ad views lay out and report with. */
public class AdConfigProvider {
    private final Context context;

    private AdConfigProvider(Context context) {
        this.context = context;
    }

    public static AdConfigProvider getInstance(Context context) {
        return new AdConfigProvider(context);
    }

    public static AdConfigProvider getProvider(Context context) {
        return getInstance(context);
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getContainerWidth() {
        return getScreenWidth();
    }

    /** The screen's width and height in pixels. */
    public static IntPair getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new IntPair(dm.widthPixels, dm.heightPixels);
    }

    public static IntPair getScreenInfo(Context context) {
        return getScreenSize(context);
    }

    public static IntPair getSizePair(Context context) {
        return getScreenSize(context);
    }

    public static IntPair getWidthRange(Context context) {
        return getScreenSize(context);
    }

    public static IntPair getPair(Context context) {
        return getScreenSize(context);
    }

    /** The IMEIs of the SIM slots; empty without the phone-state permission. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static ArrayList<String> getDeviceIds(Context context) {
        ArrayList<String> ids = new ArrayList<>();
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                for (int slot = 0; slot < tm.getPhoneCount(); slot++) {
                    String id = tm.getImei(slot);
                    if (id != null && !id.isEmpty()) ids.add(id);
                }
            }
        } catch (SecurityException ignored) {
        }
        return ids;
    }

    public static ArrayList<String> shouldHandle(Context context) {
        return getDeviceIds(context);
    }
}
