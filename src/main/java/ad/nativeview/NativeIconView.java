/*
 * Builds a small native icon ad view and later attaches it to a host. initViews chooses the
 * picture source in order: a bitmap already on nativeData, then the first non-empty entry of the
 * URL list, then the single image URL. If none exists it reports failure and stops. Otherwise it
 * reads position and size from adParam, adds the picture, a close button, a logo with an optional
 * title and a loading background, and sets its own margins. showIcon reads the layout params set
 * in initViews, so initViews must have finished before it runs.
 */
package ad.nativeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilavan.ad.common.ADParam;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ad.sdk.common.util.display.DensityUtil;
import picture.loader.ImageLoader;
import app.core.util2.LogHelper2;
import ad.sdk.manager.AdViewHost;
import app.res.id2.ResourceDrawables;
import ad.sdk.res.generated.values.ResourceIds;
import pl.droidsonroids.gif.GifImageView;

public class NativeIconView extends NativeAdView2 {
    /**
     * Assigned before any download starts, because the download callbacks write the loaded bitmap
     * into this field.
     */
    public ImageView imageView;
    public NativeIconView(Context context, BannerNativeData info) {
        super(context, info);
    }

    @Override
    public void initViews() {
        super.initViews();
        // With no adParam nothing is built, so the view stays empty and has no layout params of
        // its own.
        if (this.adParam != null) {
            this.imageView = new ImageView(this.context);
            // A bitmap kept from an earlier load is reused, so no network request is made.
            if (this.nativeData.getMainBitmap() != null) {
                this.imageView.setImageBitmap(this.nativeData.getMainBitmap());
            } else {
                List<String> urls = this.nativeData.getImageUrls();
                String imageUrl = null;
                // TextUtils.isEmpty treats null like "", so the loop skips both; for ["", null,
                // "a.png", "b.png"] it picks "a.png" and stops.
                if (urls != null && urls.size() > 0) {
                    Iterator<String> it = urls.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        String tUrl = it.next();
                        if (!TextUtils.isEmpty(tUrl)) {
                            imageUrl = tUrl;
                            break;
                        }
                    }
                }
                // Both download paths store the bitmap back on nativeData, so other views built
                // from the same data can reuse it without loading again.
                if (!TextUtils.isEmpty(imageUrl)) {
                    ImageLoader.getShared().downloadPicture(this.context, imageUrl, new ImageLoader.ImageLoadCallback() {
                        @Override
                        public void onBitmap(String url, Bitmap bitmap) {
                            NativeIconView.this.nativeData.setMainBitmap(bitmap);
                            NativeIconView.this.imageView.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onError(String url, String msg) {
                            // A load failure is reported as code "-12" only while adParam is still
                            // set when the callback arrives.
                            if (NativeIconView.this.adParam != null) {
                                LogHelper2.debugLog("NativeIconView", "iconAd image load failed. url:" + url + "\nmsg:" + msg);
                                NativeIconView.this.adParam.openFail("-12", "iconAd image url is null", "", "");
                            }
                        }
                    });
                } else if (!TextUtils.isEmpty(this.nativeData.getImageUrl())) {
                    ImageLoader.getShared().downloadPicture(this.context, this.nativeData.getImageUrl(), new ImageLoader.ImageLoadCallback() {
                        @Override
                        public void onBitmap(String url, Bitmap bitmap) {
                            NativeIconView.this.nativeData.setMainBitmap(bitmap);
                            NativeIconView.this.imageView.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onError(String url, String msg) {
                            if (NativeIconView.this.adParam != null) {
                                LogHelper2.debugLog("NativeIconView", "iconAd image load failed. url:" + url + "\nmsg:" + msg);
                                NativeIconView.this.adParam.openFail("-12", "iconAd image url is null", "", "");
                            }
                        }
                    });
                } else if (this.adParam != null) {
                    LogHelper2.debugLog("NativeIconView", "iconAd image url is null");
                    this.adParam.openFail("-12", "iconAd image url is null", "", "");
                    return;
                }
            }
            // parseInt throws NumberFormatException on a missing or non-numeric value. The numbers
            // are used as raw pixels: x=10, y=20, width=100, height=120 gives a 100x120 px view
            // set 10 px from the left and 20 px from the top.
            int x = Integer.parseInt(this.adParam.getValue("x"));
            int y = Integer.parseInt(this.adParam.getValue("y"));
            int w = Integer.parseInt(this.adParam.getValue("width"));
            int h = Integer.parseInt(this.adParam.getValue("height"));
            // A 2dp margin shared by the close button and the logo; ggBtnHW is the 15dp side of
            // the square close button.
            int ggLogoH = DensityUtil.dpToPx(this.context, 2.0f);
            int ggBtnHW = DensityUtil.dpToPx(this.context, 15.0f);
            FrameLayout.LayoutParams imgLayouParams = new FrameLayout.LayoutParams(w, (w * 6) / 5);
            imgLayouParams.gravity = Gravity.CENTER;
            imgLayouParams.setMargins(ggLogoH, ggLogoH, ggLogoH, ggLogoH);
            // Added without explicit params, so it gets the FrameLayout defaults.
            addView(this.imageView);
            ImageView ggBtn = new ImageView(this.context);
            ggBtn.setImageResource(ResourceDrawables.ad_close_button);
            FrameLayout.LayoutParams ggBtnLayoutParams = new FrameLayout.LayoutParams(ggBtnHW, ggBtnHW);
            // The 15dp close button sits in the top-right corner with 2dp margins.
            ggBtnLayoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
            ggBtnLayoutParams.setMargins(ggLogoH, ggLogoH, ggLogoH, ggLogoH);
            addView(ggBtn, ggBtnLayoutParams);
            // Closing goes through destroy, which also logs.
            ggBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NativeIconView.this.destroy();
                }
            });
            // The logo and title are added after the image and the close button, so they draw
            // above both.
            setGGLogo(this.context);
            // Added last and sized to match the parent, so it draws over every earlier child.
            GifImageView LoadingImageViewBg = new GifImageView(this.context);
            LoadingImageViewBg.setScaleType(ImageView.ScaleType.FIT_XY);
            LoadingImageViewBg.setBackgroundResource(ResourceDrawables.icon_loading_background);
            addView(LoadingImageViewBg, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // These params position the view only when its parent is a FrameLayout.
            FrameLayout.LayoutParams layouParams = new FrameLayout.LayoutParams(w, h);
            layouParams.topMargin = y;
            layouParams.leftMargin = x;
            setLayoutParams(layouParams);
            setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Does nothing without adParam. Otherwise it reports show and success, attaches to the host
     * under "icon", and registers the whole view as the one click target, using the params set in
     * initViews.
     */
    public void showIcon(AdViewHost host) {
        ADParam adParam = this.adParam;
        if (adParam == null) {
            return;
        }
        adParam.onADShow();
        this.adParam.openSuccess();
        host.addADView(this, "icon");
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(this);
        this.nativeData.registerView(this, clickViewList, getLayoutParams());
        LogHelper2.debug("NativeIconView", "iconView showed");
    }

    @Override
    public void destroy() {
        // Cleanup is left to the superclass; only a log line is added here.
        super.destroy();
        LogHelper2.debug("NativeIconView", "iconView closeAd");
    }

    /**
     * Adds the icon bitmap, or the default logo when there is none, at 30x15dp in the bottom-right
     * corner. It then adds the title only when it is non-empty.
     */
    private void setGGLogo(Context context) {
        ImageView GGLogo = new ImageView(context);
        if (this.nativeData.getIconBitmap() != null) {
            GGLogo.setImageBitmap(this.nativeData.getIconBitmap());
        } else {
            GGLogo.setImageResource(ResourceDrawables.ad_logo_default);
        }
        int ggLogoH = DensityUtil.dpToPx(context, 2.0f);
        FrameLayout.LayoutParams ggBtnLayoutParams = new FrameLayout.LayoutParams(DensityUtil.dpToPx(context, 30.0f), DensityUtil.dpToPx(context, 15.0f));
        // The 30x15dp logo sits in the bottom-right corner.
        ggBtnLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        ggBtnLayoutParams.setMargins(0, 0, ggLogoH, ggLogoH);
        GGLogo.setId(ResourceIds.ad_logo_image);
        addView(GGLogo, ggBtnLayoutParams);
        if (!TextUtils.isEmpty(this.nativeData.getTitle())) {
            TextView ggTitle = new TextView(context);
            ggTitle.setId(ResourceIds.ad_title_text);
            // #80 is the alpha byte, so the title has a half-transparent black background.
            ggTitle.setBackgroundColor(Color.parseColor("#80000000"));
            ggTitle.setText(this.nativeData.getTitle());
            ggTitle.setPadding(DensityUtil.dpToPx(context, 5.0f), 0, DensityUtil.dpToPx(context, 5.0f), 0);
            ggTitle.setGravity(Gravity.CENTER);
            ggTitle.setTextColor(Color.WHITE);
            ggTitle.setTextSize(10.0f);
            ggTitle.setText(this.nativeData.getTitle());
            FrameLayout.LayoutParams ggTitleParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ggTitleParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            // The 35dp right margin keeps the title clear of the logo, which is 30dp wide plus its
            // 2dp margin, leaving a 3dp gap.
            ggTitleParams.setMargins(0, 0, DensityUtil.dpToPx(context, 35.0f), ggLogoH);
            addView(ggTitle, ggTitleParams);
        }
    }
}
