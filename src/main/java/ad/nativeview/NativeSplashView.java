/*
 * Builds a full-screen native splash ad from a NativeData object and shows it for four seconds.
 * initViews inflates the layout, fills in the text and the host app's icon, name and version, and
 * places either the ad's media view or a stored or downloaded bitmap into a ratio container.
 * Showing depends on two flags: mediaReady is set once the media is in place, and pendingShow is
 * set by bindAd. Whichever of bindAd and applyImage runs last attaches the view, reports the show
 * and starts the countdown. destroy runs when the countdown ends or the skip text is tapped, and
 * reports the outcome.
 */
package ad.nativeview;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.nat.DYButtonView;
import com.brilavan.ad.nat.NativeData;
import com.brilavan.ad.nat.RatioFrameLayout;

import java.util.ArrayList;
import java.util.List;

import ad.sdk.manager.AdSdkManager;
import ad.sdk.manager.AdViewHost;
import ad.sdk.common.util.display.DensityUtil;
import app.core.util2.LogHelper2;
import app.res.id2.ResourceDrawables;
import app.res.id2.ResourceIds;
import app.res.id2.ResourceLayouts;
import picture.loader.ImageLoader;

public class NativeSplashView extends NativeAdView2 {

    public NativeSplashView(Context context, BannerNativeData params) {
        super(context, params);
    }

    /**
     * Inflated splash layout, added to this view at the end of initViews and passed to
     * registerView.
     */
    public View rootView;
    /**
     * Host from the last bindAd call, kept so applyImage can replay bindAd once a late image
     * arrives.
     */
    public AdViewHost adListener;
    /**
     * True once a media view or a non-null image is in the container; bindAd attaches the view
     * only when this is set, and load failures clear it.
     */
    public boolean mediaReady;
    /**
     * Four-second countdown, started by bindAd after the show is reported and cancelled in
     * destroy.
     */
    public CountDownTimer skipTimer;
    /**
     * Set by bindAd, even when nothing could be shown yet, so that a later successful applyImage
     * calls bindAd again.
     */
    public boolean pendingShow;
    public TextView skipText;

    /**
     * Builds the whole view tree, then hands the root and its click views to
     * nativeData.registerView; if nativeData is null it returns after styling, so nothing is
     * attached and mediaReady stays false.
     */
    @Override
    public void initViews() {

        // 1. 获取屏幕参数
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);

        // 2. 加载视图布局
        List<View> clickViews = new ArrayList<>();
        this.rootView = LayoutInflater.from(context).inflate(ResourceLayouts.nativeSplash, null);
        TextView descView = rootView.findViewById(ResourceIds.descText);
        skipText = rootView.findViewById(ResourceIds.skipText);
        RatioFrameLayout adContainer = rootView.findViewById(ResourceIds.adContainer);
        TextView titleView = rootView.findViewById(ResourceIds.titleText);
        DYButtonView abutton = rootView.findViewById(ResourceIds.actionButton);
        TextView downDetail = rootView.findViewById(ResourceIds.appName);
        TextView appVersion = rootView.findViewById(ResourceIds.appVersion);
        ImageView appImage = rootView.findViewById(ResourceIds.appIcon);
        adContainer.setScreenOrientation(1);

        // 3. 初始化倒计时
        skipTimer = new CountDownTimer(4000, 100) {
            @Override
            public void onTick(long l) {
                long remain = l / 1000;
                if (skipText != null && remain < 4) {
                    skipText.setVisibility(View.VISIBLE);
                    skipText.setText("跳过" + (remain + 1) + "s");
                }
            }

            @Override
            public void onFinish() {
                // Reaching the end of the countdown closes the splash the same way a skip tap
                // does.
                destroy();
            }
        };

        // 4. 样式调整
        View infoView = rootView.findViewById(ResourceIds.infoLayout);
        infoView.setBackgroundColor(Color.WHITE);
        infoView.setPadding(0, 0, 0, 0);
        // The cast requires infoView's parent in the layout to be a FrameLayout; any other parent
        // type throws ClassCastException here.
        FrameLayout.LayoutParams mlp = (FrameLayout.LayoutParams) infoView.getLayoutParams();
        mlp.setMargins(0, 0, 0, 0);
        infoView.setLayoutParams(mlp);
        clickViews.add(infoView);

        // 5. 设置广告数据
        if (nativeData == null) {
            return;
        }
        if (abutton != null) {
            abutton.setButtonColor(Color.parseColor("#0099FF"));
            abutton.setRipplesColor(Color.parseColor("#800099FF"));
        }
        View mediaView = nativeData.getMediaView();
        if (mediaView != null) {

            // A view can have only one parent, and addView below throws IllegalStateException if
            // the media view is still attached elsewhere.
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            // A media view needs no download, so the ad counts as ready at once and bindAd can
            // attach it straight away.
            mediaReady = true;
            FrameLayout.LayoutParams nvp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            nvp.gravity = Gravity.CENTER;
            float ratio = 1.6f;
            adContainer.setRatio(ratio);
            LogHelper2.debug("NativeSplashView", "createView has mediaView, ratio=" + ratio);
            // Passing null makes setMediaBackground add a blurred-style background and mask only
            // when an image URL exists. It is called before the media view is added so those
            // layers sit beneath it, and setGGLogo comes after so the logo sits on top.
            setMediaBackground(adContainer, null);
            adContainer.addView(mediaView, nvp);
            setGGLogo(adContainer);
            clickViews.add(mediaView);
        } else {
            String imgUrl = getImageUrl();
            // A bitmap the ad already holds takes precedence over downloading from the URL.
            if (nativeData.getBackgroundBitmap() != null) {
                applyImage(adContainer, nativeData.getBackgroundBitmap());
            } else if (!TextUtils.isEmpty(imgUrl)) { // 6. 加载广告图片
                loadImage(imgUrl, new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onError(String url, String e) {
                        LogHelper2.debug("NativeSplashView", "load img failed: " + e);
                        // A failed download leaves the splash unshowable. Ads with a real id
                        // report open failure code -13; the others (id -1) send a LOADFAIL
                        // splash-tracking event instead.
                        mediaReady = false;
                        if (adParam.getId() != -1) {
                            adParam.openFail("-13", e, "", "");
                        } else {
                            ADParam.splashTrack(adParam.getValue("adAgentName"), ADParam.EVENTStatus.LOADFAIL, adParam.getCode());
                        }
                    }

                    @Override
                    public void onBitmap(String url, Bitmap bitmap) {
                        LogHelper2.debug("NativeSplashView", "load img Success url:" + url);
                        // applyImage also covers a null bitmap from the loader, reporting it as
                        // failure -13.
                        applyImage(adContainer, bitmap);
                    }
                });
            } else {
                // No media view, no bitmap and no URL: nothing can be shown, so failure code -12
                // is reported.
                mediaReady = false;
                if (adParam.getId() != -1) {
                    adParam.openFail("-12", "image url is null","","");
                } else {
                    ADParam.splashTrack(adParam.getValue("adAgentName"), ADParam.EVENTStatus.LOADFAIL, adParam.getCode());
                }
            }
        }
        // 7. 设置标题 desc 描述信息
        String title = "";
        String desc = "";
        if (!TextUtils.isEmpty(nativeData.getTitle())) {
            title = nativeData.getTitle();
        }
        if (!TextUtils.isEmpty(nativeData.getDesc())) {
            desc = nativeData.getDesc();
        } else {
            // desc is never empty after this default, so the title view below is always shown. It
            // holds the title, or the description when the title is empty; an ad with neither
            // shows "猜你喜欢".
            desc = "猜你喜欢";
        }
        // Default button label, replaced by the ad's own button text when it has one.
        String actionText = "点击查看";
        if (!TextUtils.isEmpty(nativeData.getButtonText())) {
            actionText = nativeData.getButtonText();
        }
        if (descView != null && !TextUtils.isEmpty(desc)) {
            descView.setText(desc);
        }
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(desc)) {
            // 都不显示
        } else {
            String text = TextUtils.isEmpty(title) ? desc : title;
            // 显示
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(text);
        }
        // The click views are infoView, the media view when present, and this button. They are
        // handed to registerView at the end.
        clickViews.add(abutton);
        abutton.setText(actionText);

        // 8. 封装APP的图标、名称和版本号
        try {
            PackageManager packageManager = getContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getContext().getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            // Uses the string resource when the app declares one, otherwise the label
            // PackageManager resolves.
            downDetail.setText(labelRes != 0 ? getContext().getResources().getString(labelRes) : packageInfo.applicationInfo.loadLabel(packageManager));
            appVersion.setText(packageInfo.versionName);
            appImage.setImageDrawable(packageInfo.applicationInfo.loadIcon(packageManager));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Setting a listener makes this full-screen view clickable, so taps outside the registered
        // click views are consumed here instead of reaching the screen below the splash.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拦截点击，不做处理
            }
        });
        // Tapping the skip label ends the splash early; destroy cancels the timer so its onFinish
        // cannot run destroy a second time.
        skipText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                destroy();
            }
        });
        // Keeps the button label in step with an app download. Progress always shows "下载N%".
        // Install, completion and failure change the text only when the ad supplied its own button
        // text; failure restores that text.
        nativeData.setDownloadListener(new NativeData.DownloadListener() {
            @Override
            public void onProgress(int progress) {
                abutton.setText("下载" + progress + "%");
            }

            @Override
            public void onInstalled() {
                if (!TextUtils.isEmpty(nativeData.getButtonText())) {
                    abutton.setText("点击打开");
                }
            }

            @Override
            public void onFailed(int i, String filename) {
                if (!TextUtils.isEmpty(nativeData.getButtonText())) {
                    abutton.setText(nativeData.getButtonText());
                }
            }

            @Override
            public void onDownloaded() {
                if (!TextUtils.isEmpty(nativeData.getButtonText())) {
                    abutton.setText("点击安装");
                }
            }
        });

        // 9. 视图绑定
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The root view must be attached before registerView, which receives its layout
        // params.
        addView(this.rootView, flp);
        nativeData.registerView((ViewGroup) rootView, clickViews, rootView.getLayoutParams());
    }

    /**
     * Adds a 30x15 dp ad logo in the bottom-right corner, using the ad's logo bitmap or a bundled
     * drawable. When the ad has a label, a small white-on-translucent text is added 5 dp up and 37
     * dp from the right: the logo's 30 dp width plus a 7 dp gap, so the label sits just left of
     * the logo.
     */
    private void setGGLogo(FrameLayout mLayout) {
        ImageView adFrom = new ImageView(context);
        if (nativeData.getLogoBitmap() != null) {
            adFrom.setImageBitmap(nativeData.getLogoBitmap());
        } else {
            adFrom.setImageResource(ResourceDrawables.adLogo);
        }
        FrameLayout.LayoutParams fromLP = new FrameLayout.LayoutParams(DensityUtil.dipToPx(context, 30),
                DensityUtil.dipToPx(context, 15));
        fromLP.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        adFrom.setId(ResourceIds.adLogo);
        mLayout.addView(adFrom, fromLP);

        if (!TextUtils.isEmpty(nativeData.getAdLabel())) {
            TextView adFromTxt = new TextView(context);
            adFromTxt.setId(ResourceIds.adLabel);
            adFromTxt.setBackgroundColor(Color.parseColor("#80000000"));
            adFromTxt.setText(nativeData.getAdLabel());
            adFromTxt.setPadding(DensityUtil.dipToPx(context, 5), 0, DensityUtil.dipToPx(context, 5), 0);
            adFromTxt.setGravity(Gravity.CENTER);
            adFromTxt.setTextColor(Color.WHITE);
            adFromTxt.setTextSize(10);
            adFromTxt.setText(nativeData.getAdLabel());

            FrameLayout.LayoutParams frParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            frParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            frParams.bottomMargin = DensityUtil.dipToPx(context, 5);
            frParams.rightMargin = DensityUtil.dipToPx(context, 37);
            mLayout.addView(adFromTxt, frParams);
        }
    }

    /**
     * Stops the countdown, then reports the result. Ads with a real id get openSuccess. Otherwise
     * three splash-tracking events are sent in order: LOADSUCC, SHOW and CLOSE. Only then is the
     * superclass teardown run.
     */
    @Override
    public void destroy() {
        if(skipTimer != null) {
            skipTimer.cancel();
        }
        if (adParam.getId() != -1) {
            adParam.openSuccess();
        } else {
            ADParam.splashTrack(adParam.getValue("adAgentName"), ADParam.EVENTStatus.LOADSUCC, adParam.getCode());
            ADParam.splashTrack(adParam.getValue("adAgentName"), ADParam.EVENTStatus.SHOW, adParam.getCode());
            ADParam.splashTrack(adParam.getValue("adAgentName"), ADParam.EVENTStatus.CLOSE, adParam.getCode());
        }
        super.destroy();
    }

    /**
     * With a bitmap, adds a center-cropped background and a full-size mask drawable over it at
     * once. Without one, adds the same two layers only when an image URL exists and fills the
     * background asynchronously; a failed or null load leaves the background empty.
     */
    public final void setMediaBackground(RatioFrameLayout adContainer, Bitmap bitmap) {
        if (bitmap != null) {
            adContainer.addView(createBackgroundImage(context, bitmap), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            ImageView blackWhiteMask = new ImageView(context);
            blackWhiteMask.setScaleType(ImageView.ScaleType.FIT_XY);
            blackWhiteMask.setImageResource(ResourceDrawables.imageMask);
            adContainer.addView(blackWhiteMask, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        } else {
            // Final so the asynchronous callback can set the downloaded bitmap on this same view.
            final ImageView bgImage;
            String imgUrl = getImageUrl();
            if (!TextUtils.isEmpty(imgUrl)) {
                bgImage = createBackgroundImage(context, null);
                adContainer.addView(bgImage, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

                ImageView blackWhiteMask = new ImageView(context);
                blackWhiteMask.setScaleType(ImageView.ScaleType.FIT_XY);
                blackWhiteMask.setImageResource(ResourceDrawables.imageMask);
                adContainer.addView(blackWhiteMask, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                loadImage(imgUrl, new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onError(String url, String e) {
                        LogHelper2.debug("NativeSplashView", "load bgimg failed: " + e);
                    }

                    @Override
                    public void onBitmap(String url, Bitmap bitmap) {
                        if (bitmap == null) {
                            LogHelper2.debug("NativeSplashView", "load bgimg failed: bitmap is null");
                            return;
                        }
                        LogHelper2.debug("NativeSplashView", "load bgimg Success");
                        bgImage.setImageBitmap(bitmap);
                    }
                });
            }
        }
        LogHelper2.debug("NativeSplashView", "setMediaBG end");
    }

    /**
     * Center-crop scales the image to cover the whole container and trims the overflow; a null
     * bitmap yields an empty view to be filled later.
     */
    public final ImageView createBackgroundImage(Context context, Bitmap bitmap) {
        ImageView bgImage = new ImageView(context);
        bgImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bgImage.setTag("bgImage");
        if (bitmap != null) {
            bgImage.setImageBitmap(bitmap);
        }
        return bgImage;
    }

    /**
     * Delegates to the shared ImageLoader, which reports the result through the callback's
     * onBitmap or onError.
     */
    public final void loadImage(String imgUrl, ImageLoader.ImageLoadCallback callback) {
        ImageLoader.getShared().downloadPicture(context, imgUrl, callback);
    }

    /**
     * Records the host and ad parameters and marks a show as pending, but does nothing more until
     * mediaReady is true. The parent check makes repeat calls return early, before any show report
     * or timer start, once the view is attached. Without a host, the view goes into the manager's
     * "natSplash" layout.
     */
    @Override
    public void bindAd(ADParam adParam, AdViewHost ListenerSplash) {
        this.adListener = ListenerSplash;
        pendingShow = true;
        this.adParam = adParam;
        if(mediaReady) {
            if(getParent() != null) {
                LogHelper2.debugLog("NativeSplashView", "不知道从哪里来的parent：" + this);
                return;
            }
            //  广告添加
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.CENTER;
            setLayoutParams(lp);
            if (ListenerSplash != null) {
                ListenerSplash.addADView(this, "natSplash");
            } else {
                ViewGroup adLayout = AdSdkManager.getManager().getAdLayout("natSplash");
                adLayout.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }

            //广告上报show
            if (this.adParam.getId() != -1) {
                adParam.onADShow();
            } else {
                ADParam.splashTrack(this.adParam.getValue("adAgentName"), ADParam.EVENTStatus.SELFSHOW, adParam.getCode());
            }
            // The countdown starts only after the view is attached and the show is reported, so
            // its four seconds match the time on screen.
            skipTimer.start();
        }
    }

    /**
     * Places a loaded bitmap in the container, or reports failure -13 and clears mediaReady when
     * it is null. Images under 150 px on either side keep their pixel size and are centered, for
     * example 100x80 stays 100x80. Larger ones fill the container. Landscape images set the
     * container ratio to width over height, so 1200x600 gives 2.0; portrait and square images keep
     * the current ratio.
     */
    public final void applyImage(RatioFrameLayout adContainer, Bitmap bitmap){
        if (bitmap == null) {
            LogHelper2.debug("NativeSplashView", "load img failed: bitmap is null");
            mediaReady = false;
            if (adParam.getId() != -1) {
                adParam.openFail("-13", "");
            } else {
                ADParam.splashTrack(adParam.getValue("adAgentName"), ADParam.EVENTStatus.LOADFAIL, adParam.getCode());
            }
            return;
        }
        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(bitmap);
        imageView.setId(ResourceIds.adImage);
        int bitWidth = bitmap.getWidth();
        int bmpHeight = bitmap.getHeight();
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        flp.gravity = Gravity.CENTER;
        if (bitWidth < 150 || bmpHeight < 150) {
            // 居中显示
            flp.width = bitWidth;
            flp.height = bmpHeight;
        }
        if (bitWidth > bmpHeight) {
            float ratio = (bitWidth * 1.0f / bmpHeight);
            adContainer.setRatio(ratio);
        }
        adContainer.addView(imageView, flp);
        setGGLogo(adContainer);
        // With media now in place, a bindAd call that arrived earlier is replayed so the splash
        // attaches and its countdown starts.
        mediaReady = true;
        if(pendingShow) {
            bindAd(adParam, adListener);
        }
    }
}
