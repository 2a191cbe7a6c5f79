package app.update.util;

import android.content.Context;

import com.brilavan.core.kinetic.common.param.Utils;

import app.core.util2.PrefsStore;

/**
 * Maps integer selectors to preference keys and reads and writes them through PrefsStore. Int
 * values are stored directly, and byte arrays as hex strings through the Utils converters.
 * Selectors 12 and 23 serve the int methods, and 19 to 22 the byte methods. For an unknown
 * selector the setters write nothing and the getters return a default without reading.
 */
public final class UpdateStore {
 
    public static void init(Context appCtx) {
        // Nothing to initialize.
    }
 
    /**
     * Any exception from PrefsStore is printed and 0 is returned, so a read failure looks the same
     * as a missing value.
     */
    public static int getIntValue(int which) {
        int result = 0;

        try {
            String key = null;
            switch (which) {
                case 12:
                    key = "BM_V_LSN";
                    break;
                case 23:
                    key = "BM_V_C_LSN";
                    break;
                default:
                    return result;
            }

            result = PrefsStore.getInt(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static void putIntValue(int which, int value) {
        switch (which) {
            case 12:
                PrefsStore.putInt("BM_V_LSN", value);
                break;
            case 23:
                PrefsStore.putInt("BM_V_C_LSN", value);
                break;
            default:
                break;
        }
    }

    /**
     * The selector-to-key switch must match putDeviceInfo exactly, or a value written under one
     * selector cannot be read back.
     */
    public static byte[] getDeviceInfo(int which)   {
        byte[] keyData = "".getBytes();
        String key = null;

        switch (which)  {
            case  19:
                key = "BM_D_IMEI";
                break;
            case  20:
                key = "BM_D_UUID";
                break;
            case  21:
                key = "BM_D_IMSI";
                break;
            case  22:
                key = "BM_D_DEVICE";
                break;
            default:
                return keyData;
        }

        // A missing key is read as the given default and converted like any stored value.
        keyData = Utils.gbmcHexString2Bytes(PrefsStore.getString(key, ""));

        return keyData;
    }

    public static void putDeviceInfo(int which, byte[] keyData) {
        String key = null;
        switch (which) {
            case 19:
                key = "BM_D_IMEI";
                break;
            case 20:
                key = "BM_D_UUID";
                break;
            case 21:
                key = "BM_D_IMSI";
                break;
            case 22:
                key = "BM_D_DEVICE";
                break;
            default:
                return;
        }

        // Converted to hex because the key is written through PrefsStore's string setter.
        PrefsStore.putString(key, Utils.gbmcBytes2HexString(keyData));
    }
}
