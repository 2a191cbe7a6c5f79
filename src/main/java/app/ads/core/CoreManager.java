/*
 * Keeps one process-wide object that follows the application and activity lifecycle, starts the
 * native core and holds the parsed ad, XYX and MM channel configs. The application object must be
 * stored by applicationAttachBaseContext before init, because readPrefsValue and getContext depend
 * on it. init loads the native library, calls CoreNative.init and then reads cached configs from
 * VigamePrefs.xml. Fresh configs arrive later through onConfigCallback, which reparses them and
 * tells the ConfigListeners. A request to start MMC made before init is held in autoMMC until init
 * runs. ResultCallbacks receive 1 when the MM config succeeds (the list is then cleared), 0 on
 * some MM failures, and -1 when the 4-second timeout fires.
 */
package app.ads.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.qq.e.base.IBase;
import com.qq.e.base.IInApp;
import com.qq.e.base.IOutApp;
import com.qq.e.base.IStart;
import com.brilavan.core.kinetic.api.Constant;
import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.core.kinetic.config.ADConfig;
import com.brilavan.core.kinetic.jni.ADNative;
import com.brilavan.core.kinetic.jni.CoreNative;
import com.brilavan.core.kinetic.jni.MmChnlManager;
import com.brilavan.core.kinetic.jni.UmengNative;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import app.core.base.SingletonBase;
import app.core.util2.LogHelper2;
import app.core.util2.MainHandler;
import app.core.util2.PrefsStore;
import app.core.util2.UiThreadRunner;
import app.config.ad.AdListParser;
import app.config.ad.SplashConfig;
import app.config.ad.XmlConfigParser;
import app.config.remote2.PrivacyAgreement;
import app.config.codec.AssetUrlRules;
import app.config.holder.ConfigHolder;
import app.download.task.DownloadManager2;
import app.startup.init.AppInitializer;
import app.ui.dialog.NoticeDialog;
import app.ui.dialog.WebViewLauncher;

public class CoreManager extends SingletonBase {
    /**
     * Gets the shared instance from SingletonBase.getInstance, keyed by this class, and casts it.
     */
    public static CoreManager getManager() {
        return (CoreManager) getInstance(CoreManager.class);
    }

    /**
     * Set once by init and never reset; it blocks a second init and gates every nativeSetActive
     * call.
     */
    public boolean initialized;
    /**
     * Makes sure nativeInitNetMMC runs at most once per process.
     */
    public boolean mmcInitialized;
    /**
     * True only when native init finished without an exception; isConfigLoaded reports it.
     */
    public boolean coreLoaded;
    public boolean userAgreed;
    /**
     * Holds a request to start MMC that came before init; init reads it after the core is loaded.
     */
    public boolean autoMMC;
    public boolean debugEnabled;
    /**
     * Defaults to true, so native logging is on unless setLogEnabled(false) is called before init.
     */
    public boolean logEnabled = true;

    public Application application;
    /**
     * Holds only IBase activities, while lastActivity takes any activity passed in.
     */
    public Activity currentActivity;
    public Activity lastActivity;

    public ADConfig adConfig;
    public final AdListParser xyxConfig;
    public XmlConfigParser mmChannelConfig;
    /**
     * Shown on the next IBase resume and then emptied but not nulled, so later IBase resumes pass
     * an empty map to showUpdate.
     */
    public HashMap<String, String> pendingUpdate;

    public ArrayList<ConfigListener> configListeners;
    public Vector<ChannelListener> channelListeners;
    /**
     * Vectors are synchronized, so callbacks may be added from other threads while results are
     * sent.
     */
    public Vector<ResultCallback> resultCallbacks;

    public CoreManager() {
        configListeners = new ArrayList<>();
        application = null;
        currentActivity = null;
        lastActivity = null;
        adConfig = null;
        xyxConfig = new AdListParser();
        mmChannelConfig = null;
        pendingUpdate = null;
        initialized = false;
        mmcInitialized = false;
        userAgreed = false;
        autoMMC = false;
        coreLoaded = false;
        debugEnabled = false;
        channelListeners = new Vector();
        resultCallbacks = new Vector();
    }

    /**
     * Status 1 clears the list, so each callback gets at most one success. Statuses 0 and -1 leave
     * callbacks registered, so a later success still reaches them. Exceptions thrown by one
     * callback are swallowed so the rest are still called.
     */
    public final void notifyResults(int r) {
        for (ResultCallback callback : resultCallbacks) {
            if (callback != null) {
                try {
                    callback.onResult(r);
                } catch (Throwable e) {
                }
            }

        }
        if (r == 1) {
            resultCallbacks.clear();
        }
    }

    /**
     * The posted runnable is never cancelled. If a success arrived within the 4000 ms, the list
     * was already cleared, so only callbacks added after that success receive -1.
     */
    public final void scheduleMMCTimeout() {

        LogHelper2.debug("core-manager", "timeoutMMCChange ");
        MainHandler.postDelayed2(new Runnable() {
            public void run() {
                CoreManager.notifyResultStatic(CoreManager.this, -1);
            }
        }, 4000);
    }

    /**
     * The timeout is armed only when a buy channel is already known. Otherwise setBuyChannel arms
     * it when the first channel arrives.
     */
    public final void initNetworkMMC() {
        if (!this.mmcInitialized) {
            this.mmcInitialized = true;
            CoreNative.nativeInitNetMMC();
            if (!TextUtils.isEmpty(Utils.getBuyChannel())) {
                scheduleMMCTimeout();
            }
        }
    }

    /**
     * Before init there is no native core to call, so the request is recorded and init starts MMC
     * later.
     */
    public void startIfReady() {
        if (initialized) {
            initNetworkMMC();
        } else {
            setAutoMMC(true);
        }
    }

    /**
     * Only IStart activities trigger the MMC start. get_oaid is called on every create, whatever
     * the activity type.
     */
    public void activityOnCreate(Activity activity) {
        if (activity instanceof IBase) {
            currentActivity = activity;
        }
        lastActivity = activity;
        if (activity instanceof IStart) {
            startIfReady();
        }
        Utils.get_oaid();
        LogHelper2.debug("core-manager", "activityOnCreate ");


    }

    public void activityOnResume(Activity activity) {
        LogHelper2.debug("core-manager", "activityOnResume :" + activity.getLocalClassName());
        lastActivity = activity;
        if (activity instanceof IBase) {
            currentActivity = activity;
            // Example: an activity that implements IOutApp but not IInApp skips this step. One
            // that implements both, or neither, sets native active to 1.
            if (!(activity instanceof IOutApp) || (activity instanceof IInApp)) {
                if (initialized) {
                    CoreNative.nativeSetActive(1);
                    LogHelper2.debug("core-manager", "nativeSetActive :" + 1);
                }
            }
            if (pendingUpdate != null) {
                CoreNative.showUpdate(pendingUpdate);
                pendingUpdate.clear();
            }
        }
    }


    /**
     * Clears the native active flag for any activity that pauses, not only IBase ones, once init
     * has run.
     */
    public void activityOnPause(Activity activity) {
        if (initialized) {
            CoreNative.nativeSetActive(0);
            LogHelper2.debug("core-manager", "nativeSetActive :" + 0);
        }
    }

    public void applicationOnCreate(Application application) {
        // Restores the agreement that setUserAgreed saved, before the app initializer runs.
        userAgreed = PrefsStore.getBoolean("sdk_user_agreed", false);
        AppInitializer.getInstance().init(application);
    }

    /**
     * Must run first: until it does, application is null, so getContext may return null and
     * readPrefsValue throws inside its try and returns null.
     */
    public void applicationAttachBaseContext(Application application, Context context) {
        this.application = application;
        Utils.setContext(application);
        SplashConfig.getInstance().loadConfig(application);
    }

    /**
     * Falls back to lastActivity, which may not be an IBase activity or may already be finishing.
     */
    public Activity getActivity() {
        if (currentActivity != null) {
            return currentActivity;
        }
        return getLastActivity();
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Skips an activity that is destroyed or finishing and returns the Application instead.
     */
    public Context getContext() {
        if (currentActivity == null || currentActivity.isDestroyed() || currentActivity.isFinishing()) {
            return application;
        }
        return currentActivity;
    }

    /**
     * Outside Google channels the user is marked as agreed automatically. initialized is set
     * before the try, so a failed native init is never retried. Cached configs are read and the
     * buy channel is set even when the try fails.
     */
    public void init() {

        if (initialized) {
            return;
        }
        LogHelper2.debug("core-manager", "init");
        if (!isGoogleChannel()) {
            setUserAgreed();
        }

        initialized = true;
        try {
            ConfigHolder.init();
            // The native library is loaded only when the splash config enables the SDK. Load
            // failures are swallowed so that CoreNative.init still runs.
            if (SplashConfig.getInstance().isSdkEnabled()) {
                try {
                    String so = AssetUrlRules.obtain().resolve("libvigame.so");
                    // System.loadLibrary expects the name without "lib" prefix and ".so" suffix
                    if (so.startsWith("lib") && so.endsWith(".so")) {
                        // Example: a resolved name "libfoo.so" becomes "foo.so" and then "foo". A
                        // name without both affixes is passed through unchanged.
                        so = so.substring(3);
                        so = so.substring(0, so.length() - 3);
                    }
                    LogHelper2.debug("core-manager", "so key:" + so);
                    System.loadLibrary(so);
                } catch (Throwable t) {
                    // No native engine library (UnsatisfiedLinkError): the stand-in CoreNative runs.

                }
            }
            CoreNative.init();
            // 3 is Log.DEBUG, so native logging also turns on when that tag is loggable at debug
            // level, even with logEnabled false.
            CoreNative.setLogFlag(logEnabled || Log.isLoggable("DNSDK-NATIVE", 3)  ? 1 : 0);
            LogHelper2.debug("core-manager", "init   ,autoMMC : " + autoMMC);
            // Reached only when native init did not throw, so any MMC start that was waiting runs
            // only on success.
            coreLoaded = true;
            if (autoMMC) {
                initNetworkMMC();
            }
        } catch (Exception e) {
        }
        loadCachedConfigs();
        Utils.delaySetBuyChannel2();
    }

    public void showPage(String url) {
        if (getActivity() != null) {
            WebViewLauncher.instance().openUrl(getActivity(), url);
        }
    }

    /**
     * The dialog is built on the UI thread. Only the JS methods "giveReward" and "jumpTo" are
     * forwarded to native with their payload; other methods are ignored.
     */
    public void showDialog(String content, String title) {
        if (getActivity() != null) {
            UiThreadRunner.runOnUiThread(new Runnable() {
                public void run() {
                    NoticeDialog dialog = new NoticeDialog(getActivity(), title, content);
                    dialog.setCallback(new NoticeDialog.DialogCallback() {
                        public void onLoadFinished(NoticeDialog dialog) {
                        }

                        public void onJsEvent(String method, String content) {
                            if (method.equals("giveReward")) {
                                CoreNative.nativeRewardFunc(content);
                            } else if (method.equals("jumpTo")) {
                                CoreNative.nativeJumpFunc(content);
                            }
                        }
                    });
                    dialog.show();
                }
            });
        }
    }

    public void showPromotion() {
        PrivacyAgreement.obtain().showUserAgreement(getActivity(), SplashConfig.getInstance().getCompanyIndex());
    }

    /**
     * Returns the text of the first element named tag under the root of VigamePrefs.xml in the app
     * files directory. Returns null when the file is missing, parsing fails or no such element
     * exists.
     */
    public final String readPrefsValue(String tag) {
        String prefsPath = application.getFilesDir().getAbsolutePath() + File.separator + "VigamePrefs.xml";
        File file = new File(prefsPath);
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try {
            // no DOCTYPE, so no external entities
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException ignored) {
        }
        try {
            FileInputStream inputStream = new FileInputStream(file);
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document document = builder.parse(inputStream);
            Element root = document.getDocumentElement();
            NodeList channelList = root.getElementsByTagName(tag);
            Node root2 = channelList.item(0);
            if (root2 != null) {
                Element element = (Element) root2;
                return element.getTextContent();
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Empty or missing entries keep the current values. Listeners hear SUCCESS only for AD and MM,
     * never for XYX. A cached MM config also sends status 1 to the result callbacks, which clears
     * them.
     */
    public void loadCachedConfigs() {
        String adcfg = readPrefsValue("ConfigAD2");
        if (adcfg != null && adcfg.length() > 0) {
            adConfig = ADConfig.oooOoo0(adcfg);
        }
        String xyxcfg = readPrefsValue("XYXCfg");
        if (xyxcfg != null && xyxcfg.length() > 0) {
            xyxConfig.parse(xyxcfg);
        }
        String mmcfg = readPrefsValue("MMChnl");
        if (mmcfg != null && mmcfg.length() > 0) {
            mmChannelConfig = XmlConfigParser.parse2(mmcfg);
        }
        for (ConfigListener listener : configListeners) {
            if (adConfig != null) {
                listener.onConfigResult(Constant.CFGTYPE.CTYPE_AD, Constant.CFGCODE.SUCCESS);
            }
            if (mmChannelConfig != null) {
                listener.onConfigResult(Constant.CFGTYPE.CTYPE_MM, Constant.CFGCODE.SUCCESS);
            }
        }
        if (mmChannelConfig != null) {
            notifyResults(1);
        }
    }

    /**
     * Empty arguments never overwrite stored values. Example: checkBuyChannel(2) calls this with
     * "notMatch" while nothing is stored. The timeout is armed, "notMatch" is saved, event
     * "sdk_b_ch" is sent with error_flag "2", and no forced refresh runs.
     */
    public void setBuyChannel(String channel, String subChannel, int flag) {
        LogHelper2.debug("core-manager", "setBuyChannel   channel :" + channel + "  , flag = " + flag);
        String prevBuyChannel = PrefsStore.getString("buy_channel_key", "");
        if (TextUtils.isEmpty(prevBuyChannel) && !TextUtils.isEmpty(channel)) {
            scheduleMMCTimeout();
        }
        if (!TextUtils.isEmpty(channel)) {
            PrefsStore.putString("buy_channel_key", channel);
        }
        if (!TextUtils.isEmpty(subChannel)) {
            PrefsStore.putString("buy_channel_key_2", subChannel);
        }
        LogHelper2.debug("core-manager", "setBuyChannel   channel :" + channel + "  , isBC = " + SplashConfig.getInstance().isBc());
        if (SplashConfig.getInstance().isBc()) {
            HashMap<String, String> values = new HashMap<>();
            values.put("pid", Utils.get_prjid());
            if (TextUtils.equals(PrefsStore.getString("buy_channel_key", ""), "notMatch")) {
                values.put("error_flag", "" + flag);
            }
            // "sdk_b_ch" marks the first channel ever stored, and "sdk_b_ch1" marks any later
            // change.
            UmengNative.event(TextUtils.isEmpty(prevBuyChannel) ? "sdk_b_ch" : "sdk_b_ch1", values);
        }
        String newBuyChannel = PrefsStore.getString("buy_channel_key", "");
        if (!TextUtils.isEmpty(newBuyChannel) && !TextUtils.equals(newBuyChannel, "notMatch")) {
            CoreNative.forceUpdateMMData();
            ADNative.forceUpdateADCfg();
        }
        for (ChannelListener listener : channelListeners) {
            if (listener != null) {
                // Listeners get the stored values, and subChannel is used only as the fallback
                // when nothing is stored.
                listener.onChannelChanged(PrefsStore.getString("buy_channel_key", subChannel), PrefsStore.getString("buy_channel_key_2", subChannel));
            }
        }
    }

    public void setPendingUpdate(HashMap<String, String> update) {
        pendingUpdate = update;
    }

    public void updateADConfig() {
        CoreNative.nativeUpdateADCfg();
    }

    public void openWebPage(String url) {
        // Despite its name, this adds a download task that shows a notification and installs on
        // completion, rather than showing a page.
        DownloadManager2 download = DownloadManager2.getInstance(getActivity());
        DownloadManager2.DownloadTask task = new DownloadManager2.DownloadTask(url);
        task.setNotify(true);
        task.setAutoInstall(true);
        download.addTask(task);
    }

    public void showActivityList() {
        // The URL comes from the MM channel value stored under "activity".
        showWebPage(MmChnlManager.getValueForKey("activity"), "最新活动");
    }

    public void openUrlInBrowser(String url) {
        if (getActivity() != null) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            getActivity().startActivity(intent);
        }
    }

    public void openBonusPage() {
        WebViewLauncher.instance().openWebActivity(getContext(), MmChnlManager.getValueForKey("bonus"), "【最新排名】", "Bonus");
    }

    public void showRankPage() {
        PrivacyAgreement.obtain().showPrivacyPolicy(getActivity(), SplashConfig.getInstance().getCompanyIndex());
    }

    /**
     * A listener added after a channel is stored gets it at once, so it does not wait for the next
     * setBuyChannel call.
     */
    public void addChannelListener(ChannelListener listener) {
        if (listener != null) {
            channelListeners.add(listener);
            if (!TextUtils.isEmpty(PrefsStore.getString("buy_channel_key", ""))) {
                listener.onChannelChanged(PrefsStore.getString("buy_channel_key", ""), PrefsStore.getString("buy_channel_key_2", ""));
            }
        }
    }

    public void checkBuyChannel(int flag) {
        // With no normal buy ID, "notMatch" is recorded for both channel and sub-channel.
        if (TextUtils.isEmpty(Utils.getNormalBuyID())) {
            setBuyChannel("notMatch", "notMatch", flag);
        }
    }

    public void setUserAgreed() {
        userAgreed = true;
        PrefsStore.putBoolean("sdk_user_agreed", true);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public ADConfig getADConfig() {
        return adConfig;
    }

    public Activity getLastActivity() {
        return lastActivity;
    }

    public void setCurrentActivity(Activity activity) {
        if (activity instanceof IBase) {
            currentActivity = activity;
        }
        lastActivity = activity;
    }

    public void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public boolean isUserAgreed() {
        return userAgreed;
    }

    public void registerConfigListener(ConfigListener listener) {
        addConfigListener(listener);
    }

    /**
     * type and code are compared by enum ordinal and used directly as indexes into values(), so
     * they must be valid ordinals.
     */
    public void onConfigCallback(int type, int code) {
        LogHelper2.debug("core-manager", "callBackResult  type = " + type + " , result = " + code);
        if (code == Constant.CFGCODE.SUCCESS.ordinal()) {
            if (type == Constant.CFGTYPE.CTYPE_AD.ordinal()) {
                String adcfg = CoreNative.nativeGetADCfg();
                if (!TextUtils.isEmpty(adcfg)) {
                    adConfig = ADConfig.oooOoo0(adcfg);
                }
            } else if (type == Constant.CFGTYPE.CTYPE_XYX.ordinal()) {
                // Unlike the AD and MM branches, the XYX string is parsed even when it is empty.
                xyxConfig.parse(CoreNative.nativeGetXYXCfg());
            } else if (type == Constant.CFGTYPE.CTYPE_MM.ordinal()) {
                String mmcfg = CoreNative.nativeGetMMChl();
                if (!TextUtils.isEmpty(mmcfg)) {
                    mmChannelConfig = XmlConfigParser.parse2(mmcfg);
                }

                // Status 1 is sent even when the new MM string was empty and the previous config
                // was kept.
                notifyResults(1);
            }
        }else if (type == Constant.CFGTYPE.CTYPE_MM.ordinal()) {
            // Only these three failure codes send 0; other MM failures reach the listeners only.
            if(code == Constant.CFGCODE.FAIL_EXPIRES.ordinal()||code == Constant.CFGCODE.FAIL_NET.ordinal()||code == Constant.CFGCODE.FAIL_CONNECT_ERROR.ordinal()){
                notifyResults(0);
            }
        }
        for (ConfigListener listener : configListeners) {
            listener.onConfigResult(Constant.CFGTYPE.values()[type], Constant.CFGCODE.values()[code]);
        }
    }

    public boolean isConfigLoaded() {
        return coreLoaded;
    }

    public XmlConfigParser getMMChannelConfig() {
        return mmChannelConfig;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * Current AD and MM successes are replayed at once. Duplicates are not checked, so the same
     * listener added twice hears every event twice.
     */
    public void addConfigListener(ConfigListener listener) {
        configListeners.add(listener);
        if (adConfig != null) {
            listener.onConfigResult(Constant.CFGTYPE.CTYPE_AD, Constant.CFGCODE.SUCCESS);
        }
        if (mmChannelConfig != null) {
            listener.onConfigResult(Constant.CFGTYPE.CTYPE_MM, Constant.CFGCODE.SUCCESS);
        }
    }

    public void setAutoMMC(boolean enabled) {
        autoMMC = enabled;
    }

    public void setAppExtra(String extra) {
        PrefsStore.putString("sdk_app_extra", extra);
    }

    public void updateMMChannel() {
        CoreNative.nativeUpdateMMChl();
    }

    /**
     * Static entry used by the timeout runnable posted in scheduleMMCTimeout.
     */
    public static void notifyResultStatic(CoreManager manager, int r) {
        manager.notifyResults(r);
    }

    public void showAnnouncement() {
        showWebPage(MmChnlManager.getValueForKey("headline"), "最新公告");
    }

    public void showWebPage(String url, String title) {
        if (getActivity() != null) {
            WebViewLauncher.instance().openWebActivity(getActivity(), url, title, "");
        }
    }

    /**
     * When isBc is false, the listener hears "notMatch" once and is never registered.
     */
    public void addChannelListenerIfMatched(ChannelListener listener) {
        if (!SplashConfig.getInstance().isBc()) {
            if (listener != null) {
                listener.onChannelChanged("notMatch", "notMatch");
            }
        } else {
            addChannelListener(listener);
        }
    }

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /**
     * Case-sensitive substring test: "google_play" gives true, "Google" gives false, and an empty
     * channel gives false.
     */
    public boolean isGoogleChannel() {
        String channel = Utils.getChannel();
        if (TextUtils.isEmpty(channel)) {
            return false;
        }
        if (channel.contains("google")) {
            return true;
        }
        return false;
    }

    public interface ChannelListener {
        void onChannelChanged(String channel, String subChannel);
    }

    public interface ConfigListener {
        void onConfigResult(Constant.CFGTYPE type, Constant.CFGCODE code);
    }

    /**
     * status is 1 for MM success, 0 for an MM failure and -1 for the MMC timeout.
     */
    public interface ResultCallback {
        void onResult(int status);
    }
}
