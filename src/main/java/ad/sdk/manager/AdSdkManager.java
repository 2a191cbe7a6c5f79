/*
 * Routes ad requests, each given as a flat JSON string, to platform adapter plugins and hosts the
 * native views that result. During Application attach it reads adapter class names from XML
 * assets, builds the adapters by reflection, and later forwards Activity lifecycle calls to them.
 * Each parsed ADParam is stored in paramsById by id, load listeners put native results into
 * nativeDataArray, and openAd reads both to choose a native view or delegate to the adapter,
 * tracking shown views in viewsById and yuansViews. Views live in per-Activity FrameLayout
 * containers that getAdLayout builds lazily and caches in layoutCache.
 */
package ad.sdk.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.qq.e.base.IInApp;
import com.brilavan.ad.common.ADManager;
import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.common.BaseAdapter;
import com.brilavan.ad.nat.NativeData;
import com.brilavan.ad.nat.RatioFrameLayout;
import com.brilavan.core.kinetic.jni.ADNative;

import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import ad.nativeview.AdNativeRenderer;
import ad.nativeview.BannerNativeData;
import ad.nativeview.GifNativeBannerView;
import ad.nativeview.MixNativeBannerView;
import ad.nativeview.NativeAdView2;
import ad.nativeview.NativeEmbeddedAdView;
import ad.nativeview.NativeIconView;
import ad.nativeview.NativePlaqueView;
import ad.nativeview.NativeSplashView;
import ad.nativeview.NativeYuansView;
import ad.nativeview.NewYearBannerView;
import app.core.base.SingletonBase;
import app.core.util2.LogHelper2;
import app.core.util2.MainHandler;
import app.core.util2.UiThreadRunner;
import app.config.ad.SplashConfig;
import app.sdk.core.config.attach.ParamsAttacher;
import app.config.codec.AssetUrlRules;
import app.ads.core.CoreManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

@SuppressWarnings("ALL")
public final class AdSdkManager extends SingletonBase {

    /**
     * Returns the instance SingletonBase keeps for this class; hosts made by createCallback reach
     * the manager through it, while LoadAdTask and its listeners use the manager reference they
     * were given.
     */
    public static AdSdkManager getManager() {
        return (AdSdkManager) SingletonBase.getInstance(AdSdkManager.class);
    }

    /**
     * Outer key is the Activity's hashCode as a string, inner key an ad type name; several names
     * map to one shared container, for example banner and natBanner. activityOnDestroy drops the
     * outer entry for its Activity.
     */
    public ConcurrentHashMap<String, HashMap<String, FrameLayout>> layoutCache;

    public Application application = null;
    /**
     * Holds only adapters whose init returned true in loadAdapter, in the order their names were
     * read; findAdapter scans it front to back.
     */
    public List<BaseAdapter> adapters;
    /**
     * Every ADParam parsed by loadAd or loadAndShowAd, keyed by its id; later JSON calls carrying
     * the same "id" resolve to this stored instance, and a second load with the same id replaces
     * it. Pruned by cleanupParams and removeParam.
     */
    public ConcurrentHashMap<Integer, ADParam> paramsById;
    /**
     * Native load result per ad id, written by the load listeners and read through getNativeData;
     * openAd and openResultNative remove an entry once it has been used.
     */
    public SparseArray<NativeData> nativeDataArray;
    /**
     * Native view currently shown per ad id. Close listeners set in openAd and openNativeAd remove
     * their entry, as does closeAdParam, so a later open of the same id builds a new view.
     */
    public SparseArray<NativeAdView2> viewsById;
    /**
     * Stays -1, the value of MATCH_PARENT, until getAdLayout builds a banner container; then it is
     * half the longer screen side or MATCH_PARENT, and showBanner falls back to it when no width
     * was saved.
     */
    public int bannerWidth = -1;
    /**
     * Yuans and draw views keyed by the ADParam object they were bound with; takeYuansView finds
     * them by position name by scanning the entries.
     */
    public Map<ADParam, NativeAdView2> yuansViews;
    /*
     * 广告全局开关
     */
    public boolean enabled = true;

    // 1-显示；0-隐藏
    public int bannerState = 1;//默认展示

    /**
     * showBanner and hideBanner set bannerState at once, before their posted layout changes run,
     * so it reflects the last request rather than what is on screen; showMsgAd reads it through
     * this getter.
     */
    public int getBannerState() {
        return bannerState;
    }

    /**
     * Static, so it is shared by every instance; loadAdapterNames clears and refills it without
     * duplicates, and loadAdapters walks it.
     */
    public final static List<String> adapterNames = new ArrayList<String>();

    /*0-默认；1-隐藏时缩为1像素；2-隐藏时缩为1像素并设为GONE*/
    public int bannerMode = 0;

    /**
     * -3 cannot clash with MATCH_PARENT (-1) or WRAP_CONTENT (-2), which a saved width can hold.
     * hideBanner records the width only while this is -3, and showBanner restores it and resets it
     * to -3; both do so only when bannerMode is 1 or 2.
     */
    public int savedBannerWidth = -3;//隐藏Banner时记录原宽度，-3表示未记录

    public AdSdkManager() {
        new Handler(Looper.getMainLooper());
        layoutCache = new ConcurrentHashMap<String, HashMap<String, FrameLayout>>();
        adapters = new ArrayList<BaseAdapter>();
        paramsById = new ConcurrentHashMap<Integer, ADParam>();
        nativeDataArray = new SparseArray<NativeData>();
        viewsById = new SparseArray<NativeAdView2>();
        yuansViews = new HashMap<ADParam, NativeAdView2>();

    }

    /*applicationAttachBaseContext 和 applicationOnCreate 在 Application 初始化时调用*/
    public void applicationOnCreate(Application application) {
        // Forwards onCreate to adapters already built by applicationAttachBaseContext; if that
        // hook has not run, the list is empty and nothing is forwarded.
        this.application = application;
        if (adapters.size() > 0) {
            for (int i = 0; i < adapters.size(); i++) {
                adapters.get(i).applicationOnCreate(application);
            }
        }
    }

    /**
     * Has to run first: it sets application, which loadAdapterNames needs for asset access, then
     * collects names, builds adapters, and only then forwards attach to each of them.
     */
    public void applicationAttachBaseContext(Application application, Context base) {
        this.application = application;
        loadAdapterNames();
        // 开始加载广告适配器
        loadAdapters();
        if (adapters.size() > 0) {
            for (int i = 0; i < adapters.size(); i++) {
                adapters.get(i).applicationAttachBaseContext(application, base);
            }
        }
    }

    public final void loadAdapters() {
        for (String name : adapterNames) {
            loadAdapter(name);
        }
    }

    /**
     * Scans the asset folder that AssetUrlRules resolves for "wbADFiles"; from each .xml file it
     * takes the text of the first adaptername element as a class name for loadAdapter. Files
     * without that element are skipped, and an I/O or parse error in any file ends the scan while
     * keeping the names already collected.
     */
    public void loadAdapterNames() {
        adapterNames.clear();
        //从assets中的xml读取adaptername
        try {
            String path = AssetUrlRules.obtain().resolve("wbADFiles");
            String[] names = application.getAssets().list(path);
            if(names!=null&&names.length>0){
                InputStream is = null;
                for (String file : names) {
                    if (file.endsWith(".xml")) {
                        is = application.getAssets().open(path+"/" + file);
                        Document docRead = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is);
                        Element adroot = docRead.getDocumentElement();
                        if (adroot != null) {
                            Element node = (Element) adroot.getElementsByTagName("adaptername").item(0);
                            if (node != null) {
                                // The same class name in two files is kept once, so loadAdapters
                                // builds one adapter per name.
                                if (!adapterNames.contains(node.getTextContent())) {
                                    adapterNames.add(node.getTextContent());
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException | ParserConfigurationException | SAXException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the named class with this class's loader and keeps an instance only if it is a
     * BaseAdapter subtype whose init returns true for the current Activity. newInstance needs a
     * public no-argument constructor; any failure, such as an unknown name, is printed and the
     * adapter is left out.
     */
    public final void loadAdapter(String adpter) {
        if (adpter == null) {
            return;
        }
        ClassLoader loader = AdSdkManager.class.getClassLoader();
        try {
            assert(loader != null);
            Class<?> clazz = loader.loadClass(adpter);
            // 只加载BaseAdapter的子类
            if (BaseAdapter.class.isAssignableFrom(clazz)) {
                BaseAdapter api = (BaseAdapter) clazz.newInstance();
                if (api.init(getCurrentActivity())) {
                    adapters.add(api);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Matches getName case-insensitively and returns the first hit, or null, which callers treat
     * as "platform not found".
     */
    public final BaseAdapter findAdapter(String name) {
        for (BaseAdapter adapter : adapters) {
            if (adapter != null && adapter.getName().equalsIgnoreCase(name)) {
                return adapter;
            }
        }
        return null;
    }

    public Application getApplication() {
        return this.application;
    }

    public ADParam getParamById(int dataId) {
        if (dataId < 0) {
            return null;
        }
        return paramsById.get(dataId);
    }

    /**
     * Finds the stored ADParam by the map's "id" entry; a null map or missing id gives null, and a
     * non-numeric id makes parseInt throw NumberFormatException. Only when isOpen is true and the
     * map has more than five entries is the map passed to the stored param's a, so a request
     * carrying just a few keys leaves it as loaded.
     */
    public final ADParam findParam(HashMap<String, String> params, boolean isOpen) {
        ADParam ret = null;
        if (params == null) {
            return null;
        }
        String dataId = params.get("id");
        if (dataId == null) {
            return null;
        }
        int iDataId = Integer.parseInt(dataId);
        ret = paramsById.get(iDataId);
        if (isOpen && ret != null && params.size() > 5) {
            ret.a(params);
        }
        return ret;
    }

    /**
     * Uses isOpen true; reportBidding calls findParam with false so bidding reports never pass
     * their map into a.
     */
    public final ADParam getParam(HashMap<String, String> info) {
        return findParam(info, true);
    }

    /**
     * For plaque or video open types this posts initGdtDialog to run 2000 later on the main
     * handler; nothing is closed here.
     */
    public final void scheduleAutoClose(ADParam param) {
        if ((param != null && param.getOpenType().equals("plaque")) || param.getOpenType().equals("video")) {
            MainHandler.postDelayed2(new Runnable() {
                @Override
                public void run() {
                    initGdtDialog();
                }
            }, 2000);
        }
    }

    public int getPauseTimeById(int dataId) {
        ADParam adParam = getParamById(dataId);
        if (adParam != null) {
            return adParam.getPauseTime();
        }
        return 0;
    }

    /**
     * Creates an instance of a dialog class looked up by name and invokes its getInstance method
     * through reflection; if the class or method is absent or the call throws, the error is
     * printed. The finally block returns {0, 0} in every case.
     */
    public int[] initGdtDialog() {
        int[] res = new int[]{0, 0};
        try {
            Class<?> clazz = Class.forName("com.libAD.ADAgents.GDTShowOpenOrInstallAppDialog");
            clazz.getDeclaredMethod("getInstance").invoke(clazz.newInstance());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // 其他因反射导致的异常
            e.printStackTrace();
        } finally {
            return res;
        }

    }

    public boolean isEnabled() {
        return enabled;
    }


    /**
     * Returns true as soon as a matching adapter exists; the adapter's loadAdSource runs later on
     * the UI thread, so the result says nothing about that call's outcome.
     */
    public boolean loadAdSource(final AppInfo appInfo) {
        boolean rev = false;
        final BaseAdapter adapter = findAdapter(appInfo.getName());
        if (adapter != null) {
            rev = true;
            UiThreadRunner.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.loadAdSource(appInfo);
                }
            });
        }
        return rev;
    }

    /**
     * 预加载广告资源接口
     *
     * @param adJson 广告json字段
     */
    public void loadAd(final String adJson) {
        // Preload path: the param is parsed, registered and loaded on the UI thread but not
        // opened. Unlike loadAndShowAd it sets no BannerStatusListener and no delayTimeOut, so for
        // native types a success only fills nativeDataArray for a later openAdFromJson. JSON that
        // parse rejects is ignored.
        final ADParam param = new ADParam();
        if (param.parse(adJson)) {
            // The lock covers registration and posting only; the Runnable itself runs later on the
            // UI thread, outside it.
            synchronized (this) {
                // Registering before the load is posted lets an open or close for this id find the
                // param while it is still loading.
                paramsById.put(param.getId(), param);
                UiThreadRunner.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        String name = param.getPlatformName();
                        BaseAdapter adAdapter = findAdapter(name);
                        if (adAdapter != null) {
                            // Native types are msg, yuans, draw, and any type containing "nat"
                            // such as natBanner or natSplash; only these get a listener that
                            // stores NativeData by id, others rely on the adapter alone.
                            if (param.getType().equals("msg") || param.getType().equals("yuans") || param.getType().contains("nat") ||
                                    param.getType().equals("draw") ) {
                                param.setNativeDataLoadListener(new ADParam.oO0OOoo0() {
                                    @Override
                                    public void oOoOoo0(NativeData nativeData) {
                                        nativeDataArray.put(param.getId(), nativeData);
                                        LogHelper2.debug("ad-manager", " onDataLoadSuccess  id : " + param.getId());
                                    }

                                    @Override
                                    public void oOOooOo(String code, String msg) {
                                        LogHelper2.debug("ad-manager", " onDataLoadFailed  id : " + param.getId());
                                    }
                                });
                            }

                            param.startLoad();
                            adAdapter.loadAD(param);
                            AdClickMonitor.shared().reportLoad(param.getType());
                        }
                        else {
                            param.setStatusLoadFail("", "not find this platform : " + name);
                            LogHelper2.debug("ad-manager", "loadAD   not find this platform : " + name);
                        }
                    }
                });
            }

        }

    }

    /**
     * 客户端拉广告接口(banner,icon,plaque,video等)
     *
     * @param adJson 广告json字段
     */
    public void loadAndShowAd(final String adJson) {
        // Load-then-open path: the param is registered and a LoadAdTask is posted to the UI
        // thread; that task attaches a BannerStatusListener which replays this same JSON through
        // openAdFromJson once loading succeeds.
        LogHelper2.debug("ad-manager", "loadAndShowAD   adParam = " + adJson);
        final ADParam param = new ADParam();
        if (param.parse(adJson)) {
            synchronized (this) {
                paramsById.put(param.getId(), param);
                UiThreadRunner.runOnUiThread(new LoadAdTask(this, param, adJson));
            }
        }

    }

    // 打开广告,由广告json打开(插屏,banner,icon,video,角标)
    public void openAdFromJson(String wrap) {
        // Invalid or empty JSON yields an empty map, so getParam finds no "id" and nothing opens.
        HashMap<String, String> params = parseParams(wrap);
        ADParam param = getParam(params);
        if (param != null) {
            // 将其中的param的参数覆盖第一次请求的参数
            param.a(params);
            synchronized (this) {
                UiThreadRunner.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // openAd gets the stored param and a fresh host whose parent is the
                        // container for the param's openType.
                        openAd(param, createCallback(param));
                    }
                });
            }
        }
    }

    /**
     * Shows already loaded NativeData in a NativeEmbeddedAdView, bypassing adapter lookup and the
     * type dispatch in openAd. The ADParam comes from nativeData.oOoOoo0() and is passed to its
     * stored counterpart's a. Any Throwable while building or showing the view is printed and true
     * is still returned; false means only that the data or its param is null.
     */
    public boolean openNativeAd(NativeData nativeData, AdViewHost host) {
        if (nativeData == null || nativeData.oOoOoo0() == null) {
            return false;
        }

        try {
            final ADParam param = nativeData.oOoOoo0();

            final ADParam MyADParam = getParamById(param.getId());
            HashMap<String, String> params = param.getParams();

            // Params of every open type except banner go through ParamsAttacher.attach.
            if (!param.getOpenType().equals("banner")) {
                ParamsAttacher.attach(params);
            }

            MyADParam.a(param);

            // Pruning starts once more than 30 params are stored, e.g. at 31; cleanupParams drops
            // only closed or load-failed entries, so the size can stay above 30.
            if (paramsById.size() > 30) {
                // 清理
                cleanupParams();
            }

            LogHelper2.debug("ad-manager", "SDKManager openAD  param = " + param);


            param.setStatusOpening();

            AdViewHost hosts = host;
            if (hosts == null) {
                hosts = createCallback(param);
            }

            param.onSelfShow();

            NativeEmbeddedAdView nativeEmbeddedAdView = new NativeEmbeddedAdView(getCurrentActivity(), (BannerNativeData) nativeData);
            // Removing the entry on close lets the next open of this id create a new view.
            nativeEmbeddedAdView.setOnCloseListener(new NativeAdView2.OnCloseListener() {
                @Override
                public void onClose() {
                    viewsById.remove(param.getId());
                }
            });
            nativeEmbeddedAdView.showAdWithJson(param.getValue("view_json"), hosts);
            viewsById.put(param.getId(), nativeEmbeddedAdView);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return true;
    }

    /**
     * Opens a param already registered under its id, returning false if none is. The incoming
     * param is passed into the stored one's a, and the stored type and openType pick the branch:
     * yuans or draw native view, msg drawn by AdNativeRenderer, or, when an adapter exists, native
     * banner, plaque, splash, icon or the adapter's own openAD. Paths reaching the end drop the
     * id's nativeDataArray entry; the plaque and splash branches return early and keep it.
     */
    public boolean openAd(ADParam param, AdViewHost host) {
        final ADParam MyADParam = getParamById(param.getId());
        if (MyADParam != null) {

            HashMap<String, String> params = MyADParam.getParams();

            if (!param.getOpenType().equals("banner")) {
                ParamsAttacher.attach(params);
            }
            
            MyADParam.a(param);

            String name = MyADParam.getPlatformName();

            if (paramsById.size() > 30) {
                // 清理
                cleanupParams();
            }

            LogHelper2.debug("ad-manager", "SDKManager openAD  param = " + MyADParam);

            scheduleAutoClose(MyADParam);
            /**
             * 获取到当前 param 的 type
             */
            String type = MyADParam.getType();
            /**
             * 获取到当前 param 的 openType
             */
            String openType = MyADParam.getOpenType();

            LogHelper2.debug("ad-manager", "SDKManager openAD  adType=" + type + " -- adOpenType=" + openType + " substyle=" + MyADParam.getSubstyle());
            // When getAdLayout returns null, with no Activity or one that is not IInApp, the
            // exception from the following calls is caught and logged and nothing moves.
            if (TextUtils.equals(type, "banner") || TextUtils.equals(type, "natBanner") ||
                    TextUtils.equals(openType, "banner") || TextUtils.equals(openType, "natBanner")) {
                try {
                    final FrameLayout layout = getAdLayout("banner");
                    FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) layout.getLayoutParams();
                    int subType = MyADParam.getSubstyle();
                    // subStyle 大于等于100时banner显示在顶部
                    if (subType < 100) {
                        params1.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    } else {
                        // Example: substyle 103 sets top gravity and rewrites subStyle to "3", so
                        // later readers see the base style; substyle 3 stays at the bottom
                        // unchanged.
                        MyADParam.setValue("subStyle", "" + (subType - 100));
                        params1.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    }
                    layout.setLayoutParams(params1);
                } catch (Exception e) {
                    LogHelper2.debugWithThrowable("ad-manager", "SDKManager openAD error", e);
                }
            }

            // Compared case-insensitively; both types need NativeData already loaded for the id,
            // otherwise the open returns false before any status change.
            if (type.equalsIgnoreCase("yuans") || type.equalsIgnoreCase("draw")) {
                NativeData nativeData = getNativeData(MyADParam);
                if (nativeData == null) {
                    LogHelper2.debugLog("SDKManager", "--原生广告打开失败--");
                    return false;
                }
                final NativeYuansView nativeYuansView = new NativeYuansView(getCurrentActivity(), (BannerNativeData) nativeData);
                nativeYuansView.setOnCloseListener(new NativeAdView2.OnCloseListener() {
                    @Override
                    public void onClose() {
                        // Closing removes the yuansViews entry by the incoming param's position
                        // name through takeYuansView.
                        takeYuansView(param.getPositionName());
                    }
                });

                /**
                 * 初始化状态
                 */
                param.setValue("subStyle", "-1");

                // The setValue above gives the incoming param, not MyADParam, subStyle -1; that
                // incoming param is the one shown, bound to the view and used as the yuansViews
                // key.
                param.onSelfShow();

                MyADParam.setStatusOpening();

                if (host != null) {
                    nativeYuansView.bindAd(param, host);
                } else {
                    nativeYuansView.bindAd(param, createCallback(param));
                }

                yuansViews.put(param, nativeYuansView);
            } else if (openType.equalsIgnoreCase("msg")) {
                String positionName = MyADParam.getPositionName();

                NativeData nativeData = getNativeData(MyADParam);
                // If the position is already open and new data exists, the old one is closed
                // through the renderer and ADManager before the new one opens.
                if (ADNative.isAdOpen(positionName) && nativeData != null) {
                    AdNativeRenderer.getInstance().closeByPositionName(positionName);
                    ADManager.getInstance().closeAD(positionName);
                }
                if (nativeData != null) {
                    param.onSelfShow();
                    // width, height, x and y go through Integer.parseInt; a non-numeric value
                    // throws NumberFormatException, which openAd does not catch.
                    AdNativeRenderer.getInstance().openByStyle(nativeData,
                            Integer.parseInt(param.getValue("width")),
                            Integer.parseInt(param.getValue("height")),
                            Integer.parseInt(param.getValue("x")),
                            Integer.parseInt(param.getValue("y")));
                    nativeDataArray.remove(MyADParam.getId());
                } else {
                    LogHelper2.debugLog("SDKManager", "--原生广告打开失败--");
                    return false;
                }
            } else {
                // Each remaining case needs an adapter for the platform; without one the open
                // fails and any loaded data for the id is dropped.
                BaseAdapter adapter = findAdapter(name);
                LogHelper2.debugLog("SDKManager", "openType:" + openType + ",type:" + type);
                if (adapter == null) {
                    MyADParam.openFail("", "not find this platform : " + name);
                    LogHelper2.debug("ad-manager", "openAD  not find this platform : " + name);
                    nativeDataArray.remove(MyADParam.getId());
                    return false;
                }
                LogHelper2.debugLog("SDKManager", "openAD:   getId " + MyADParam.getId());
                // Native banner: openType banner with type msg. A view already stored for the id
                // is reused; otherwise the class follows the substyle read through
                // nativeData.oooOoOoo(): 5 gives NewYearBannerView, 6 to 8 (e.g. 7)
                // GifNativeBannerView, anything else MixNativeBannerView.
                if (openType.equalsIgnoreCase("Banner") && type.equalsIgnoreCase("msg")) {
                    // 新自渲染广告banner
                    BannerNativeData nativeData = (BannerNativeData) getNativeData(MyADParam);
                    if (nativeData == null) {
                        MyADParam.openFail("-19", "NativeAdData is null","", "NativeAdData is null");
                        return false;
                    }
                    MyADParam.onSelfShow();
                    MyADParam.setStatusOpening();
                    NativeAdView2 nativeadview = null;
                    if (viewsById.get(MyADParam.getId()) != null) {
                        nativeadview = viewsById.get(MyADParam.getId());
                    } else {
                        Activity context = getCurrentActivity();
                        LogHelper2.debugLog("SDKManager", "context:" + context);
                        int subType = nativeData.oooOoOoo().getSubstyle();
                        if (subType == 5) {
                            nativeadview = new NewYearBannerView(context, nativeData);
                        } else if (subType > 5 && subType < 9) {
                            nativeadview = new GifNativeBannerView(context, nativeData);
                        } else {
                            nativeadview = new MixNativeBannerView(context, nativeData);
                        }
                        viewsById.put(MyADParam.getId(), nativeadview);

                    }
                    nativeadview.setOnCloseListener(new NativeAdView2.OnCloseListener() {
                        @Override
                        public void onClose() {
                            viewsById.remove(MyADParam.getId());
                        }
                    });
                    if (host != null) {
                        nativeadview.bindAd(nativeData.oOoOoo0(), host);
                    } else {
                        nativeadview.bindAd(nativeData.oOoOoo0(), createCallback(param));
                    }
                } else if (TextUtils.equals(type, "msg") && TextUtils.equals(openType, "plaque")) {
                    // Native plaque, at most one view per id: a free id gets
                    // RatioFrameLayout.PlaqueView for substyles 16 to 18 (e.g. 17) and
                    // NativePlaqueView otherwise, while an id that already has a view reports
                    // openFail and destroys that view.
                    if(viewsById.get(MyADParam.getId()) == null){
                        MyADParam.setStatusOpening();
                        NativeAdView2 nativeAdView;
                        int subStyle = MyADParam.getSubstyle();
                        switch (subStyle){
                            case 16:
                            case 17:
                            case 18:
                                nativeAdView = new RatioFrameLayout.PlaqueView(getCurrentActivity(), (BannerNativeData) getNativeData(MyADParam));
                                break;
                            default:
                                nativeAdView = new NativePlaqueView(getCurrentActivity(), (BannerNativeData) getNativeData(MyADParam));
                        }
                        nativeAdView.setOnCloseListener(new NativeAdView2.OnCloseListener() {
                            @Override
                            public void onClose() {
                                viewsById.remove(MyADParam.getId());
                            }
                        });
                        viewsById.put(MyADParam.getId(),nativeAdView);
                        MyADParam.onSelfShow();
                        LogHelper2.debugTagged("Test_dev", "onSelfShow -- id:" + param.getId()+ " -- adparam:" + MyADParam + " -- substyle:"+MyADParam.getSubstyle());
                        if (host != null) {
                            nativeAdView.bindAd(MyADParam, host);
                        } else {
                            nativeAdView.bindAd(MyADParam, createCallback(param));
                        }
                    }else{
                        NativeAdView2 oldNativePlaque = viewsById.get(param.getId());
                        MyADParam.openFail("","NewNativePlaqueView is showing");
                        oldNativePlaque.destroy();
                        LogHelper2.debug("ad-manager","NewNativePlaqueView is showing");
                    }
                    // Returns true in both cases, before the nativeDataArray cleanup at the end.
                    return true;
                } else if (getNativeData(param) != null && (TextUtils.equals(openType, "splash") && TextUtils.equals(type, "msg") || TextUtils.equals("natSplash", type))) {
                    MyADParam.setStatusOpening();
                    // Uses CoreManager's Activity directly, without getCurrentActivity's fallback
                    // to ADManager.
                    final NativeSplashView nativeSplashView = new NativeSplashView(CoreManager.getManager().getActivity(), (BannerNativeData) getNativeData(param));
                    nativeSplashView.setOnCloseListener(new NativeAdView2.OnCloseListener() {
                        @Override
                        public void onClose() {
                            viewsById.remove(param.getId());
                        }
                    });
                    if (host == null) {
                        host = createCallback(param);
                    }
                    MyADParam.onSelfShow();
                    viewsById.put(param.getId(), nativeSplashView);
                    nativeSplashView.bindAd(MyADParam, host);
                    return true;
                } else if (TextUtils.equals(openType, "icon") && TextUtils.equals(type, "msg")) {
                    // Native icon: openType icon with type msg. No close listener is set, so
                    // within this class its viewsById entry is removed only by closeAdParam.
                    MyADParam.setStatusOpening();
                    final NativeIconView nativeIconView = new NativeIconView(CoreManager.getManager().getActivity(), (BannerNativeData) getNativeData(param));
                    if (host == null) {
                        host = createCallback(param);
                    }
                    MyADParam.onSelfShow();
                    viewsById.put(param.getId(), nativeIconView);
                    nativeIconView.bindAd(host);
                } else {
                    // All other types go to the adapter's openAD, with the given host or a default
                    // one from createCallback.
                    MyADParam.onSelfShow();

                    MyADParam.setStatusOpening();
                    if (host != null) {
                        adapter.openAD(MyADParam, host);
                    }
                    else {
                        adapter.openAD(MyADParam, createCallback(param));
                    }
                }
            }
            nativeDataArray.remove(MyADParam.getId());
            return true;
        }
        return false;
    }

    /**
     * findParam with isOpen false keeps the report's map out of the stored param; an unknown id is
     * ignored.
     */
    public void reportBidding(String wrap, boolean isWon) {
        HashMap<String, String> params = parseParams(wrap);
        ADParam param = findParam(params, false);
        if (param != null) {
            if (isWon) {
                param.biddingWin();
            } else {
                param.biddingFail();
            }
        }

    }

    // YUANS
    public void closeYuans(String name) {
        // Destroys the yuans view that takeYuansView removed for that position name; nothing
        // happens if none is found.
        Log.i("SHLog", "yuansMap.size = " + yuansViews.size());

        NativeAdView2 view = takeYuansView(name);
            if (view != null) {
                view.destroy();
            }

    }

    /**
     * Passes the incoming param into the stored one via a and asks AdNativeRenderer to close that
     * position, then closes by type: a msg ad with a stored view is destroyed and the method
     * returns. Otherwise, with an adapter found, yuans goes to closeYuans, natSplash destroys its
     * view and types other than msg go to closeAD. The viewsById entry is removed at the end even
     * when no adapter was found.
     */
    public void closeAdParam(ADParam param) {

        LogHelper2.debug("ad-manager", "closeAD   adParam = " + param);

        ADParam myAdParam = getParamById(param.getId());
        if (myAdParam != null) {

            myAdParam.a(param);

            String name = myAdParam.getPlatformName();
            BaseAdapter adapter = findAdapter(name);

            AdNativeRenderer.getInstance().closeByPositionName(param.getPositionName());

            LogHelper2.debug("ad-manager", "closeAD   platform : " + name + "  positionName = " + param.getPositionName()
                    + " type = " + param.getType() + " openType = " + param.getOpenType());

            // A msg ad with a live view is closed by destroying that view alone; the adapter is
            // not consulted.
            if (myAdParam.getType().equalsIgnoreCase("msg") && myAdParam.getType().equalsIgnoreCase("msg") && viewsById.get(myAdParam.getId()) != null) {
                viewsById.get(myAdParam.getId()).destroy();
                viewsById.remove(param.getId());
                return;
            }

            if (adapter != null) {
                if (TextUtils.equals(myAdParam.getType(), "msg")) {
                    if ((TextUtils.equals(myAdParam.getOpenType(), "plaque") || TextUtils.equals(myAdParam.getOpenType(), "icon"))
                            && viewsById.get(myAdParam.getId()) != null) {
                        viewsById.get(myAdParam.getId()).destroy();
                    }
                } else if (TextUtils.equals(myAdParam.getType(), "yuans")) {
                    closeYuans(param.getPositionName());
                } else if (TextUtils.equals(myAdParam.getType(), "natSplash")) {
                    if (viewsById.get(myAdParam.getId()) != null) {
                        viewsById.get(myAdParam.getId()).destroy();
                    }
                } else {
                    adapter.closeAD(myAdParam);
                }

            } else {
                LogHelper2.debug("ad-manager", "closeAD  not find this platform : " + name);
            }

            viewsById.remove(param.getId());
        }
    }

    /**
     * 关闭广告接口
     *
     * @param wrap 广告json字段
     */
    public void closeAD(String wrap) {
        // Unknown ids or unparsable JSON do nothing; the close itself runs on the UI thread.
        HashMap<String, String> params = parseParams(wrap);
        final ADParam param = getParam(params);
        if (param != null) {
            synchronized (this) {
                UiThreadRunner.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeAdParam(param);
                    }
                });
            }
        }
    }

    /**
     * 交给对应平台的适配器检查广告
     *
     * @param wrap 广告json字段
     */
    public void checkAd(String wrap) {
        // Resolves the stored param the way closeAD does, then hands it to its adapter's checkAD
        // on the UI thread.
        final ADParam param = getParam(parseParams(wrap));
        if (param != null) {
            synchronized (this) {
                UiThreadRunner.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String name = param.getPlatformName();
                        BaseAdapter adapter = findAdapter(name);
                        if (adapter != null) {
                            adapter.checkAD(param);
                        } else {
                            LogHelper2.debug("ad-manager", "closeAD  not find this platform : " + name);
                        }
                    }
                });
            }
        }
    }

    /**
     * 清理params参数
     */
    public void cleanupParams() {
        // Destroys and removes params whose status is Closed or LoadFail, keeping all others.
        // Removing through the key-set iterator of a ConcurrentHashMap is permitted during
        // iteration and writes through to the map.
        synchronized (this) {
            Iterator<Integer> it = ((AbstractMap) paramsById).keySet().iterator();

            for (; it.hasNext(); ) {
                Integer key = it.next();
                ADParam obj = paramsById.get(key);
                if (obj != null && (obj.getStatus() == ADParam.ADItemStaus_Closed || obj.getStatus()
                        == ADParam.ADItemStaus_LoadFail)) {
                    obj.destory();
                    it.remove();
                }
            }
        }
    }

    /**
     * Marks the stored param discarded, then asks its adapter on the UI thread to clear the
     * timed-out ad; a Throwable from clearTimeOutAd is logged and not rethrown. The param itself
     * stays in paramsById.
     */
    public void discardAdFromJson(String wrap) {
        HashMap<String, String> params = parseParams(wrap);
        ADParam param = getParam(params);
        if (param == null) {
            return;
        }
        param.discardAd();
        final ADParam adParam = param;
        String name = adParam.getPlatformName();
        final BaseAdapter adapter = findAdapter(name);
        if (adapter != null) {
            UiThreadRunner.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        adapter.clearTimeOutAd(adParam);
                    } catch (Throwable t) {
                        LogHelper2.debugTagged("ad-manager", " 请实现 clearTimeOutAd 接口，否则会导致内存泄露");
                    }
                }
            });

        }
    }

    /**
     * 广告关闭回调,销毁对应的原生广告视图
     *
     * @param src 广告信息
     * @return false
     */
    public boolean onAdDismiss(ADParam src) {
        // Passes src into the stored param via a and destroys the stored view for that id; the
        // viewsById entry itself is not removed here, and the result is false in every case.
        boolean ret = false;
        ADParam param = getParamById(src.getId());
        if (param != null) {
            // 将其中的param的参数覆盖第一次请求的参数
            param.a(src);
            NativeAdView2 view = viewsById.get(src.getId());
            if (view != null) {
                view.destroy();
            }
        }
        return ret;
    }

    /**
     * Prefers the Activity held by CoreManager and falls back to ADManager's; returns null when
     * both have none.
     */
    public Activity getCurrentActivity() {
        Activity act = CoreManager.getManager().getActivity();
        if (act == null) {
            act = ADManager.getInstance().getActivity();
        }
        return act;
    }

    /**
     * 创建回调
     */
    public AdViewHost createCallback(final ADParam adParam) {
        // The host's parent is the container for the param's openType, while addADView adds to the
        // container named by its own name argument, which addViewToLayout clears first unless it
        // is icon or miniVideo. For icon or minivideo types, or the icon openType, onADShow fires
        // before the view is added.
        return new AdHostView() {
            @Override
            public ViewGroup getParent() {
                return getAdLayout(adParam.getOpenType());
            }

            @Override
            public void addADView(final View view, String name) {
                if(adParam!=null&&(adParam.getType().equals("icon")||adParam.getType().equals("minivideo")||adParam.getOpenType().equals("icon"))) {
                    adParam.onADShow();
                }
                getManager().addViewToLayout(view, name);
            }

            @Override
            public Activity getActivity() {
                return getCurrentActivity();
            }
        };
    }

    /**
     * Copies each top-level key of the JSON object into a string map via getString, so numbers and
     * booleans come back as text. Null, empty or invalid JSON gives an empty map.
     */
    public HashMap<String, String> parseParams(String adJson) {
        HashMap<String, String> ret = new HashMap<String, String>();

        try {
            if (!TextUtils.isEmpty(adJson)) {
                JSONObject obj = new JSONObject(adJson);
                JSONArray array = obj.names();
                for (int i = 0; i < array.length(); i++) {
                    ret.put(array.getString(i), obj.getString(array.getString(i)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Empty input gives null; otherwise it behaves like getParam, so a map with more than five
     * keys is passed into the stored param.
     */
    public ADParam parseParam(String adJson) {
        ADParam retParam = null;
        if (TextUtils.isEmpty(adJson)) {
            return retParam;
        }
        HashMap<String, String> params = parseParams(adJson);
        retParam = getParam(params);
        return retParam;
    }

    /**
     * Returns the container for an ad type name on the current Activity. The first call per
     * Activity adds loading, icon, banner, msg and splash containers with addContentView in that
     * order, so later ones draw above earlier ones; icon/miniVideo, banner/natBanner, msg/yuans
     * and splash/natSplash share a container. Any other name gets its own full-screen container on
     * first request. Returns null without an Activity, or for banner when the Activity is not
     * IInApp.
     */
    public FrameLayout getAdLayout(String pName) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            return null;
        }

        if (pName.equals("banner") && !(activity instanceof IInApp)) {
            return null;
        }

        String key = "" + activity.hashCode();
        HashMap<String, FrameLayout> layouts = null;
        // The do/while(false) lets break skip the standard build and fall through to creating a
        // container for a new name inside the cached map.
        do {
            layouts = layoutCache.get(key);
            if (layouts != null) {
                if (layouts.containsKey(pName)) {
                    return layouts.get(pName);
                }
                break;
            }
            layouts = new HashMap<String, FrameLayout>();
            // loading界面
            FrameLayout layout = new FrameLayout(activity);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout
                    .LayoutParams.MATCH_PARENT);
            layout.setTag("loading");
            activity.addContentView(layout, params);
            layouts.put("loading", layout);

            // 角标
            layout = new FrameLayout(activity);
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout
                    .LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            layout.setTag("icon");
            activity.addContentView(layout, params);
            layouts.put("icon", layout);
            // icon and miniVideo share one container, and addViewToLayout never clears it, so
            // their views accumulate.
            layouts.put("miniVideo", layout);

            // 小广告条
            layout = new FrameLayout(activity);
            layout.setTag("banner");
            //根据横竖屏判断banner广告的宽度，保证banner在屏幕内不会被截断
            WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            int screenWidth,screenHeight;
            // Orients the metrics to landscape: screenWidth is the longer side and screenHeight
            // the shorter, whatever the current rotation.
            if (width >= height) {
                screenWidth = width;
                screenHeight = height;
            }else {
                screenWidth = height;
                screenHeight = width;
            }
            //判断是否为宽屏banner
            if((float)screenHeight/screenWidth > 0.8 || SplashConfig.getInstance().getScreenOrientation() == 0) {
                // Example: 2000x2400 pixels gives 2000/2400 ≈ 0.83, above 0.8, so the banner is
                // 1200 wide; 1080x2340 gives about 0.46 and MATCH_PARENT, unless SplashConfig's
                // screen orientation value is 0, which also forces half width.
                bannerWidth = screenWidth/2;
            }else {
                bannerWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            LogHelper2.debug("ad-manager","create bannerLayout bannerW=" + bannerWidth + " -- h=" + dm.heightPixels);
            // Wraps content in height and sits bottom-center; openAd may move it to the top for
            // substyles of 100 and above.
            params = new FrameLayout.LayoutParams(bannerWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            activity.addContentView(layout, params);
            layouts.put("banner", layout);
            layouts.put("natBanner", layout);

            // 消息模块
            layout = new FrameLayout(activity);
            params = new FrameLayout.LayoutParams(-1, -1);
            layout.setTag("msg");
            activity.addContentView(layout, params);
            layouts.put("msg", layout);
            layouts.put("yuans", layout);

            // 闪屏
            layout = new FrameLayout(activity);
            params = new FrameLayout.LayoutParams(-1, -1);
            layout.setTag("splash");
            activity.addContentView(layout, params);
            layouts.put("splash", layout);
            layouts.put("natSplash", layout);

            layoutCache.put(key, layouts);
            if (layouts.get(pName) != null) {
                return layouts.get(pName);
            }
        } while (false);

        // 其他类型单独创建布局
        FrameLayout param = new FrameLayout(activity);
        // Reached for names outside the standard set, such as plaque: a full-screen container
        // added after, and so above, the standard ones, then cached in the same per-Activity map.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout
                .LayoutParams.MATCH_PARENT);
        param.setTag(pName);
        activity.addContentView(param, params);
        layouts.put(pName, param);
        layoutCache.put(key, layouts);
        return param;
    }

    /**
     * Puts a view into the container for pAdType, doing nothing when getAdLayout returns null.
     * Containers other than icon and miniVideo are cleared first, so a new banner replaces the old
     * one. Banner views are centered, getting MATCH_PARENT params if they had none; splash views
     * get an empty click listener so taps are consumed and do not reach views beneath. If the view
     * already has a parent, that parent is added instead, since Android rejects adding a view that
     * already has one.
     */
    public void addViewToLayout(final View pView, final String pAdType) {
        final FrameLayout layout = getAdLayout(pAdType);
        if (layout != null) {
            if (!"icon".equals(pAdType) && !"miniVideo".equals(pAdType)) {
                layout.removeAllViews();
            }
            if ("banner".equals(pAdType) || "natBanner".equals(pAdType)) {
                try {
                    // A view whose params are not FrameLayout.LayoutParams throws
                    // ClassCastException here, which is caught and logged, leaving its params as
                    // they were.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) pView.getLayoutParams();
                    if (layoutParams == null) {
                        layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                    //将banner布局在屏幕中间
                    layoutParams.gravity = Gravity.CENTER;
                    pView.setLayoutParams(layoutParams);
                } catch (Exception e) {
                    LogHelper2.debugLog("为什么", e.getMessage());
                }
            } else if ("splash".equals(pAdType) || "natSplash".equals(pAdType)) {
                // 拦截点击,不向下层传递
                pView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }

            layout.addView(pView.getParent() != null ? (View) pView.getParent() : pView);
        }
    }

    /**
     * Removes and returns the first entry whose ADParam has this position name, compared with
     * TextUtils.equals so null matches null, or returns null. HashMap iteration order is
     * unspecified, so with several matching entries which one comes back is not fixed.
     */
    public final NativeAdView2 takeYuansView(String positionName) {
        Iterator<Map.Entry<ADParam, NativeAdView2>> it = yuansViews.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<ADParam, NativeAdView2> entry = it.next();
            ADParam adParam = entry.getKey();
            if (adParam != null) {
                if (TextUtils.equals(adParam.getPositionName(), positionName)) {
                    Log.i("SHLog", "adParam.getId() = " + adParam.getId());
                    NativeAdView2 nativeYuansView = entry.getValue();
                    it.remove();
                    return nativeYuansView;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("ConstantConditions")

    public NativeData getNativeData(ADParam param) {
        // Returns the data loaded for the param's id, first passing param into b on the data's own
        // ADParam; the entry stays in nativeDataArray, so callers remove it themselves.
        if (param != null) {
            LogHelper2.debugLog("ad-manager", "get id:" + param.getId() + ",name:" + param.getType());
            LogHelper2.debugLog("ad-manager", "nativeDataArray:" + nativeDataArray.toString());
            NativeData nativeData = nativeDataArray.get(param.getId());
            if (nativeData != null) {
                nativeData.oOoOoo0().b(param);
            }
            return nativeData;
        } else {
            LogHelper2.debug("ad-manager", "getNativeData error1 :  param is null");
            return null;
        }
    }

    /**
     * 处理原生广告的打开结果
     */
    public void openResultNative(String result, int state) {
        // Spaces and newlines are stripped everywhere, including inside JSON string values, before
        // parsing.
        result = result.replaceAll(" ", "");
        result = result.replaceAll("\n", "");
        LogHelper2.debug("ad-manager", "openResult --  " + result);
        ADParam nativeParam = new ADParam(parseParams(result));
        nativeDataArray.remove(nativeParam.getId());
        ADManager.getInstance().openResultNative(nativeParam, state);
    }

    /**
     * Removes the param from paramsById and destroys it; an unregistered param is still destroyed.
     */
    public void removeParam(ADParam param) {
        if (param != null) {
            int dataId = param.getId();
            if (paramsById.containsKey(dataId)) {
                paramsById.remove(param.getId());
            }
            param.destory();
        }
    }

    public boolean isSplashEnabled() {
        return false;
    }

    /**
     * Sets bannerState to 1 at once, then on the UI thread hides the banner instead when the yuans
     * or plaque container has children. Otherwise bannerMode picks the restore: 1 restores the
     * size only, 2 restores the size and falls through to VISIBLE, other values only set VISIBLE.
     * Example: hidden in mode 1 at width 540, show restores width 540 and resets savedBannerWidth
     * to -3.
     */
    public void showBanner() {
        LogHelper2.debug("ad-manager", "showBanner -- ");
        bannerState = 1;
        // 显示banner时，YUANS和插屏都在显示的时候不需要显示banner
        UiThreadRunner.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // yuans resolves to the shared msg container, so any msg view also keeps the
                // banner hidden; looking up plaque creates its own container if it does not exist
                // yet.
                FrameLayout yuansLayout = getAdLayout("yuans");
                FrameLayout plaqueLayout = getAdLayout("plaque");
                if ((yuansLayout != null && yuansLayout.getChildCount() > 0)
                        || (plaqueLayout != null && plaqueLayout.getChildCount() > 0)) {
                    hideBanner();
                    return;
                }
                FrameLayout layout = getAdLayout("banner");
                if (layout != null) {
                    switch (bannerMode) {
                        case 1:
                            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            layoutParams.width = savedBannerWidth != -3 ? savedBannerWidth : bannerWidth;
                            savedBannerWidth = -3 ;
                            layout.setLayoutParams(layoutParams);
                            break;
                        case 2:
                            layoutParams = layout.getLayoutParams();
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            layoutParams.width = savedBannerWidth != -3 ? savedBannerWidth : bannerWidth;
                            savedBannerWidth = -3;
                            layout.setLayoutParams(layoutParams);
                        // Mode 2 reaches here after resizing, matching hideBanner, which shrinks
                        // and also sets GONE.
                        default:
                            layout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Sets bannerState to 0 at once, then on the UI thread: mode 1 shrinks the container to 1x1
     * and leaves it visible, mode 2 shrinks it and falls through to GONE, other modes only set
     * GONE.
     */
    public void hideBanner() {
        LogHelper2.debug("ad-manager", "hideBanner -- ");
        bannerState = 0;
        UiThreadRunner.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FrameLayout layout = getAdLayout("banner");
                if (layout != null) {
                    switch (bannerMode) {
                        case 1:
                            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                            // Records the width only once, so a second hide does not overwrite the
                            // real width with 1.
                            if (savedBannerWidth == -3) {
                                savedBannerWidth = layoutParams.width;
                            }
                            layoutParams.height = 1;
                            layoutParams.width = 1;
                            layout.setLayoutParams(layoutParams);
                            break;
                        case 2:
                            layoutParams = layout.getLayoutParams();
                            if (savedBannerWidth == -3) {
                                savedBannerWidth = layoutParams.width;
                            }
                            layoutParams.height = 1;
                            layoutParams.width = 1;
                            layout.setLayoutParams(layoutParams);
                        default:
                            layout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Mode 1 shrinks the msg container to 1x1 without saving its size, which showMsgAd restores as
     * MATCH_PARENT; every other mode, 2 included, sets INVISIBLE, which keeps the container's
     * layout space.
     */
    public void hideMsgAd() {
        UiThreadRunner.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FrameLayout layout = getAdLayout("msg");
                Log.i("SHLog", "hideMsgAD" + bannerMode);
                if (layout != null) {
                    switch (bannerMode) {
                        case 1:
                            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                            layoutParams.height = 1;
                            layoutParams.width = 1;
                            layout.setLayoutParams(layoutParams);
                            break;
                        default:
                            layout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Mode 1 restores the msg container to MATCH_PARENT; other modes set VISIBLE and request a
     * layout.
     */
    public void showMsgAd() {
        UiThreadRunner.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                FrameLayout layout = getAdLayout("msg");
                if (layout != null) {
                    switch (bannerMode) {
                        case 1:
                            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            layout.setLayoutParams(layoutParams);
                            break;
                        default:
                            layout.setVisibility(View.VISIBLE);
                            layout.requestLayout();
                    }


                    // A msg container holding a view, yuans included since they share it, hides a
                    // banner that is currently requested shown.
                    if (layout.getChildCount() > 0) {
                        if (getBannerState() == 1) {
                            hideBanner();
                        }
                    }

                }
            }
        });
    }

    public void activityOnCreate(Activity activity) {

    }

    public void activityOnResume(Activity activity) {
        LogHelper2.debug("ad-manager", "activityOnResume   ------------   ");
        for (BaseAdapter adapter : adapters) {
            if (adapter != null) {
                adapter.onResume();
            }
        }
    }

    public void activityOnPause(Activity activity) {
        for (BaseAdapter adapter : adapters) {
            if (adapter != null) {
                adapter.onPause();
            }
        }
    }

    /**
     * Every adapter gets onDestroy whichever Activity ends, then the layoutCache entry built for
     * that Activity's hashCode is removed.
     */
    public void activityOnDestroy(Activity activity) {
        for (BaseAdapter adapter : adapters) {
            if (adapter != null) {
                adapter.onDestroy();
            }
        }

        // 处理布局
        String key = "" + activity.hashCode();
        if (layoutCache.containsKey(key)) {
            layoutCache.remove(key);
        }
    }
}
