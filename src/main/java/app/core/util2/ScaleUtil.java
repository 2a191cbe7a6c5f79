package app.core.util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ScaleUtil {
    /** The application meta-data value of the key as text, "" when absent. */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** a / b rounded half up to the given number of decimals; 0 when b is 0. */
    public static double computeScale(int a, int b, int decimals) {
        if (b == 0) return 0;
        return new java.math.BigDecimal((double) a / b)
                .setScale(decimals, java.math.RoundingMode.HALF_UP).doubleValue();
    }
}
