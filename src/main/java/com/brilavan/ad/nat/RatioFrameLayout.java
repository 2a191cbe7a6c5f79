/*
 * Builds and lays out a full-screen interstitial native ad ("plaque") and provides a frame whose
 * measured size keeps a fixed width-to-height ratio. PlaqueView.initViews inflates a layout chosen
 * by sub-style, puts the ad's media inside a RatioFrameLayout, fills the text views and registers
 * the views with the ad data. bindAd shows the overlay through the host only after the media is
 * ready. If bindAd runs before an image has finished loading, it just sets pendingShow, and
 * onBitmapLoaded calls it again once the image arrives. destroy reports the open as finished and
 * recycles the background bitmap that PlaqueView kept.
 */
package com.brilavan.ad.nat;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilavan.ad.common.ADParam;

import java.util.ArrayList;
import java.util.List;

import ad.sdk.manager.AdViewHost;
import ad.nativeview.BannerNativeData;
import ad.nativeview.NativeAdView2;
import app.res.id2.ResourceDrawables;
import sdk.core.res.values.ids.ResourceIds;
import app.res.id2.ResourceLayouts;
import sdk.core.res.values.ids.ResourceStyleables;
import picture.loader.ImageLoader;
import app.core.util2.LogHelper2;
import ad.sdk.common.util.display.DensityUtil;

/**
 * A FrameLayout that sets one side from the other when measured. screenOrientation 0 derives width
 * from height, 1 derives height from width, and any other value leaves the measure specs
 * unchanged.
 */
public class RatioFrameLayout extends FrameLayout {
    /**
     * Width divided by height. 0 turns the ratio off in onMeasure, which also avoids dividing by
     * zero.
     */
    public float ratio = 0;
    /**
     * Stays -1 (no ratio applied) when built with the three-argument constructor. XML inflation
     * through the two-argument constructor replaces it with the attribute value, which defaults to
     * 0.
     */
    public int screenOrientation = -1;

    /**
     * An interstitial overlay built from BannerNativeData. loadSuccess and pendingShow together
     * decide when bindAd actually attaches the view to the host.
     */
    public static class PlaqueView extends NativeAdView2 {
        /**
         * Set by bindAd so that an image load finishing later can finish the show.
         */
        public boolean pendingShow;
        public boolean loadSuccess;
        public AdViewHost adListener;
        public View rootLayout;
        /**
         * A bitmap that this view owns and recycles in destroy. It is either a copy of the loaded
         * image or a background image fetched by setMediaBackground.
         */
        public Bitmap cachedBitmap;
        public int subStyle;
        public int layoutRes;
        public ImageView closeView;

        public PlaqueView(final Context context, final BannerNativeData data) {
            super(context, data);
        }

        /**
         * Breaks a four-character label into two lines, but only for sub-style 16. For example
         * "点击查看" becomes "点击\n查看"; other lengths and sub-styles come back unchanged.
         */
        public final String splitButtonText(String text) {
            if (!TextUtils.isEmpty(text) && text.length() == 4) {
                if (subStyle == 16) {
                    return text.substring(0, 2) + "\n" + text.substring(2);
                }
            }
            return text;
        }

        @Override
        public void initViews() {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics3 = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics3);

            // Only 16 and 17 have layouts. Any other value falls back to 16, and that value is
            // written back into adParam so later readers see the sub-style actually used.
            int substyle = adParam.getSubstyle();
            subStyle = substyle;
            switch (substyle) {
                case 16:
                    layoutRes = ResourceLayouts.plaqueStyle16;
                    break;
                case 17:
                    layoutRes = ResourceLayouts.plaqueStyle17;
                    break;
                default:
                    subStyle = 16;
                    adParam.setValue("subStyle", String.valueOf(subStyle));
                    layoutRes = ResourceLayouts.plaqueStyle16;
                    break;
            }

            // Alpha 0x80 gives a half-transparent black backdrop behind the centred ad card.
            setBackgroundColor(Color.parseColor("#80000000"));

            // Collects the views handed to registerView below: the root, the media view if there
            // is one, the button and the title if it exists.
            List<View> views = new ArrayList<>();
            FrameLayout.LayoutParams rlp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rlp.gravity = Gravity.CENTER;

            addView(LayoutInflater.from(context).inflate(layoutRes, null), rlp);

            rootLayout = findViewById(ResourceIds.rootLayout);

            TextView title = findViewById(ResourceIds.title);
            closeView = findViewById(ResourceIds.closeButton);
            RatioFrameLayout mediaLayout = findViewById(ResourceIds.mediaLayout);
            TextView desc = findViewById(ResourceIds.desc);
            TextView buttonText = findViewById(ResourceIds.buttonText);

            views.add(rootLayout);

            final View mediaView = nativeData.getMediaView();

            String url = "";

            // Three ways to fill the media area: the SDK's own media view, an image bitmap already
            // held by nativeData, or an image downloaded from its URL. If none of these is
            // available, the open fails with code -12.
            if (mediaView != null) {
                // A media view counts as loaded at once, so bindAd can show without waiting.
                loadSuccess = true;
                final float ratio = 1.6f;
                // A view can have only one parent, and addView throws if mediaView is still
                // attached somewhere else.
                if (mediaView.getParent() != null) {
                    ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                }

                FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                imageParams.gravity = Gravity.CENTER;
                // Gives the media frame a 1.6:1 shape. For example, with orientation 1 a 800 px
                // wide frame is measured 500 px high.
                mediaLayout.setRatio(ratio);
                LogHelper2.debug("NewYearPlaqueView", "createView has mediaView, ratio=" + ratio);
                // The background goes in first so the media view added next is drawn on top of it.
                setMediaBackground(mediaLayout, nativeData.getImageBitmap());
                mediaLayout.addView(mediaView, imageParams);
                setGGLogo(mediaLayout);
                views.add(mediaView);
            } else {
                url = getImageUrl();
                // A bitmap already in hand is used synchronously. Otherwise the download calls
                // back later, and onBitmap stores the bitmap in nativeData before building the
                // views.
                if (nativeData.getImageBitmap() != null) {
                    onBitmapLoaded(mediaLayout, nativeData.getImageBitmap());
                } else if (!TextUtils.isEmpty(url)) {
                    loadImage(url, new ImageLoader.ImageLoadCallback() {
                        @Override
                        public void onError(String url, String errorMessage) {
                            LogHelper2.debug("NewYearPlaqueView", "load img failed: " + errorMessage);
                            loadSuccess = false;
                            // Reports failure with code -13. loadSuccess stays false, so a pending
                            // bindAd never shows the ad.
                            adParam.openFail("-13", errorMessage, "", "");
                        }

                        @Override
                        public void onBitmap(String url, final Bitmap bitmap) {
                            LogHelper2.debug("NewYearPlaqueView", "load img Success url:" + url);
                            nativeData.setImageBitmap(bitmap);
                            onBitmapLoaded(mediaLayout, bitmap);
                        }
                    });
                } else {
                    loadSuccess = false;
                    adParam.openFail("-12", "image url is null", "", "");
                }
            }

            String descText = "";
            if (!TextUtils.isEmpty(nativeData.getDesc())) {
                descText = nativeData.getDesc();
            }

            if (!TextUtils.isEmpty(descText)) {
                desc.setText(descText);
            } else {
                // INVISIBLE rather than GONE keeps the description's space in the layout.
                desc.setVisibility(View.INVISIBLE);
            }

            String tempButtonText = nativeData.getButtonText();
            if (TextUtils.isEmpty(tempButtonText)) {
                // Fallback label used when the ad supplies no button text.
                tempButtonText = "点击查看";
            }
            buttonText.setText(splitButtonText(tempButtonText));
            views.add(buttonText);

            if (title != null) {
                title.setText(!TextUtils.isEmpty(nativeData.getTitle()) ? nativeData.getTitle() : "猜你喜欢");
                views.add(title);
            }

            // Hidden until bindAd reveals it after the configured delay. Tapping it destroys the
            // ad.
            closeView.setVisibility(View.INVISIBLE);
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    destroy();
                }
            });
            // Changes the button label as an app download moves through its states. This happens
            // only when the ad supplied button text of its own.
            nativeData.setDownloadListener(new NativeData.DownloadListener() {
                @Override
                public void onInstalled() {

                    if (!TextUtils.isEmpty(nativeData.getButtonText())) {
                        if (buttonText != null) {
                            buttonText.setText(splitButtonText("点击打开"));
                        }
                    }
                }

                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onDownloadFailed(int code, String message) {
                    if (!TextUtils.isEmpty(nativeData.getButtonText())) {
                        if (buttonText != null) {
                            // A failed download puts the ad's original label back.
                            buttonText.setText(splitButtonText(nativeData.getButtonText()));
                        }
                    }
                }

                @Override
                public void onDownloaded() {
                    if (!TextUtils.isEmpty(nativeData.getButtonText())) {
                        if (buttonText != null) {
                            buttonText.setText(splitButtonText("点击安装"));
                        }
                    }
                }
            });
            // Runs on every layout pass. While adContainer is narrower or shorter than rootLayout,
            // it sets adContainer to the root's current size, using the root's LayoutParams
            // object. It removes itself once adContainer is at least as big in both directions.
            rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
                    int rootWidth = rootLayout.getWidth();
                    int rootHeight = rootLayout.getHeight();
                    View adView = rootLayout.findViewById(ResourceIds.adContainer);
                    int adWidth = adView.getWidth();
                    int adHeight = adView.getHeight();
                    desc.getLayoutParams();
                    if ((adWidth < rootWidth) || (adHeight < rootHeight)) {
                        lp.width = rootWidth;
                        lp.height = rootHeight;
                        adView.setLayoutParams(lp);
                    } else {
                        rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
            // Registration needs every entry in views to exist first, so it comes last.
            nativeData.registerView((ViewGroup) rootLayout, views, rootLayout.getLayoutParams());
        }

        /**
         * Adds the ad logo, 30x15 dp, at the bottom-right corner, using the SDK's own drawable
         * when the ad has no logo bitmap. Any logo text sits 35 dp from the right edge so it lands
         * just to the left of the logo.
         */
        private void setGGLogo(FrameLayout layout) {
            final ImageView imageView = new ImageView(context);
            if (nativeData.getAdLogo() != null) {
                imageView.setImageBitmap(nativeData.getAdLogo());
            } else {
                imageView.setImageResource(ResourceDrawables.adLogo);
            }
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(DensityUtil.dip2px(context, 30)
                    , DensityUtil.dip2px(context, 15));
            lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            imageView.setId(ResourceIds.ggLogo);
            layout.addView(imageView, lp);
            if (!TextUtils.isEmpty(nativeData.getLogoText())) {
                TextView textView = new TextView(context);
                textView.setId(ResourceIds.logoText);
                textView.setBackgroundColor(Color.parseColor("#80000000"));
                textView.setText(nativeData.getLogoText());
                textView.setPadding(DensityUtil.dip2px(context, 5), 0
                        , DensityUtil.dip2px(context, 5), 0);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(10);
                textView.setText(nativeData.getLogoText());
                lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT
                        , FrameLayout.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                lp.rightMargin = DensityUtil.dip2px(context, 35);
                layout.addView(textView, lp);
            }
        }

        /**
         * Finishes an image-based ad. Children are stacked background, then mask, then image, then
         * logo, because FrameLayout draws later children on top. If bindAd was already called, it
         * is called again now to complete the show.
         */
        public final void onBitmapLoaded(RatioFrameLayout mediaLayout, Bitmap bitmap) {
            if (bitmap == null) {
                LogHelper2.debug("NewYearPlaqueView", "load img failed: bitmap is null");
                loadSuccess = false;
                adParam.openFail("-13", "");
                return;
            }
            final ImageView imageView = new ImageView(context);
            imageView.setImageBitmap(bitmap);
            imageView.setId(ResourceIds.mediaImage);
            final int width = bitmap.getWidth();
            final int height = bitmap.getHeight();
            final FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageParams.gravity = Gravity.CENTER;
            // A separate mutable RGB_565 copy backs the background, so destroy can recycle it
            // without touching the bitmap held by nativeData.
            cachedBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
            setMediaBackground(mediaLayout, cachedBitmap);
            mediaLayout.addView(imageView, imageParams);
            setGGLogo(mediaLayout);
            loadSuccess = true;
            if (pendingShow) {
                bindAd(adParam, adListener);
            }
        }

        /**
         * Reads "xdelay" in milliseconds. A negative value becomes 1000, and 0 is kept, which
         * means the close button is shown right away.
         */
        public final int getDelayMillis(ADParam obj) {
            int delaytimes = 1000;
            delaytimes = obj.getIntValue("xdelay");
            if (delaytimes < 0) {
                delaytimes = 1000;
            }
            return delaytimes;
        }

        @Override
        public void bindAd(ADParam adParam, AdViewHost adLis) {
            adListener = adLis;
            pendingShow = true;
            this.adParam = adParam;

            if (!loadSuccess) {
                return;
            }

            // Already having a parent means the view was attached before, so it is not added a
            // second time.
            if (getParent() != null) {
                LogHelper2.debugLog("NewYearPlaqueView", "不知道从哪里来的parent：" + PlaqueView.this);
                return;
            }
            int yesOffset = 0;
            if (!TextUtils.isEmpty(adParam.getValue("y"))) {
                yesOffset = Integer.parseInt(adParam.getValue("y"));
            }
            FrameLayout.LayoutParams rlp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rlp.gravity = Gravity.CENTER;
            setLayoutParams(rlp);

            // An empty listener still makes the overlay clickable, so taps on the dim backdrop are
            // consumed instead of reaching the views underneath.
            setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            // Show reporting, attaching to the host, revealing the close button and the pulse
            // animation all happen only when a host was given.
            if (adLis != null) {

                adParam.onADShow();
                adLis.addADView(this, "plaque");

                int delaytime = getDelayMillis(adParam);
                if (delaytime > 0) {
                    // A Handler created here posts to the calling thread's Looper. Once the delay
                    // ends, the close button becomes visible.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            closeView.setVisibility(VISIBLE);
                        }
                    }, delaytime);
                } else {
                    closeView.setVisibility(VISIBLE);
                }

                // Makes the exit circle pulse from 1.0 to 0.8 and back to 1.0 scale, once per 1000
                // ms, repeating forever.
                View circleExit = rootLayout.findViewById(ResourceIds.circleExit);
                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator aboutAnimatorX = ObjectAnimator
                        .ofFloat(circleExit, "scaleX", 1.0f, 0.8f, 1.0f);
                ObjectAnimator aboutAnimatorY = ObjectAnimator
                        .ofFloat(circleExit, "scaleY", 1.0f, 0.8f, 1.0f);
                aboutAnimatorX.setRepeatCount(ValueAnimator.INFINITE);
                aboutAnimatorY.setRepeatCount(ValueAnimator.INFINITE);
                animatorSet.setDuration(1000);
                animatorSet.play(aboutAnimatorX).with(aboutAnimatorY);
                animatorSet.start();
            }
        }

        public final void loadImage(String url, ImageLoader.ImageLoadCallback callback) {
            ImageLoader loader = ImageLoader.getShared();
            loader.downloadPicture(context, url, callback);
        }

        @Override
        public void destroy() {
            if (adParam != null) {
                adParam.openSuccess();
            }

            super.destroy();
            if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
                cachedBitmap.recycle();
                cachedBitmap = null;
            }
        }

        /**
         * A centre-cropped image tagged "bgImage". With no bitmap it shows the half-transparent
         * black colour instead.
         */
        public final ImageView createBackgroundView(Context context, Bitmap bitmap) {
            ImageView view = new ImageView(context);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setTag("bgImage");
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            } else {
                view.setBackgroundColor(Color.parseColor("#80000000"));
            }
            return view;
        }

        /**
         * Puts a blurred-look layer behind the media: the image plus a mask drawable that fills
         * the whole frame. With no bitmap, it adds a placeholder and mask straight away and
         * fetches the ad's image URL; with no URL, or if the download fails, the frame just gets
         * the dim colour.
         */
        public final void setMediaBackground(final RatioFrameLayout layout, Bitmap bitmap) {
            if (bitmap != null) {
                ImageView imageView = createBackgroundView(context, bitmap);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layout.addView(imageView, lp);
                ImageView maskView = new ImageView(context);
                maskView.setScaleType(ImageView.ScaleType.FIT_XY);
                maskView.setImageResource(ResourceDrawables.mediaMask);
                lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layout.addView(maskView, lp);
            } else {
                final String url = getImageUrl();
                if (!TextUtils.isEmpty(url)) {
                    final ImageView imageView = createBackgroundView(context, null);
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    layout.addView(imageView, lp);
                    ImageView maskView = new ImageView(context);
                    maskView.setScaleType(ImageView.ScaleType.FIT_XY);
                    maskView.setImageResource(ResourceDrawables.mediaMask);
                    lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    layout.addView(maskView, lp);
                    loadImage(url, new ImageLoader.ImageLoadCallback() {
                        @Override
                        public void onError(String url, String errorMessage) {
                            LogHelper2.debug("NewYearPlaqueView", "load bgimg failed: " + errorMessage);
                            layout.setBackgroundColor(Color.parseColor("#80000000"));
                        }

                        @Override
                        public void onBitmap(String url, final Bitmap bitmap) {
                            if (bitmap == null) {
                                LogHelper2.debug("NewYearPlaqueView", "load bgimg failed: bitmap is null");
                                layout.setBackgroundColor(Color.parseColor("#80000000"));
                                return;
                            }
                            LogHelper2.debug("NewYearPlaqueView", "load bgimg Success");
                            // This downloaded bitmap becomes the owned bitmap that destroy
                            // recycles.
                            cachedBitmap = bitmap;
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } else {
                    layout.setBackgroundColor(Color.parseColor("#80000000"));
                }
            }
            LogHelper2.debug("NewYearPlaqueView", "setMediaBG end");
        }
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    /**
     * Reads ratio and orientation from XML. Both default to 0 when missing, and 0 orientation
     * means width is derived from height.
     */
    public RatioFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        TypedArray array = context.obtainStyledAttributes(attrs, ResourceStyleables.ratioFrameLayout);
        ratio = array.getFloat(ResourceStyleables.ratioFrameLayoutRatio, 0);
        screenOrientation = array.getInt(ResourceStyleables.ratioFrameLayoutOrientation, 0);
        array.recycle();
    }

    public RatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is taken from height: for example, a 500 px height with ratio 1.6 makes width
        // exactly 800 px.
        if (screenOrientation == 0) {//横屏
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            if (ratio != 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (heightSize * ratio), MeasureSpec.EXACTLY);
            }
        } else if (screenOrientation == 1) {//竖屏
            // Height is taken from width: for example, an 800 px width with ratio 1.6 makes height
            // exactly 500 px. The int cast truncates any fraction.
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            if (ratio != 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (widthSize / ratio), MeasureSpec.EXACTLY);
            }
        }
        // Children are measured against the adjusted specs, so they fill the ratio-shaped frame.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
