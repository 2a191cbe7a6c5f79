/*
 * Holds the privacy policy and user agreement URLs plus an "sl" level and message, and opens
 * either document in a web view. obtain triggers fetchConfig, which on its first call reads a JSON
 * string stored under "dn_agreement" through PrefsHelper and applies it. Later calls find
 * requested set and skip the read. The URL getters prefer non-empty URLs from SplashConfig over
 * these fields.
 */
package app.config.remote2;

import android.app.Activity;
import android.text.TextUtils;

import com.brilavan.core.kinetic.common.param.Utils;

import app.config.ad.SplashConfig;
import app.core.base.SingletonBase;
import app.core.util2.CoreLogger;
import app.core.util2.PrefsHelper;
import app.ui.dialog.WebViewLauncher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 隐私协议
 */
public class PrivacyAgreement extends SingletonBase {

    public static PrivacyAgreement obtain() {
        PrivacyAgreement instance = (PrivacyAgreement) SingletonBase.getInstance(PrivacyAgreement.class);
        instance.fetchConfig();
        return instance;
    }

    public String policyUrl = "https://privacy.example/pro/gamePrivate.html";//隐私政策地址
    public String agreementUrl = "https://privacy.example/pro/agreement.html";//用户协议地址
    /**
     * Stays 3 unless a non-empty config is applied, and applying one resets it to 0 before "sl" is
     * read.
     */
    public int slLevel = 3;
    public String slMsg = "";


    public int getSlLevel() {
        return slLevel;
    }

    public String getSlMsg() {
        return slMsg;
    }

    public void showPrivacyPolicy(Activity activity, int auditFlag) {

        // With auditFlag 1 the URL becomes "<policy>?t=1&appname=<app>&name=1&c=<channel>", so the
        // flag is sent as both t and name.
        String url = getPolicyUrl() + "?t=";
        url += auditFlag;
        url += "&appname=";
        url += Utils.get_appname();
        url += "&name=";
        url += auditFlag;
        url += "&c=";
        url += Utils.getChannel();
        WebViewLauncher.instance().openWebActivity(activity, url, "《隐私政策》", "");

    }

    public void showUserAgreement(Activity activity, int auditFlag) {
        // Built like the policy URL but without the name parameter.
        String url = getAgreementUrl() + "?t=";
        url += auditFlag;
        url += "&appname=";
        url += Utils.get_appname();
        url += "&c=";
        url += Utils.getChannel();
        WebViewLauncher.instance().openWebActivity(activity, url, "《用户协议》", "");
    }


    //用户协议
    public String getAgreementUrl() {
        if (!TextUtils.isEmpty(SplashConfig.getInstance().getAgreementUrl())) {
            return SplashConfig.getInstance().getAgreementUrl();
        }
        return agreementUrl;
    }


    //隐私政策
    public String getPolicyUrl() {
        if (!TextUtils.isEmpty(SplashConfig.getInstance().getPolicyUrl())) {
            return SplashConfig.getInstance().getPolicyUrl();
        }
        return policyUrl;
    }

    public boolean loaded = false;
    public boolean requested = false;

    public final void fetchConfig() {
        if (loaded) {
            return;
        }
        if (requested) {
            return;
        }
        requested = true;
        String cfg = PrefsHelper.shouldHandle("dn_agreement", "");
        applyConfig(cfg);
    }

    public final void applyConfig(String cfg) {
        CoreLogger.debug("agreement", " cfg  " + cfg);
        // An empty config leaves every field at its current value.
        if (TextUtils.isEmpty(cfg)) {
            return;
        }
        try {
            // Keys are read in order and a parse error stops the rest. A non-numeric agreementFlag
            // throws before sl is reset, so slLevel and slMsg keep their earlier values while any
            // URLs already read stay changed.
            JSONObject object = new JSONObject(cfg);
            if (object.has("policyUrl")) {
                policyUrl = object.getString("policyUrl");
            }

            if (object.has("agreementUrl")) {
                agreementUrl = object.getString("agreementUrl");
            }

            if (object.has("agreementFlag")) {
                int agreementFlag = Integer.parseInt(object.getString("agreementFlag"));
            }

            String email = "";
            if (object.has("email")) {
                email = object.getString("email");
            }

            int healthFlag = 0;
            if (object.has("healthFlag")) {
                healthFlag = object.getInt("healthFlag");
            }

            // Reset whenever a config gets this far, so a config without "sl" yields level 0 and
            // an empty message.
            slLevel = 0;
            slMsg = "";
            if (object.has("sl")) {
                slLevel = object.getInt("sl");
            }

            if (object.has("slMsg")) {
                slMsg = object.getString("slMsg");
            }


        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }


}
