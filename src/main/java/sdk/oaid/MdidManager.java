/*
 * Keeps one process-wide device identifier and a note of the input it came from, and saves both in
 * preferences. getOaid reloads the saved value and, once the core manager is initialized and more
 * than 1500 ms have passed since the first empty read, retries through updateOaid. updateOaid acts
 * only while no valid identifier is saved. It hashes a supplied valid OAID into a name-based UUID,
 * or else may fall back to generateIdentifier. That method tries device attributes one after
 * another, hashes the first usable one to a UUID and saves it, ending with "000", which is never
 * saved.
 */
package sdk.oaid;

import android.os.Build;
import android.text.TextUtils;

import com.brilavan.core.kinetic.common.param.Utils;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ads.core.CoreManager;
import app.core.util2.CoreLogger;
import app.core.util2.PrefsHelper;
import app.core.util2.StringEncoder;

/**
 * @Description: Mdid管理
 */
public class MdidManager {

    /**
     * Created on the first getInstance call; the null check and the assignment run with no
     * locking.
     */
    public static MdidManager    instance;
    /**
     * Current identifier: a UUID string, "000", or whatever getOaid and updateOaid last read from
     * preferences.
     */
    public        String          oaid   = null;
    /**
     * Either empty, or the input that was used plus a suffix ",1" to ",6" naming the fallback in
     * generateIdentifier that produced the identifier. It is saved under "dn_other".
     */
    public        String          idSource;
    /**
     * Set only on the first getOaid call that finds no saved identifier, and never moved after
     * that. Every later call past the 1500 ms mark therefore retries.
     */
    public        long            lastRequestTime;
    // 已经重试次数
    public        int             retryCount;


    public static MdidManager getInstance() {
        if (instance == null) {
            instance = new MdidManager();
        }
        return instance;
    }

    /**
     * Returns the encoded source note. If the field is empty it is loaded from "dn_other", and
     * null becomes "" so that getBytes cannot fail.
     */
    public String encodeOther() {
        if (TextUtils.isEmpty(idSource)) {
            idSource = PrefsHelper.getInstance().getString("dn_other", "");
            if (TextUtils.isEmpty(idSource)) {
                idSource = "";
            }
        }
        // getBytes uses the platform default charset.
        String temp = StringEncoder.encode(idSource.getBytes());
        CoreLogger.debugLog("MdidManager", "encode_other->" + temp);
        return temp;
    }

    /**
     * Example: a first empty read at t=1000 records 1000. A call at t=2000 (gap 1000) does
     * nothing. A call at t=2600 (gap 1600) bumps retryCount and calls updateOaid. The method
     * returns the field, which updateOaid may have replaced.
     */
    public String getOaid() {
        oaid = PrefsHelper.readString("", "");
        if (TextUtils.isEmpty(oaid) && CoreManager.getManager().isInitialized()) {

            long lastRequest = lastRequestTime;
            long now = System.currentTimeMillis();
            if (lastRequest == 0) {
                lastRequestTime = now;
            } else if (now - lastRequestTime > 1500) {
                // Incrementing first means updateOaid sees retryCount > 0, so it still goes on to
                // generation even when the SDK OAID is empty.
                retryCount++;
                updateOaid(Utils.get_oaid(), true);
            }
        }
        return oaid;
    }

    // 使用设备信息生成设备唯一标识
    public final void generateIdentifier() {
        // Each fallback runs only while the identifier is still invalid. nameUUIDFromBytes gives
        // the same UUID for the same input, so a device keeps its identifier across runs. Step 1
        // runs only below API 26 and does not check the field first. Step 5 runs only from API 26.
        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        if (sdkVersion < 26) {
            String androidId = Utils.get_androidid();
            String hardwareInfo = Utils.get_hardware();
            // Concatenating a null String yields the text "null", so this is empty only when both
            // parts are empty.
            String androidIdAndHw = androidId + hardwareInfo; // 采用"安卓ID+硬件信息"生成唯一码
            if (!TextUtils.isEmpty(androidIdAndHw)) {
                // Only the hardware info goes into the source note, not the Android ID.
                idSource = Utils.get_hardware() + ",1";
                oaid = UUID.nameUUIDFromBytes(androidIdAndHw.getBytes()).toString();
            }
            CoreLogger.debugLog("MdidManager", "唯一标识方式->androidid+硬件信息：" + androidIdAndHw);
        }
        if (!isValid(oaid)) {
            String imeid = Utils.get_imei();
            if (!TextUtils.isEmpty(imeid)) {
                idSource = imeid + ",2";
                oaid = UUID.nameUUIDFromBytes(imeid.getBytes()).toString();
            }
            CoreLogger.debugLog("MdidManager", "唯一标识方式->Imei：" + imeid);
        }
        if (!isValid(oaid)) {
            String mac = Utils.get_mac();
            if (!TextUtils.isEmpty(mac)) {
                idSource = mac + ",3";
                oaid = UUID.nameUUIDFromBytes(mac.getBytes()).toString();
            }
            CoreLogger.debugLog("MdidManager", "" + mac);
        }
        // 特定品牌采用主机名+硬件信息
        if (!isValid(oaid)) {
            String brand = Utils.get_brand();
            if (!TextUtils.isEmpty(brand)) {
                if ((brand.toLowerCase().equals("")
                        || brand.toLowerCase().equals("honor"))) {
                    String host = Utils.get_hostName("");
                    String hardwareInfo = Utils.get_hardware();
                    String hostAndHw = host + hardwareInfo; // 采用"硬件信息+主机域名"生成唯一码
                    if (!TextUtils.isEmpty(hostAndHw)) {
                        idSource = Utils.get_hardware() + ",4";
                        oaid = UUID.nameUUIDFromBytes(hostAndHw.getBytes()).toString();
                    }
                    CoreLogger.debugLog("MdidManager", "唯一标识方式->hostname+硬件信息：" + hostAndHw);
                }
            }
        }
        if (!isValid(oaid) && sdkVersion >= 26) {
            String serial = Utils.get_serial();
            // Serial values of "unknown" are skipped.
            if (!TextUtils.isEmpty(serial) && !serial.equals("unknown")) {
                String sn = Utils.get_serial(); // 硬件序列号
                String release = Utils.get_id(); // 设备版本号
                String snAndRelease = sn + release; // 采用"硬件序列号+设备版本号"生成唯一码
                if (!TextUtils.isEmpty(snAndRelease)) {
                    idSource = Utils.get_id() + ",5";
                    oaid = UUID.nameUUIDFromBytes(snAndRelease.getBytes()).toString();
                }
                CoreLogger.debugLog("MdidManager", "唯一标识方式->硬件序列号+设备版本号：" + snAndRelease);
            }
        }
        // Boot time plus hardware info is the last derived fallback before the sentinel.
        if (!isValid(oaid)) {
            String bootTime = Utils.bootTime();
            String hardwareInfo = Utils.get_hardware();
            String bootTimeAndHw = bootTime + hardwareInfo; // 采用"开机时间+硬件信息"生成唯一码
            if (!TextUtils.isEmpty(bootTimeAndHw)) {
                idSource = Utils.get_hardware() + ",6";
                oaid = UUID.nameUUIDFromBytes(bootTimeAndHw.getBytes()).toString();
            }
            CoreLogger.debugLog("MdidManager", "唯一标识方式->开机时间+硬件信息：" + bootTimeAndHw);
        }
        if (!isValid(oaid)) {
            CoreLogger.debugLog("MdidManager", "唯一标识方式->000");
            oaid = "000";
        }
        // The sentinel is not saved, so a later updateOaid finds no stored identifier and can try
        // again.
        if (!oaid.equals("000")) {
            PrefsHelper.getInstance().putString("", oaid);
            PrefsHelper.getInstance().putString("dn_other", idSource);
        }
    }

    /**
     * Returns false for null or empty. Otherwise it returns true unless the whole string matches
     * the pattern, because matches() needs a full match. The pattern is compiled on every call.
     */
    public boolean isValid(String oaid) {
        if (TextUtils.isEmpty(oaid)) {
            return false;
        }
        Pattern pattern;
        Matcher matcher;
        pattern = Pattern.compile("");
        matcher = pattern.matcher(oaid);
        return !(matcher.matches());
    }

    /**
     * Passes gen=false, so generation here needs a current activity.
     */
    public void notifyOaid(String oaid) {
        updateOaid(oaid, false);
    }

    /**
     * Does nothing but reload the field if a valid identifier is saved. Otherwise there are three
     * cases. If this is the first try and the OAID is empty, it only counts the try. A valid OAID
     * is hashed and saved with an empty source. Anything else falls back to generateIdentifier,
     * but only when an activity exists or gen is true.
     */
    public void updateOaid(String oaid, boolean gen) {
        this.oaid = PrefsHelper.readString("", "");
        if (!isValid(this.oaid)) {
            if (retryCount > 0 || !TextUtils.isEmpty(oaid)) {
                CoreLogger.debugLog("MdidManager", "" + oaid);
                if (isValid(oaid)) {
                    idSource = "";// oaid时候使用oaid,不需要设置
                    // The raw OAID is not kept; only its UUID hash is saved.
                    this.oaid = UUID.nameUUIDFromBytes(oaid.getBytes()).toString();
                    PrefsHelper.getInstance().putString("", this.oaid);
                    PrefsHelper.getInstance().putString("dn_other", idSource);
                } else if (CoreManager.getManager().getLastActivity() != null || gen) {
                    generateIdentifier();
                }
            } else {
                retryCount++;
            }
        }
    }
}
