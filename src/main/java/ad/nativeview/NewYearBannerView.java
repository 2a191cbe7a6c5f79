/*
 * Builds a banner anchored to the bottom of the screen for one BannerNativeData and shows it.
 * initViews inflates the template, fills the title, description and button text with fallbacks,
 * and places either the ad's media view or a main picture in a container whose width is 16:9 of
 * the banner height. It then registers the click views. bindAd can come before or after the
 * picture is ready: it records the host and sets showRequested, then returns early while
 * hasMediaView is false, and setMainImage calls bindAd again once the picture is placed. When
 * shown, the action text wobbles until destroy cancels the animator and recycles the background
 * copy.
 */
package ad.nativeview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.brilavan.ad.nat.NativeData;

import ad.sdk.common.util.display.DensityUtil;
import picture.loader.ImageLoader;
import app.core.util2.LogHelper2;
import app.res.id2.ResourceDrawables;
import ad.sdk.res.app.values.ResourceIds;
import app.res.id2.ResourceLayouts;
import ad.sdk.manager.AdViewHost;

import java.util.ArrayList;
import java.util.List;

public class NewYearBannerView  extends NativeAdView2 {
    private static final String TAG = "NewYearBannerView";
    public NewYearBannerView(Context context, BannerNativeData nativeData) {
        super(context, nativeData);
    }

    // 横幅高度，单位dp
    public static int bannerHeight = 100;

    public View closeView;
    public TextView actionText;

    @Override
    public void bindAd(ADParam aDParam, AdViewHost host) {
        // These assignments come before any early return, so setMainImage can later replay the
        // call with the same host and param once the picture arrives.
        adContainer = host;
        showRequested = true;
        adParam = aDParam;
        if (!hasMediaView) {
            return; // 主图未就绪，不展示
        }
        // A view that already has a parent cannot be added to another ViewGroup until it is
        // removed, so the call stops here.
        if (getParent() != null) {
            LogHelper2.debugLog(TAG, "不知道从哪里来的parent：" + this);
            return;
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, bannerHeight));
        layoutParams.gravity = Gravity.BOTTOM;
        setLayoutParams(layoutParams);
        // With a null host, only the layout params are set: nothing is shown or reported and no
        // animation starts.
        if (host != null) {
            adParam.onADShow();
            adParam.openSuccess();
            host.addADView(this, "banner");

            AnimatorSet animatorSet = new AnimatorSet();
            // Kept in a field so destroy can stop the endlessly repeating rotation.
            wobbleAnimator = animatorSet;
            // Thirteen keyframes swing the button to +15 and -15 degrees three times, starting and
            // ending at 0 so each repeat begins level; over 1000 ms each of the 12 steps takes
            // about 83 ms.
            float[] angle = {0, 15, 0, -15, 0, 15, 0, -15, 0, 15, 0, -15, 0};
            ObjectAnimator rotation = ObjectAnimator.ofFloat(actionText, "rotation", angle);
            rotation.setRepeatCount(ObjectAnimator.INFINITE);
            animatorSet.setDuration(1000);
            animatorSet.play(rotation);
            animatorSet.start();
        }
    }

    /**
     * Set by bindAd even when it returns early; setMainImage checks it to decide whether to call
     * bindAd itself.
     */
    public boolean showRequested;
    private AnimatorSet wobbleAnimator;
    public AdViewHost adContainer;

    /**
     * Becomes true only once a media view or main picture is placed; bindAd shows nothing until
     * then.
     */
    public boolean hasMediaView; // 主图是否就绪
    /**
     * The background copy of the main picture, or the downloaded background; destroy recycles it.
     */
    public Bitmap bgBitmap;

    /**
     * 将Bitmap设置为背景图，再在上面叠加遮罩层
     */
    public final void setMediaBackground(final FrameLayout layout, Bitmap bitmap) {
        // With a bitmap, the background and the overlay are stacked at once, both filling the
        // container; the overlay draws on top because it is added later.
        if (bitmap != null) {
            ImageView bgImageView = createBgImageView(context, bitmap);
            layout.addView(bgImageView, new FrameLayout.LayoutParams(-1, -1));

            // 叠加遮罩层
            ImageView workerBgH1 = new ImageView(context);
            workerBgH1.setScaleType(ImageView.ScaleType.FIT_XY);
            workerBgH1.setImageResource(ResourceDrawables.mediaOverlay);
            layout.addView(workerBgH1, new FrameLayout.LayoutParams(-1, -1));
        } else { // 从URL下载背景图片
            // Without a bitmap, a translucent black placeholder and the overlay go in at once, and
            // the download later swaps the picture into that same placeholder view.
            final String imgUrl = getImageUrl();
            if (!TextUtils.isEmpty(imgUrl)) {
                ImageView bgImageView = createBgImageView(context, null);
                layout.addView(bgImageView, new FrameLayout.LayoutParams(-1, -1));

                // 叠加遮罩层
                ImageView workerBgH1 = new ImageView(context);
                workerBgH1.setScaleType(ImageView.ScaleType.FIT_XY);
                workerBgH1.setImageResource(ResourceDrawables.mediaOverlay);
                layout.addView(workerBgH1, new FrameLayout.LayoutParams(-1, -1));


                loadImage(imgUrl, new ImageLoader.ImageLoadCallback() {
                    // 加载图片失败
                    @Override
                    public void onError(String url, String message) {
                        LogHelper2.debug(TAG, "load bgimg failed: " + message);
                        // On failure the container also turns translucent black, and the
                        // placeholder stays as it is.
                        layout.setBackgroundColor(Color.parseColor("#80000000"));
                    }

            // 加载图片
            @Override
            public void onBitmap(String url, Bitmap bitmap) {
                if (bitmap == null) {
                    LogHelper2.debug(TAG, "load bgimg failed: bitmap is null");
                    layout.setBackgroundColor(Color.parseColor("#80000000"));
                    return;
                }
                LogHelper2.debug(TAG, "load bgimg Success");
                // Stored through setBgBitmap so that destroy also recycles the downloaded picture;
                // the image view then reads it back from that field.
                setBgBitmap(NewYearBannerView.this, bitmap);
                // 重新设置背景图片
                bgImageView.setImageBitmap(getBgBitmap(NewYearBannerView.this));
            }
        });
            } else {
                // With neither a bitmap nor a url, the container gets only the translucent black
                // fill and no overlay.
                layout.setBackgroundColor(Color.parseColor("#80000000"));
            }
        }
        LogHelper2.debug(TAG, "setMediaBG end");
    }

    public final void loadImage(final String imgUrl, ImageLoader.ImageLoadCallback mainCallback){
        ImageLoader.getShared().downloadPicture(context, imgUrl, mainCallback);
    }

    public final ImageView createBgImageView(Context context, Bitmap bitmap) {
        // CENTER_CROP fills the whole container and cuts off what overflows; with no bitmap the
        // view stays translucent black until a picture is set.
        ImageView bgImageView = new ImageView(context);
        bgImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bgImageView.setTag("bgImage");
        if (bitmap != null) {
            bgImageView.setImageBitmap(bitmap);
        } else {
            bgImageView.setBackgroundColor(Color.parseColor("#80000000"));
        }
        return bgImageView;
    }

    @Override
    public void initViews(){
        super.initViews();
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        List<View> clickViews = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;

        // 加载横幅模板布局
        View rootView = inflater.inflate(ResourceLayouts.newYearBanner, null);
        addView(rootView, layoutParams);
        // 设置正文可点击
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The actionText field and the final local of the same name find the same button, so
        // bindAd's animation and the status callbacks below act on one view.
        closeView = findViewById(ResourceIds.closeView);
        actionText = (TextView) findViewById(ResourceIds.actionButton);
        TextView titleText = (TextView) findViewById(ResourceIds.titleText);
        TextView descText = (TextView) findViewById(ResourceIds.descText);
        final TextView actionText = (TextView) findViewById(ResourceIds.actionButton);
        final FrameLayout mediaViewContainer = (FrameLayout) findViewById(ResourceIds.mediaContainer);
        ImageView mCloseView = (ImageView) findViewById(ResourceIds.closeButton);
        ViewGroup.LayoutParams adContainerLayoutParams = mediaViewContainer.getLayoutParams();
        // 广告框宽度为横幅高度的16/9
        adContainerLayoutParams.width = 16 * DensityUtil.dp2px(context, bannerHeight) / 9;
        mediaViewContainer.setLayoutParams(adContainerLayoutParams);
        clickViews.add(closeView);

        // A null or empty description hides the text but keeps its space (INVISIBLE, not GONE), so
        // the other views don't shift.
        String descString = "";
        if (!TextUtils.isEmpty(nativeData.oooOoo0())) {
            descString = nativeData.oooOoo0();
        }
        if (!TextUtils.isEmpty(descString)) {
            descText.setText(descString);
        } else {
            descText.setVisibility(View.INVISIBLE);
        }

        // An empty button text falls back to a fixed default label.
        String actionString = nativeData.oo0OOoO();
        if (TextUtils.isEmpty(actionString)) {
            actionString = "点击查看";
        }
        actionText.setText(actionString);
        clickViews.add(actionText);

        // The title starts as a fixed phrase and is replaced only when the ad's title is
        // non-empty.
        String titleString = "猜你喜欢";
        if (!TextUtils.isEmpty(nativeData.oOoOo0OO())) {
            titleString = nativeData.oOoOo0OO();
        }
        titleText.setText(titleString);
        clickViews.add(titleText);

        // This close button (closeButton id) only destroys the banner; the closeView found by
        // another id is the one that goes into clickViews.
        mCloseView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                destroy();
            }
        });

        // The callbacks rewrite the button: O0O0O0O and oO0OOoo0 each set their own fixed label,
        // oOOooOo restores the ad's button text, and oOoOoo0 does nothing. Each change happens
        // only when the ad has button text.
        nativeData.OO0O0(new NativeData.oOOooOo() {
            @Override
            public void O0O0O0O() {
                if (!TextUtils.isEmpty(nativeData.oo0OOoO())) {
                    if (actionText != null) {
                        actionText.setText("点击打开");
                    }
                }
            }
            @Override
            public void oO0OOoo0() {
                if (!TextUtils.isEmpty(nativeData.oo0OOoO())) {
                    if (actionText != null) {
                        actionText.setText("点击安装");
                    }
                }
            }

            @Override
            public void oOOooOo(int percent, String s) {
                if (!TextUtils.isEmpty(nativeData.oo0OOoO())) {
                    if (actionText != null) {
                        actionText.setText(nativeData.oo0OOoO());
                    }
                }
            }

            @Override
            public void oOoOoo0(int percent) {
            }
        });

        // 显示主图
        View mediaView = nativeData.o0OoOOO0();
        if (mediaView != null) {
            hasMediaView = true;
            if (mediaView.getParent() != null) {
                ((ViewGroup)mediaView.getParent()).removeView(mediaView);
            }
            FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(-1, -1);
            layoutParams.gravity = Gravity.CENTER;

            // The order matters because FrameLayout draws later children over earlier ones:
            // background and overlay first, then the media view, then the logo on top.
            setMediaBackground(mediaViewContainer, nativeData.o0ooO());
            mediaViewContainer.addView(mediaView, overlayParams);

            setGGLogo(mediaViewContainer);
            clickViews.add(mediaView);
        } else { // 没有媒体视图时使用图片
            // Without a media view, the code uses a bitmap nativeData already holds, else
            // downloads from getImageUrl, else reports failure -12.
            final String imgUrl = getImageUrl();
            if (nativeData.o0ooO() != null) {
                setMainImage(mediaViewContainer, nativeData.o0ooO());
            } else if (!TextUtils.isEmpty(imgUrl)) {
                loadImage(imgUrl, new ImageLoader.ImageLoadCallback() {
                    // 加载图片失败
                    @Override
                    public void onError(String url, String message) {
                        LogHelper2.debug(TAG, "load img failed: " + message);
                        // On a download failure the loader's message is reported with -13, and
                        // hasMediaView stays false, so bindAd will not show the banner.
                        setHasMediaView(NewYearBannerView.this, false);
                        adParam.openFail("-13", message, "", "");
                    }

                    // 加载图片
                    @Override
                    public void onBitmap(String url, Bitmap bitmap) {
                        LogHelper2.debug(TAG, "load img Success url:" + url);
                        // The downloaded bitmap goes onto nativeData through oo0oOOo0 before
                        // placing; a null bitmap reaches setMainImage, which reports -13.
                        nativeData.oo0oOOo0(bitmap);
                        setMainImage(mediaViewContainer, bitmap);
                    }
                });
            } else {
                hasMediaView = false;
                adParam.openFail("-12", "image url is null", "", "");
            }
        }

        // 注册点击区域
        View root = findViewById(ResourceIds.adRoot);
        nativeData.o000Ooo0((ViewGroup) root, clickViews, root.getLayoutParams());
    }

    /**
     * Adds a 30x15 dp logo at the bottom right, using O0O0O0O's bitmap or a default drawable. When
     * oO0OOoo0 is non-empty, it also adds a small white label on translucent black with a 35 dp
     * right margin, which places it 5 dp left of the logo.
     */
    private void setGGLogo(FrameLayout mediaViewContainer) {
        ImageView sourceLogo = new ImageView(context);
        if (nativeData.O0O0O0O() != null) {
            sourceLogo.setImageBitmap(nativeData.O0O0O0O());
        } else {
            sourceLogo.setImageResource(ResourceDrawables.defaultAdLogo);
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtil.dp2px(context, 30), DensityUtil.dp2px(context, 15));
        layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        sourceLogo.setId(ResourceIds.sourceLogo);
        mediaViewContainer.addView(sourceLogo, layoutParams);

        if (!TextUtils.isEmpty(nativeData.oO0OOoo0())) {
            TextView sourceName = new TextView(context);
            sourceName.setId(ResourceIds.sourceName);
            sourceName.setBackgroundColor(Color.parseColor("#80000000"));
            sourceName.setText(nativeData.oO0OOoo0());
            sourceName.setPadding(DensityUtil.dp2px(context, 5),0,DensityUtil.dp2px(context, 5),0);
            sourceName.setGravity(android.view.Gravity.CENTER);
            sourceName.setTextColor(Color.WHITE);
            sourceName.setTextSize(10);
            sourceName.setText(nativeData.oO0OOoo0());
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams2.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            layoutParams2.rightMargin = DensityUtil.dp2px(context, 35);
            mediaViewContainer.addView(sourceName, layoutParams2);
        }
    }

    @Override
    public void destroy() {
        // The animator is nulled after it is cancelled, and the bitmap is checked for recycling,
        // so a second destroy call does no extra work here.
        super.destroy();
        if (wobbleAnimator != null) {
            wobbleAnimator.cancel();
            wobbleAnimator = null;
        }
        if (this.bgBitmap != null && !this.bgBitmap.isRecycled()) {
            this.bgBitmap.recycle();
            this.bgBitmap = null;
        }
    }

    public static void loadBitmapInto(NewYearBannerView  view, FrameLayout mediaViewContainer, Bitmap bitmap) {
        view.setMainImage(mediaViewContainer, bitmap);
    }

    public static boolean setHasMediaView(NewYearBannerView view, boolean ret) {
        return view.hasMediaView = ret;
    }

    public final void setMainImage(FrameLayout mediaViewContainer, Bitmap bitmap) {
        // A null bitmap reports -13 and leaves the banner unshown.
        if (bitmap == null) {
            LogHelper2.debug(TAG, "load img failed: bitmap is null");
            hasMediaView = false;
            adParam.openFail("-13", "");
            return;
        }
        // 装载主图
        ImageView mainImageView = new ImageView(context);
        mainImageView.setImageBitmap(bitmap);
        mainImageView.setId(ResourceIds.mainImage);

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // Only small squares keep their pixel size, centered: 100x100 stays 100x100, while 100x120
        // or 200x200 get a view filling the container.
        if (width == height && (width < 150 || height < 150)) {
            layoutParams.width = width;
            layoutParams.height = height;
        }
        // The background is a separate RGB_565 copy, so recycling bgBitmap in destroy leaves the
        // caller's bitmap alone. If the copy is null, setMediaBackground falls back to downloading
        // getImageUrl.
        Bitmap copyBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
        setBgBitmap(this, copyBitmap);
        setMediaBackground(mediaViewContainer, bgBitmap);
        // The main image is added after the background so it draws over it, and the logo goes on
        // top of both.
        mediaViewContainer.addView(mainImageView, layoutParams);
        setGGLogo(mediaViewContainer);
        hasMediaView = true;

        // This second bindAd passes its check because hasMediaView was just set; if bindAd hasn't
        // been called yet, the banner waits for that call.
        if (showRequested) { // 已请求展示，显示广告，否则没准备好广告
            bindAd(adParam, adContainer);
        }

    }

    public static Bitmap setBgBitmap(NewYearBannerView view, Bitmap bitmap) {
        view.bgBitmap = bitmap;
        return bitmap;
    }

    public static Bitmap getBgBitmap(NewYearBannerView view) {
        return view.bgBitmap;
    }

}
