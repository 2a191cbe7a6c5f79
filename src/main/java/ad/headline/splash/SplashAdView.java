/*
 * Shows a self-rendered full-screen splash built from a feed ad. loadSplash downloads the ad's
 * first image. Once the bitmap arrives, inflateLayout attaches the splash layout and starts the
 * countdown, and showSplash fills in the images and registers the layout for clicks and
 * impressions. The methods share state through fields: adLayout marks whether a splash is
 * attached, adParam receives the events, and shown records whether the ad has been displayed.
 * closeAd reports the open result, detaches the layout and clears adLayout, which lets a later
 * splash inflate again.
 */
package ad.headline.splash;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.libAD.HeadlineNativeAD.TTCountDownView;
import com.libAD.adapter.HeadlineAdapter;
import com.brilavan.ad.common.ADParam;

import ad.nativeview.BannerNativeData;
import ad.sdk.manager.AdViewHost;
import app.core.util2.LogHelper2;
import picture.loader.BitmapLoader;
import ad.sdk.common.utils.view.ViewUtils;
import ad.sdk.res.app.AppResources;

public class SplashAdView {
    /**
     * Set from ViewUtils.hasNotch rather than from screen orientation; when it is true and the
     * bitmap is no taller than it is wide, showSplash picks the centred image layout.
     */
    public boolean isLandscape;
    public RelativeLayout adLayout;
    public RelativeLayout contentLayout;
    public TTCountDownView countDownView = null;
    public ImageView bannerImage;
    public ImageView splashImage;
    public ImageView closeHintImage;
    public ImageView appIconImage;
    public TextView appNameView;
    public ADParam adParam = null;
    /**
     * True while a splash is on screen; closeAd resets it, and a tap on the countdown passes it on
     * as the open result.
     */
    public boolean shown = false;
    /**
     * Used for tracking only when no ADParam is set.
     */
    public String slotId;
    public boolean loadingBitmap;


    public static SplashAdView instance;

    /**
     * Returns the last constructed instance; the constructor stores itself in instance, so calling
     * new here is enough to fill it.
     */
    public static SplashAdView getInstance() {
        if (instance == null) new SplashAdView();
        return instance;
    }

    public SplashAdView() {
        instance = this;
    }

    /**
     * Reports self-show first, then loads only the first image; the layout is inflated only after
     * the bitmap arrives, so a failed download reports openFail without adding any view.
     */
    public void loadSplash(final AdViewHost host, ADParam adParam, BannerNativeData data) {
        this.adParam = adParam;
        adParam.onSelfShow();
        // The native data must wrap a TTFeedAd for this cast to succeed.
        final TTFeedAd ad = (TTFeedAd) data.getData();
        BitmapLoader.getShared().loadPicture(host.getActivity(), data.getImageList().get(0), new BitmapLoader.BitmapLoadListener() {
            @Override
            public void onError(String uri, String error) {
                //图片加载失败
                SplashAdView.this.adParam.openFail("","Bitmap load failed");
            }

            @Override
            public void onBitmap(String uri, Bitmap b) {
                // inflateLayout returns false when a layout is already attached, and the param is
                // then reported as failed and closed.
                if (inflateLayout(host.getActivity(),host)) {
                    loadingBitmap = false;
                    shown = true;
                    showSplash(host.getActivity(), ad, b);
                } else {
                    SplashAdView.this.adParam.openFail("","Native splash open failed,init failed");
                    SplashAdView.this.adParam.setStatusClosed();
                }
            }
        });
    }

    /**
     * Marks the splash as shown and forwards the impression to the param, or to the static tracker
     * with slotId when there is no param.
     */
    public final void showAd(ADParam param) {
        LogHelper2.debugTagged(HeadlineAdapter.TAG,"HeadlineMessageSplash   showAD");
        shown = true;
        if (param != null) {
            param.onADShow();
        } else {
            ADParam.splashTrack("headline", ADParam.EVENTStatus.SHOW, slotId);
        }
    }

    /**
     * open chooses between openSuccess and openFail before the param is closed; detaching the
     * layout and nulling it lets a later inflateLayout succeed again.
     */
    public final void closeAd(boolean open) {
        if (adParam != null) {
            if (open)
              adParam.openSuccess();
            else
              adParam.openFail("","");
            adParam.setStatusClosed();
        } else {
            ADParam.splashTrack("headline", ADParam.EVENTStatus.LOADFAIL, slotId);
        }
        shown = false;
        if (adLayout != null) {
            ViewGroup parent = (ViewGroup) adLayout.getParent();
            if (parent != null) parent.removeView(adLayout);
            adLayout = null;
        }
    }

    public final boolean inflateLayout(Activity activity,AdViewHost host) {
        // A non-null adLayout means a splash is already attached, so a second one is refused.
        if (adLayout != null) return false;
        isLandscape = ViewUtils.hasNotch(activity);
        adLayout = (RelativeLayout) activity.getLayoutInflater().inflate(AppResources.LayoutRes.splash_native, null);
        // The host receives the layout when one is given; otherwise the layout is added to the
        // activity at full size.
        if (host != null)
            host.addADView(adLayout,"splash");
        else
            activity.addContentView(adLayout, new
                 ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        contentLayout = (RelativeLayout) adLayout.findViewById(AppResources.IdRes.content_layout);
        countDownView = (TTCountDownView) adLayout.findViewById(AppResources.IdRes.count_down_view);
        bannerImage = (ImageView) adLayout.findViewById(AppResources.IdRes.banner_image);
        splashImage = (ImageView) adLayout.findViewById(AppResources.IdRes.splash_image);
        closeHintImage = (ImageView) adLayout.findViewById(AppResources.IdRes.close_hint_image);
        appIconImage = (ImageView) adLayout.findViewById(AppResources.IdRes.app_icon_image);
        appNameView = (TextView) adLayout.findViewById(AppResources.IdRes.app_name_text);
        //倒计时结束监听
        countDownView.setCountDownTimerListener(new TTCountDownView.CountDownTimerListener() {
            @Override
            public void onFinish() {
                LogHelper2.debugTagged(HeadlineAdapter.TAG,"HeadlineMessageSplash   Countdown time finish");
                closeAd(true);
            }

            @Override
            public void onStart() {
                LogHelper2.debugTagged(HeadlineAdapter.TAG,"HeadlineMessageSplash   Start time Count");
            }
        });

        bindCloseClick();
        countDownView.startCountDown();
        countDownView.bringToFront();
        return true;
    }


    /**
     * A tap on the countdown closes early and counts as a success only once the ad has been shown.
     */
    public final void bindCloseClick() {
        countDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd(shown);
            }
        });
    }


    /**
     * Requires inflateLayout to have succeeded; it returns without doing anything if the layout
     * has already been removed.
     */
    public final void showSplash(Activity activity, TTFeedAd mAd, Bitmap splashBitmap) {
        if (adLayout == null) return;

        countDownView.startCountDown();
        countDownView.bringToFront();

        // For example, a 1080 px wide display gives imageWidth 972, and a 1200 x 600 bitmap then
        // gets a height of 600 * 972 / 1200 = 486, keeping its aspect ratio; a taller bitmap, or
        // isLandscape being false, puts the image into the banner view instead.
        if (isLandscape && splashBitmap.getHeight() <= splashBitmap.getWidth()) {
            adLayout.setBackgroundResource(AppResources.DrawableRes.splash_background);
            WindowManager wm = activity.getWindowManager();
            DisplayMetrics dm = new DisplayMetrics();
            Display d = wm.getDefaultDisplay();
            d.getMetrics(dm);
            int imageWidth = dm.widthPixels * 9 / 10;
            int imageHeight = splashBitmap.getHeight() * imageWidth / splashBitmap.getWidth();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            splashImage.setLayoutParams(params);
            splashImage.setImageBitmap(splashBitmap);
            closeHintImage.setVisibility(View.VISIBLE);
            appIconImage.setImageBitmap(getAppIcon(activity));
            appNameView.setText(getAppName(activity));
        } else {
            bannerImage.setImageBitmap(splashBitmap);
        }

        // The content layout is hidden in both branches.
        contentLayout.setVisibility(View.INVISIBLE);

        // The whole layout serves as both container and clickable view, so a tap anywhere reports
        // a click, and the SDK's show callback drives showAd.
        mAd.registerViewForInteraction(adLayout, adLayout, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                onClickAd(adParam);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                onClickAd(adParam);
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                showAd(adParam);
            }
        });
    }

    /**
     * Forwards the click to the param, or to the static tracker with slotId when there is no
     * param.
     */
    public final void onClickAd(ADParam param) {
        LogHelper2.debugTagged(HeadlineAdapter.TAG,"HeadlineMessageSplash   clickedAD");
        if (param != null) {
            param.onClicked();
        } else {
            ADParam.splashTrack("headline", ADParam.EVENTStatus.CLICKED, slotId);
        }
    }

    /**
     * From API 26, adaptive icons are drawn onto an ARGB_8888 bitmap at their intrinsic size; any
     * other icon is cast to BitmapDrawable and its bitmap is returned directly.
     */
    public final Bitmap getAppIcon(Activity activity) {
        ApplicationInfo info = null;
        PackageManager pm = null;
        try {
            pm = activity.getPackageManager();
            info = pm.getApplicationInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException unused) {
        }
        Drawable iconDrawable = pm.getApplicationIcon(info);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && iconDrawable instanceof AdaptiveIconDrawable) {
            Bitmap bitmap = Bitmap.createBitmap(iconDrawable.getIntrinsicWidth(),
                    iconDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            iconDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            iconDrawable.draw(canvas);
            return bitmap;
        } else {
            BitmapDrawable mBitmap = (BitmapDrawable) iconDrawable;

            return mBitmap.getBitmap();
        }
    }

    /**
     * Reads the label of this app's own package through PackageManager.
     */
    public final String getAppName(Activity activity) {
        ApplicationInfo applicationInfo = null;
        PackageManager pm = null;
        try {
            pm = activity.getPackageManager();
            applicationInfo = pm.getApplicationInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException unused) {
        }

        return pm.getApplicationLabel(applicationInfo).toString();
    }
}
