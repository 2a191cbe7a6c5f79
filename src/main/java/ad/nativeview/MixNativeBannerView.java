/*
 * Builds and binds a native banner ad view whose layout depends on the ad's substyle. initViews
 * inflates the layout and caches its child views. bindAd then calls updateLayout, wires the close
 * button to destroy, reports the show and adds the view to the host. updateLayout sizes the
 * content row and fills in the text. It places a media view, a bitmap or a remotely loaded icon
 * into iconContainer, registers the clickable views and starts a pulsing animation on the visible
 * button. destroy cancels that animation and recycles the bitmap copy this view keeps.
 */
package ad.nativeview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilavan.ad.common.ADParam;

import app.ads.core.CoreManager;
import app.core.util2.AdConfigProvider;
import app.core.util2.LogHelper2;
import ad.sdk.common.util.display.DensityUtil;
import picture.loader.ImageLoader;
import ad.sdk.res.banner.R;
import ad.sdk.manager.AdViewHost;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MixNativeBannerView extends NativeAdView2 {

    public ImageView closeImage;
    public TextView titleText;
    public TextView subTitleText;
    public TextView descText;
    public TextView ctaText;
    public TextView ctaTextLarge;
    public ImageView logoImage;
    public ImageView iconImage;
    public ImageView mediaImage;
    public RelativeLayout adMediaLayout;
    public FrameLayout iconContainer;
    public RelativeLayout contentLayout;
    /**
     * Pixel width taken from AdConfigProvider on each updateLayout call; it is the budget from
     * which the image area's maximum width is derived.
     */
    public int containerWidth;

    /**
     * RGB_565 copy shown in iconImage. This view creates and owns it, and destroy recycles it, so
     * it must not be handed to other views.
     */
    public Bitmap iconBitmap;

    /**
     * Animation currently running on the call-to-action button; it is replaced by
     * startPulseAnimation and cancelled in destroy.
     */
    private AnimatorSet pulseAnimator;


    public MixNativeBannerView(Context context, BannerNativeData data) {
        super(context, data);
    }


    @Override
    public void initViews() {
        // The third argument attaches the inflated layout to this view, so the findViewById calls
        // below search its children.
        LayoutInflater.from(context).inflate(R.layout.mix_native_banner, this, true);
        titleText = findViewById(R.id.tv_title);
        descText = findViewById(R.id.tv_desc);
        ctaText = findViewById(R.id.tv_action);
        ctaTextLarge = findViewById(R.id.tv_action_large);
        subTitleText = findViewById(R.id.tv_subtitle);
        logoImage = findViewById(R.id.iv_logo);
        closeImage = findViewById(R.id.iv_close);
        iconImage = findViewById(R.id.iv_icon);
        mediaImage = findViewById(R.id.iv_media);
        adMediaLayout = findViewById(R.id.rl_ad_media);
        iconContainer = findViewById(R.id.fl_icon_container);
        contentLayout = findViewById(R.id.rl_content);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public void bindAd(ADParam adParam, AdViewHost adViewHost) {
        // The field is taken from nativeData rather than from the argument.
        this.adParam = nativeData.getAdParam();
        updateLayout();
        // Closing only destroys this view; it does not remove it from adViewHost.
        closeImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MixNativeBannerView.this.destroy();
            }
        });
        // Here adParam is the method argument, which shadows the field set above, while
        // openSuccess below goes through nativeData's ADParam. The order is show report, then
        // adding the view to the host, then success report.
        adParam.onADShow();
        adViewHost.addADView(MixNativeBannerView.this, "banner");
        nativeData.getAdParam().openSuccess();
    }

    public void updateLayout() {
        // Read fresh on each call, so a rebind picks up a changed container width.
        containerWidth = AdConfigProvider.getProvider(CoreManager.getManager().getContext()).getContainerWidth();
        Bitmap adBitmap = nativeData.getBitmap();
        int iconWidth = 0;
        // Default button text, replaced only when the ad data supplies a non-empty one.
        String btnText = "立即查看";
        int subType = nativeData.getAdParam().getSubstyle();
        // Fixed 80 dp reserve for the icon area, subtracted from the width budget below for every
        // substyle except 4.
        int iconSize = DensityUtil.dipToPx(getContext(), 80);
        DensityUtil.dipToPx(getContext(), 100);
        LogHelper2.debugLog("MixNativeBannerView", "subType:" + subType);
        LogHelper2.debugLog("MixNativeBannerView", "btn txt:" + nativeData.getButtonText());
        if (!TextUtils.isEmpty(nativeData.getButtonText())) {
            btnText = nativeData.getButtonText();
        }
        // iconWidth also becomes the height of contentLayout. It is 80, 100, 120 or 150 dp for
        // substyles 1 to 4; substyle 4 alone swaps to the large button. Any other value, including
        // 0, takes the default.
        switch (subType) {
            case 1:
                iconWidth = DensityUtil.dipToPx(getContext(), 80);
                ctaTextLarge.setVisibility(View.GONE);
                ctaText.setVisibility(View.VISIBLE);
                ctaText.setText(btnText);
                descText.setLines(2);
                FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        iconWidth
                );
                contentLayout.setLayoutParams(params1);
                break;
            case 2:
                iconWidth = DensityUtil.dipToPx(getContext(), 100);
                ctaTextLarge.setVisibility(View.GONE);
                ctaText.setVisibility(View.VISIBLE);
                ctaText.setText(btnText);
                descText.setLines(2);
                FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        iconWidth
                );
                contentLayout.setLayoutParams(params2);
                break;
            case 3:
                iconWidth = DensityUtil.dipToPx(getContext(), 120);
                ctaTextLarge.setVisibility(View.GONE);
                ctaText.setVisibility(View.VISIBLE);
                ctaText.setText(btnText);
                descText.setLines(3);
                FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        iconWidth
                );
                contentLayout.setLayoutParams(params3);
                break;
            case 4:
                iconWidth = DensityUtil.dipToPx(getContext(), 150);
                ctaTextLarge.setVisibility(View.VISIBLE);
                ctaText.setVisibility(View.GONE);
                ctaTextLarge.setText(btnText);
                descText.setLines(3);
                FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        iconWidth
                );
                contentLayout.setLayoutParams(params4);
                break;

            // Smallest variant: a 50 dp row with one-line description and title. Only this branch
            // sets the title line count.
            default:
                iconWidth = DensityUtil.dipToPx(getContext(), 50);
                ctaTextLarge.setVisibility(View.GONE);
                ctaText.setVisibility(View.VISIBLE);
                ctaText.setText(btnText);
                descText.setLines(1);
                FrameLayout.LayoutParams params5 = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        iconWidth
                );
                contentLayout.setLayoutParams(params5);
                titleText.setLines(1);
                break;


        }
        // Each text view is shown only when its field is non-empty, so an empty subtitle or
        // description collapses with GONE and takes no space.
        if (!TextUtils.isEmpty(nativeData.getTitle())) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(nativeData.getTitle());
        } else {
            titleText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(nativeData.getSubtitle())) {
            subTitleText.setVisibility(VISIBLE);
            subTitleText.setText(nativeData.getSubtitle());
        } else {
            subTitleText.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(nativeData.getDesc())) {
            descText.setVisibility(VISIBLE);
            descText.setText(nativeData.getDesc());
        } else {
            descText.setVisibility(GONE);
        }

        // A missing title is not left hidden: the branch above hid it, and this puts it back with
        // fallback text, so the title row is always visible.
        if (TextUtils.isEmpty(nativeData.getTitle())) {
            titleText.setVisibility(VISIBLE);
            titleText.setText("猜你喜欢");
        }
        //actionLayout 根据类型拉伸
        View actionLayout =  findViewById(R.id.ll_action);
        ViewGroup.LayoutParams layoutParams = actionLayout.getLayoutParams();
        // With substyle 4 the action row stretches to full width to hold the large button; the
        // others wrap their content.
        if (subType == 4) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        actionLayout.setLayoutParams(layoutParams);
        try {
            // Cleared first so a repeated updateLayout does not stack old image views in the
            // container.
            iconContainer.removeAllViews();
            View mediaView = nativeData.getMediaView();
            if (mediaView != null) {
                // setScale(2, 4) rounds half up to 1.78. For example, an iconWidth of 200 px gives
                // a target width of (int)(200 × 1.78) = 356 px.
                int width = (int) (iconWidth * (new BigDecimal(1.7777777910232544).setScale(2, 4).doubleValue()));
                // Continuing the example with containerWidth 720, iconSize 160 and text reserve
                // 240 px: maxWidth is 320, which is ≤ 356. The width is clamped to 320 and the
                // button text shrinks to 10 sp.
                int maxWidth = containerWidth - iconSize - getTxtWidth();
                if (subType == 4) {
                    maxWidth = containerWidth - getTxtWidth();
                }
                if (maxWidth <= width) {
                    ctaText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    width = maxWidth;
                }
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        width,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                params.rightMargin = DensityUtil.dipToPx(getContext(), 4);
                iconContainer.setLayoutParams(params);
                // The ad bitmap, when present, is shown behind the media view in iconImage,
                // cropped to fill.
                if (adBitmap != null) {
                    iconImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    iconImage.setImageBitmap(adBitmap);
                    iconImage.setVisibility(VISIBLE);
                } else {
                    iconImage.setVisibility(View.GONE);
                }
                iconContainer.setVisibility(VISIBLE);
                try {
                    // A view can have only one parent, and addView throws if it is still attached
                    // elsewhere. Detaching it first lets a rebind reuse the same media view.
                    if (mediaView.getParent() != null) {
                        ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                    }
                    iconContainer.addView(mediaView);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else if (adBitmap != null) {
                int adImageWidth = adBitmap.getWidth();
                int adImageHeight = adBitmap.getHeight();
                int adWidth = containerWidth - iconSize - getTxtWidth();
                if (subType == 4) {
                    adWidth = containerWidth - getTxtWidth();
                }
                // For example, a 600×300 bitmap gives ratio 2.00, and with iconWidth 200 the width
                // is 400. If adWidth is 320 it stays 320 and the text shrinks; only when the
                // budget strictly exceeds 400 is 400 used. A zero height gives an infinite ratio,
                // which BigDecimal rejects, and the surrounding catch stops the image setup there.
                BigDecimal b = new BigDecimal((float) adImageWidth / (float) adImageHeight);
                int width = (int) (iconWidth * b.setScale(2, 4).doubleValue());
                if (adWidth > width) {
                    adWidth = width;
                } else {
                    ctaText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                }
                ImageView imageView = new ImageView(getContext());
                imageView.setImageBitmap(nativeData.getBitmap());
                imageView.setId(R.id.iv_ad_image);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        adWidth,
                        RelativeLayout.LayoutParams.MATCH_PARENT

                );
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                iconContainer.setLayoutParams(lp);
                iconContainer.addView(imageView);
                iconContainer.setVisibility(VISIBLE);

                // Portrait bitmaps also fill iconImage with a copy, at least as wide as
                // adMediaLayout's minimum width. The copy is kept in iconBitmap so destroy can
                // recycle it.
                if (adImageWidth < adImageHeight) {
                    ViewGroup.LayoutParams layoutParams1 = iconImage.getLayoutParams();
                    int minWidth = adMediaLayout.getMinimumWidth();
                    layoutParams1.width = iconWidth > minWidth ? iconWidth : minWidth;
                    iconImage.setLayoutParams(layoutParams1);
                    iconImage.setVisibility(VISIBLE);
                    iconBitmap = nativeData.getBitmap().copy(Bitmap.Config.RGB_565, true);
                    iconImage.setImageBitmap(iconBitmap);
                    mediaImage.setVisibility(VISIBLE);
                } else {
                    iconImage.setVisibility(GONE);
                }
            } else {
                // Substyles 0 and 1 use iconWidth, giving 50 and 80 dp; every other substyle uses
                // a fixed 80 dp placeholder width.
                int width = (subType == 0 || subType == 1) ? iconWidth : DensityUtil.dipToPx(getContext(), 80);
                ImageView imageView = new ImageView(getContext());
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        width
                        , RelativeLayout.LayoutParams.MATCH_PARENT);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                iconContainer.setLayoutParams(lp);
                iconContainer.addView(imageView);
                if (nativeData.getIconUrl() != null) {
                    // iconWidth is assigned several times above and so cannot be captured by the
                    // anonymous callback; this single-assignment copy can.
                    int boxHeight = iconWidth;
                    ImageLoader.getShared().loadPictureTyped(getContext(), nativeData.getIconUrl(), 0, new ImageLoader.ImageLoadCallback() {
                        @Override
                        public void onError(String url, String reason) {
                            // On a failed load both image areas collapse, leaving only the text
                            // and button.
                            iconContainer.setVisibility(GONE);
                            iconImage.setVisibility(GONE);
                        }

                        @Override
                        public void onBitmap(String url, Bitmap bitmap) {
                            iconContainer.setVisibility(VISIBLE);
                            Bitmap loadedBitmap;
                            // When nativeData carries its own bitmap that differs from the loaded
                            // one, a copy of nativeData's bitmap is displayed instead of the
                            // downloaded image.
                            if (nativeData.getBitmap() != null && bitmap != nativeData.getBitmap()) {
                                loadedBitmap = nativeData.getBitmap().copy(Bitmap.Config.RGB_565, true);
                            } else {
                                loadedBitmap = bitmap;
                            }
                            imageView.setImageBitmap(loadedBitmap);
                            ViewGroup.LayoutParams layoutParams1 = iconImage.getLayoutParams();
                            int minWidth = adMediaLayout.getMinimumWidth();
                            layoutParams1.width = boxHeight > minWidth ? boxHeight : minWidth;
                            iconImage.setLayoutParams(layoutParams1);
                            iconImage.setVisibility(VISIBLE);
                            // A second copy goes to iconImage and is tracked in iconBitmap for
                            // recycling; loadedBitmap itself is not recycled here.
                            iconBitmap = loadedBitmap.copy(Bitmap.Config.RGB_565, true);
                            iconImage.setImageBitmap(iconBitmap);
                            mediaImage.setVisibility(VISIBLE);
                        }
                    });
                } else {
                    LogHelper2.debug("MixNativeBannerView", "新样式banner没有icon");
                    iconContainer.setVisibility(GONE);
                    iconImage.setVisibility(GONE);
                }
            }
        } catch (Exception e) {

        }
        // The logo is optional; without a logo bitmap the layout's default content stays.
        if (nativeData.getLogoBitmap() != null && logoImage != null) {
            logoImage.setImageBitmap(nativeData.getLogoBitmap());
        }

        // The clickable views are the visible button and this whole view, matching the button
        // chosen by substyle above.
        List<View> views = new ArrayList<>();
        views.add(subType == 4 ? ctaTextLarge : ctaText);
        views.add(this);
        nativeData.registerView(MixNativeBannerView.this, views, (FrameLayout.LayoutParams) getLayoutParams());
        // Started on every updateLayout; startPulseAnimation cancels any previous set first.
        startPulseAnimation(subType == 4 ? ctaTextLarge : ctaText);
        // Container sizes are unknown until layout, so this waits for the first pre-draw with a
        // non-zero width. It then grows iconImage to at least the container's size and unregisters
        // itself, so it runs once per updateLayout.
        iconContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                if (iconContainer.getWidth() > 0) {
                    iconContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                    ViewGroup.LayoutParams layoutParams = iconImage.getLayoutParams();
                    if (layoutParams.width < iconContainer.getWidth()) {
                        layoutParams.width = iconContainer.getWidth();
                    }

                    if (layoutParams.height < iconContainer.getHeight()) {
                        layoutParams.height = iconContainer.getHeight();
                    }

                    iconImage.setLayoutParams(layoutParams);
                    // Returning false cancels this frame's draw so the next pass uses the enlarged
                    // size; true lets drawing continue while the width is still 0.
                    return false;
                }
                return true;
            }
        });
    }

    public int getTxtWidth() {
        // Fixed 120 dp reserve for the text column, subtracted from containerWidth when computing
        // the image's maximum width.
        return DensityUtil.dipToPx(getContext(), 120);
    }

    @Override
    public void destroy() {
        // Fields are nulled after release, so a second destroy call skips the cancel and recycle.
        super.destroy();
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        if (iconBitmap != null && !iconBitmap.isRecycled()) {
            iconBitmap.recycle();
            iconBitmap = null;
        }
    }

    /**
     * 启动按钮脉动动画
     */
    public void startPulseAnimation(View target) {
        // Cancelling the old set avoids two infinite animations driving the same scale properties.
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        AnimatorSet animatorSet = new AnimatorSet();
        pulseAnimator = animatorSet;

        // Each cycle scales from full size down to 80% and back.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", 1f, 0.8f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", 1f, 0.8f, 1f);

        // INFINITE repeats never end on their own; the set runs until cancel is called from here
        // or from destroy.
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);

        // The set's duration overrides each child's, so one shrink-and-return cycle lasts 1000 ms.
        animatorSet.setDuration(1000);
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();
    }


}
