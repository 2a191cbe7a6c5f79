/*
 * Shows a splash ad built from a native feed ad. A single reused instance inflates an overlay
 * layout into a host or into the shared "splash" ad layout, fetches one feed ad sized for the
 * current orientation, downloads its first image and renders it either centred with the app icon
 * and name or full screen. loadSplash runs the whole fetch itself, while showAd renders an ad and
 * bitmap the caller already holds and reports through the given ADParam. A countdown view ends the
 * ad when it expires or is tapped, and finish paths go through finishAd, which reports the outcome
 * and calls release so the next initViews can run again.
 */
package ad.headline.splash;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.libAD.HeadlineNativeAD.TTCountDownView;
import com.libAD.adapter.HeadlineAdapter;
import com.brilavan.ad.common.ADParam;

import app.config.ad.SplashConfig;
import picture.loader.BitmapLoader;
import app.core.util2.LogHelper2;
import ad.sdk.common.utils.view.ViewUtils;
import ad.core.res.nativead.values.BackgroundRes;
import app.res.drawable.IdRes;
import app.res.drawable.LayoutRes;
import ad.sdk.manager.AdSdkManager;
import ad.sdk.manager.AdViewHost;

import java.util.List;

/**
 * 穿山甲开屏类
 */

public class HeadlineNativeSplash {
    /**
     * Shared instance; the constructor also overwrites it, so getInstance returns the most
     * recently constructed object.
     */
    public static HeadlineNativeSplash instance = null;

    public RelativeLayout rootLayout;
    public RelativeLayout contentLayout;
    public TTCountDownView countDownView = null;
    public ImageView tagImage, fullImage,bottomLogo,splashImage,appIcon,adMark;
    public TextView appNameText;
    public String codeId;

    /**
     * Set when views are initialised and again on the ad's show callback; a tap on the countdown
     * passes it to finishAd as the success flag, and release clears it.
     */
    public boolean shown = false;
    /**
     * Only assigned by showAd; while null, outcomes are recorded with ADParam.splashTrack under
     * codeId instead of through callbacks, and release resets it to null.
     */
    public ADParam adParam = null;
    //true:竖屏显示，false:横屏显示
    public boolean portrait;

    public static HeadlineNativeSplash getInstance() {
        if(instance == null) {
            instance = new HeadlineNativeSplash();
        }
        return instance;
    }

    public HeadlineNativeSplash() {
        instance = this;
    }


    /**
     * Proceeds only if initViews builds a fresh overlay; if one is already up, the call does
     * nothing. With non-empty ids it initialises the SDK (SdkInitializer returns at once on repeat
     * calls) and requests the feed ad, whose callbacks drive the rest of the flow.
     */
    public void loadSplash(String codeId, String appId, String slotId) {
        LogHelper2.debug("SHLogUtil","头条开屏");

        if (initViews(AdSdkManager.getManager().getCurrentActivity(), null)) {
            shown = true;

            LogHelper2.debug(HeadlineAdapter.TAG,"HeadlineNativeSplash appId=" + appId + " codeId=" + codeId);

            // On empty ids isValidIds has already called finishAd(false), which released the views
            // and set adParam to null before this check runs.
            if (!isValidIds(codeId, appId)) {
                if (adParam != null) {
                    adParam.openFail("", "AppId or code is empty");
                    adParam.setStatusClosed();
                }
                return;
            }

            //初始化穿山甲
            SdkInitializer.getInstance().init(appId);

            //真正加载广告的地方
            loadFeedAd2(AdSdkManager.getManager().getCurrentActivity(), codeId);
        }
    }

    /**
     * Returns false without doing anything while rootLayout is non-null, so a second splash cannot
     * stack on one still showing; release clears rootLayout to allow the next one. The overlay
     * goes into the host if one is given, otherwise into the manager's layout keyed "splash", and
     * SplashConfig's placeholder view fills contentLayout until an ad renders.
     */
    public final boolean initViews(Activity activity, AdViewHost host) {
        if(rootLayout != null) {
            return false;
        }

        // The cached orientation chooses both the requested image size in loadFeedAd2 and the
        // centred-versus-full-screen layout in renderNativeAd.
        portrait = ViewUtils.isPortrait(activity);
        rootLayout = (RelativeLayout) activity.getLayoutInflater().inflate(LayoutRes.nativeSplash, null);
        if(host !=null){
            host.addADView(rootLayout, "splash");
        }else{
            AdSdkManager.getManager().getAdLayout("splash").addView(rootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        contentLayout = rootLayout.findViewById(IdRes.contentLayout);
        View view1 = SplashConfig.getInstance().createSplashView(AdSdkManager.getManager().getCurrentActivity(), false);
        LogHelper2.debug(HeadlineAdapter.TAG, "rootContanier = " + (rootLayout == null) + "--+view1 = " + (view1 == null));
        contentLayout.addView(view1);

        bottomLogo = (ImageView) rootLayout.findViewById(IdRes.bottomLogo);
        tagImage = (ImageView) rootLayout.findViewById(IdRes.tagImage);
        countDownView = (TTCountDownView) rootLayout.findViewById(IdRes.countDown);
        fullImage = (ImageView) rootLayout.findViewById(IdRes.fullImage);

        splashImage = (ImageView) rootLayout.findViewById(IdRes.splashImage);
        adMark = (ImageView) rootLayout.findViewById(IdRes.adMark);
        appIcon = (ImageView) rootLayout.findViewById(IdRes.appIcon);
        appNameText = (TextView) rootLayout.findViewById(IdRes.appName);


        // Expiry of the countdown counts as a successful open.
        countDownView.setCountDownTimerListener(new TTCountDownView.CountDownTimerListener() {
            @Override
            public void onFinish() {
                LogHelper2.debugTagged(HeadlineAdapter.TAG, "HeadlineNativeSplash Countdown time finish");
                finishAd(true);
            }

            @Override
            public void onStart() {
                LogHelper2.debugTagged(HeadlineAdapter.TAG, "HeadlineNativeSplash Start time Count");
            }
        });
        bindCountDownClick();

        // The countdown starts running now while still hidden, so placeholder time counts toward
        // the splash; renderNativeAd calls startCountDown again before revealing it.
        countDownView.startCountDown();
        countDownView.bringToFront();
        countDownView.setVisibility(View.INVISIBLE);
        tagImage.setVisibility(View.INVISIBLE);
        bottomLogo.setVisibility(View.INVISIBLE);
        return true;
    }

    /**
     * A tap ends the splash early and counts as success only while shown is true.
     */
    public final void bindCountDownClick() {
        countDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAd(shown);
            }
        });
    }

    /**
     * Null and empty strings are treated alike; on failure the splash is closed here before false
     * is returned.
     */
    public final boolean isValidIds(String codeId, String appId) {
        if(codeId == null || codeId.length() == 0 || appId == null || appId.length() == 0) {
            finishAd(false);

            return false;
        }
        return true;
    }



    /**
     * Every exit path ends here: with an ADParam it reports open success or failure and marks it
     * closed; without one it records a LOADFAIL track event under codeId whatever the flag is. It
     * then tears the overlay down.
     */
    public final void finishAd(boolean success) {

        if (adParam != null) {
            if (success) {
                adParam.openSuccess();
            } else {
                adParam.openFail("", "");
            }
            adParam.setStatusClosed();
        }else {
            ADParam.splashTrack("headline", ADParam.EVENTStatus.LOADFAIL,codeId);
        }
        release();
    }


    /**
     * 加载feed 广告，用于开屏广告
     */
    public final void loadFeedAd2(Activity activity, String codeId) {
        //创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = null;
        // Portrait requests 1080x1920 images and landscape 1920x1080, one ad either way.
        if (portrait) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setAdCount(1)
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1920, 1080)
                    .setAdCount(1)
                    .build();
        }

        //代码位Id
        this.codeId = codeId;

        //请求广告，对请求回调的广告作渲染处理
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlineNativeSplash load natvie splash Ad error.Msg=" + message);
                finishAd(false);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // LOADDATA is tracked for every load callback, before the list is checked.
                ADParam.splashTrack("headline", ADParam.EVENTStatus.LOADDATA,codeId);
                if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                    LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlineNativeSplash Ad data is null");
                    finishAd(false);
                    return;
                }
                LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineNativeSplash natvie splash Ad load success");

                TTNativeAd ttNativeAd = ads.get(0);
                // When the first ad has no image URL nothing further happens here, so the overlay
                // stays up and the countdown started in initViews is what closes it.
                if (ttNativeAd.getImageList() != null && ttNativeAd.getImageList().size() > 0 && ttNativeAd.getImageList().get(0).getImageUrl() != null) {

                    //显示图片
                    loadImage(activity, ttNativeAd);
                    // LOADSUCC is tracked only in the loadSplash flow, where adParam is still
                    // null.
                    if (adParam == null){
                        ADParam.splashTrack("headline", ADParam.EVENTStatus.LOADSUCC,codeId);
                    }
                }
            }
        });

    }


    //加载图片
    public final void loadImage(Activity activity, TTNativeAd ad) {
        LogHelper2.debug(HeadlineAdapter.TAG,  "HeadlineNativeSplash 开始加载图片");
        // Only the first image is used; a download error closes the splash as a failure, and a
        // success renders it.
        String imageUrl = ad.getImageList().get(0).getImageUrl();
        BitmapLoader.getShared().loadPicture(activity, imageUrl, new BitmapLoader.BitmapLoadListener() {
            @Override
            public void onError(String url, String error) {
                LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlineNativeSplash Ad picture is null");
                finishAd(false);
            }

            @Override
            public void onBitmap(String url, Bitmap bmp) {
                renderNativeAd(activity, ad, bmp);
                LogHelper2.debug(HeadlineAdapter.TAG,  "HeadlineNativeSplash 加载图片成功");
            }
        });
    }

    /**
     * Prefers the ADParam callback and falls back to a CLICKED track event under codeId when none
     * is given.
     */
    public final void reportClick(ADParam adParam) {
        LogHelper2.debugTagged(HeadlineAdapter.TAG, "HeadlineNativeSplash clickedAD");

        if (adParam != null) {
            adParam.onClicked();
        } else {
            ADParam.splashTrack("headline", ADParam.EVENTStatus.CLICKED,codeId);
        }

    }
    /**
     * Marks the splash as shown so a later countdown tap reports success, then reports the
     * impression in the same way reportClick reports clicks.
     */
    public final void reportShow(ADParam adParam) {
        LogHelper2.debugTagged(HeadlineAdapter.TAG, "HeadlineNativeSplash showAD");

        shown = true;

        if (adParam != null) {
            adParam.onADShow();
        } else {
            ADParam.splashTrack("headline", ADParam.EVENTStatus.SHOW,codeId);
        }

    }

    //取app 自己的图标
    public final Bitmap getAppIcon(Activity activity) {
        // A BitmapDrawable icon yields its bitmap directly; any other drawable is drawn at its
        // intrinsic size onto a new ARGB_8888 bitmap.
        ApplicationInfo applicationInfo = null;
        PackageManager pm = null;
        try {
            pm = activity.getPackageManager();
            applicationInfo = pm.getApplicationInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {

        }
        Drawable appIcon = pm.getApplicationIcon(applicationInfo);
        if (!(appIcon instanceof BitmapDrawable)) {
            Bitmap bitmap = Bitmap.createBitmap(appIcon.getIntrinsicWidth(),
                    appIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            appIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            appIcon.draw(canvas);
            return bitmap;
        } else {
            BitmapDrawable bd = (BitmapDrawable) appIcon;
            return bd.getBitmap();
        }
    }

    //取app名称
    public final String getAppName(Activity activity) {

        // Resolves the label of the activity's own package through its PackageManager.
        ApplicationInfo applicationInfo = null;
        PackageManager pm = null;
        try {
            pm = activity.getPackageManager();
            applicationInfo = pm.getApplicationInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {

        }
        String appName = pm .getApplicationLabel(applicationInfo).toString();

        return appName;

    }





    /**
     * Detaches the overlay and stops the countdown, then clears rootLayout and adParam so
     * initViews will build a new overlay and later events fall back to track events. The other
     * view fields keep their old references until the next initViews.
     */
    public void release() {
        shown = false;

        ViewUtils.removeFromParent(rootLayout);
        if (countDownView != null) {
            countDownView.stopCountDown();
        }
        rootLayout = null;
        adParam = null;
    }

    /**
     * Entry point for a caller that already has the ad and its bitmap, with the given ADParam
     * receiving every outcome. If an overlay is already up, that ADParam is failed and closed at
     * once and the existing splash is left untouched.
     */
    public void showAd(AdViewHost host, final TTNativeAd ad, ADParam adParam, Bitmap bmp){
        if (initViews(host.getActivity(), host)) {
            shown = true;
            this.adParam = adParam;
            renderNativeAd(host.getActivity(),ad,bmp);
        }else{
            adParam.openFail("", "init ui failed");
            adParam.setStatusClosed();
        }

    }

    public final void renderNativeAd(Activity activity,TTNativeAd ttNativeAd, Bitmap bitmap ) {
        // Stops rendering after release, for example when the image finishes downloading after the
        // countdown has already closed the splash.
        if(rootLayout == null){
            return;
        }

        countDownView.startCountDown();
        countDownView.bringToFront();

        //竖屏且图片的高度不大于宽度时居中显示，否则全屏显示
        if(portrait && bitmap.getHeight() <= bitmap.getWidth()) {
            rootLayout.setBackgroundResource(BackgroundRes.splashBackground);
            WindowManager wm = activity.getWindowManager();
            DisplayMetrics outMetrics = new DisplayMetrics();
            Display display = wm.getDefaultDisplay();
            display.getMetrics(outMetrics);
            int width = outMetrics.widthPixels;
            int scaleWidth = width * 9/10;
            int scaleheight = bitmap.getHeight()*scaleWidth/bitmap.getWidth();

            //小屏,开屏图片显示在中间
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(scaleWidth, scaleheight); //用相对布局
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            splashImage.setLayoutParams(params);
            splashImage.setImageBitmap(bitmap);

            adMark.setVisibility(View.VISIBLE);

            //取app 自己的图标
            appIcon.setImageBitmap(getAppIcon(activity));
            appNameText.setText(getAppName(activity));

        }else{
            fullImage.setImageBitmap(bitmap);
        }

        // Hides the placeholder and reveals the ad chrome and countdown that initViews left
        // invisible.
        contentLayout.setVisibility(View.INVISIBLE);
        tagImage.setVisibility(View.VISIBLE);
        bottomLogo.setVisibility(View.VISIBLE);
        countDownView.setVisibility(View.VISIBLE);

        RelativeLayout creativeViewList = rootLayout;
        //注册交互监听
        ttNativeAd.registerViewForInteraction(rootLayout, creativeViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                reportClick(adParam);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                reportClick(adParam);
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                reportShow(adParam);
                LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineNativeSplash 展示成功");
            }
        });
    }
}
