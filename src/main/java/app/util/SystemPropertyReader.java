/*
 * Reads Android system properties by reflectively looking up a static method on Build and calling
 * it with a property name. The method is looked up lazily once and cached, and each read returns
 * an empty string whenever the lookup, the call or the value fails. getDeviceIdentifier picks a
 * property name from the ROM type reported by RomDetector, reads it, and filters out empty and
 * placeholder results.
 */
package app.util;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.common.core.util.strings.StringDecoder;
import app.util.crypto2.StringDecoder2;
import app.device.info.rom.RomDetector;

public class SystemPropertyReader {

    /**
     * Stays null when the lookup fails, and then every getProperty call returns an empty string.
     */
    public Method getPropertyMethod;

    static {
        StringDecoder.decryptString(new byte[]{}, 185);
        StringDecoder2.decryptString(new byte[]{}, 254);
        StringDecoder2.decryptString(new byte[]{}, 178);
        StringDecoder.decryptString(new byte[]{}, 187);
    }

    public String getProperty(String propName) {
        initMethod();
        String propValue = "";
        if (getPropertyMethod != null) {
            try {
                // The null receiver works because the looked-up method is static.
                String retVal = (String) getPropertyMethod.invoke(null, propName);
                if (retVal != null) {
                    propValue = retVal;
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return propValue;
    }

    public final void initMethod() {
        if(getPropertyMethod == null) {
            synchronized (this) {
                // Second check inside the lock, so a thread that waited while another finished the
                // lookup does not repeat it.
                if (getPropertyMethod != null) return;
                Method retVal = null;
                try {
                    retVal = Build.class.getDeclaredMethod(StringDecoder2.decryptString(new byte[]{}, 113), String.class);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
                if (retVal != null) {
                    // Needed because the method is not public.
                    retVal.setAccessible(true);
                    getPropertyMethod = retVal;
                }
            }
        }
    }

    public String getDeviceIdentifier() {
        String deviceIdProp = "";
        // The checks run in order and do not stop early, so when several ROM types match, the last
        // match (custom ROM) picks the property name.
        if(RomDetector.isBaseRom()){
            deviceIdProp = StringDecoder2.decryptString(new byte[]{}, 223);
        }

        if(RomDetector.isAltRom()){
            deviceIdProp = StringDecoder.decryptString(new byte[]{}, 248);
        }


        if(RomDetector.isOemRom()){
            deviceIdProp = StringDecoder2.decryptString(new byte[]{}, 78);
        }

        if(RomDetector.isCustomRom()){
            deviceIdProp = StringDecoder2.decryptString(new byte[]{}, 164);
        }

        String propValue = getProperty(deviceIdProp);
        // A value equal to the decoded placeholder string is reported as an empty string, the same
        // as a missing value.
        if (!TextUtils.isEmpty(propValue) && !StringDecoder.decryptString(new byte[]{}, 207).equals(propValue)) {
            return propValue;
        } else {
            return "";
        }
    }
}
