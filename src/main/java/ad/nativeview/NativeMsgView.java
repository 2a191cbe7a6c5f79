/*
 * Inflates a message-style native ad layout and fills it from nativeData. initViews inflates the
 * layout and caches its child views; bindAd then depends on those cached fields. bindAd sets the
 * icon, main image, title and media view, sizes the view through setLayout, attaches it to the
 * host or the manager, registers clicks and reports show. If the main image cannot be obtained,
 * loadBlurBackground loads the single image URL into both the background and the main image.
 * destroy calls the close listener and drops the background bitmap reference.
 */
package ad.nativeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilavan.ad.common.ADParam;

import java.util.ArrayList;
import java.util.List;

import ad.sdk.common.util.display.DensityUtil;
import picture.loader.ImageLoader;
import ad.sdk.manager.AdSdkManager;
import ad.sdk.manager.AdViewHost;
import ad.sdk.res.generated.values.ResourceIds;
import app.res.id2.ResourceLayouts;

public class NativeMsgView extends NativeAdView2 {
    public RelativeLayout contentLayout;
    public ImageView backgroundView;
    public ImageView overlayImage;
    public ImageView mainImage;
    public TextView titleView;
    public ImageView iconImage;
    public FrameLayout mediaContainer;
    /**
     * Set when no main image could be obtained; loadBlurBackground does nothing unless this is
     * true.
     */
    public boolean loadFailed;
    /**
     * A mutable RGB_565 copy of the fallback image shown in backgroundView, and released by
     * reference in destroy.
     */
    public Bitmap backgroundBitmap;
    /**
     * Built in setLayout and installed as this view's layout params, so getLayoutParams returns it
     * afterwards.
     */
    public android.widget.FrameLayout.LayoutParams frameParams;
    /**
     * Called from destroy whenever it is set.
     */
    public NativeMsgCloseListener closeListener2;

    public interface NativeMsgCloseListener {
        void onClose();
    }

    public NativeMsgView(Context context, BannerNativeData info) {
        super(context, info);
    }

    @Override
    public void initViews() {
        // attachToRoot true adds the inflated children to this view, so the lookups below find
        // them. setLayout uses iconImage and contentLayout, and bindAd uses titleView, all without
        // null checks, so the layout must contain those ids.
        LayoutInflater.from(getContext()).inflate(ResourceLayouts.native_msg_layout, this, true);
        this.mediaContainer = (FrameLayout) findViewById(ResourceIds.msg_media_container);
        this.contentLayout = (RelativeLayout) findViewById(ResourceIds.msg_content_layout);
        this.mainImage = (ImageView) findViewById(ResourceIds.msg_main_image);
        this.backgroundView = (ImageView) findViewById(ResourceIds.msg_background_image);
        this.overlayImage = (ImageView) findViewById(ResourceIds.msg_overlay_image);
        this.iconImage = (ImageView) findViewById(ResourceIds.ad_logo_image);
        this.titleView = (TextView) findViewById(ResourceIds.ad_title_text);
        // The close button is optional; without it, the view can only be removed from outside.
        ImageView close = (ImageView) findViewById(ResourceIds.msg_close_button);
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NativeMsgView.this.destroy();
                }
            });
        }
    }

    @Override
    public void bindAd(ADParam adParam, AdViewHost host) {
        this.adParam = adParam;
        if (this.nativeData.getIconBitmap() != null) {
            this.iconImage.setImageBitmap(this.nativeData.getIconBitmap());
        }
        if (this.nativeData.getMainBitmap() != null) {
            this.mainImage.setImageBitmap(this.nativeData.getMainBitmap());
        } else if (this.nativeData.getImageUrls() != null && this.nativeData.getImageUrls().size() != 0) {
            ImageLoader.getShared().downloadPicture(getContext(), this.nativeData.getImageUrls().get(0), new ImageLoader.ImageLoadCallback() {
                @Override
                public void onBitmap(String url, Bitmap bitmap) {
                    // A null bitmap is handled like an error, which starts the single-URL
                    // fallback.
                    if (bitmap != null) {
                        NativeMsgView.this.nativeData.setMainBitmap(bitmap);
                        NativeMsgView.this.mainImage.setImageBitmap(NativeMsgView.this.nativeData.getMainBitmap());
                        return;
                    }
                    NativeMsgView.this.loadFailed = true;
                    NativeMsgView.this.loadBlurBackground();
                }

                @Override
                public void onError(String url, String msg) {
                    NativeMsgView.this.loadFailed = true;
                    NativeMsgView.this.loadBlurBackground();
                }
            });
        } else {
            // Without a URL list the flag is set, but no fallback load starts from this path.
            this.loadFailed = true;
        }
        if (this.nativeData.getTitle() != null) {
            this.titleView.setText(this.nativeData.getTitle());
        } else {
            // Only a null title hides the view; an empty string leaves it visible with no text.
            this.titleView.setVisibility(GONE);
        }
        try {
            View mediaView = this.nativeData.getMediaView();
            if (mediaView != null) {
                // A View can have only one parent, and addView throws IllegalStateException
                // otherwise, so it is detached first.
                if (mediaView.getParent() != null) {
                    ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                }
                this.mediaContainer.addView(mediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } catch (Throwable e) {
            // Any failure while moving the media view is printed, and binding continues without
            // it.
            e.printStackTrace();
        }
        setLayout(adParam);
        // With no host, the view goes to the manager's default layout under the same "msg" tag.
        if (host != null) {
            host.addADView(this, "msg");
        } else {
            AdSdkManager.getManager().addViewToLayout(this, "msg");
        }
        List<View> clickViews = new ArrayList<>();
        clickViews.add(this);
        setId(ResourceIds.native_msg_view);
        this.nativeData.registerView(this, clickViews, getLayoutParams());
        this.adParam.onADShow();
        this.adParam.openSuccess();
    }

    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        // The cast requires FrameLayout params, which holds once setLayout has installed
        // frameParams.
        return (FrameLayout.LayoutParams) super.getLayoutParams();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ADParam aDParam = this.adParam;
        if (aDParam != null) {
            // Success is reported on every attach while adParam is set.
            aDParam.openSuccess();
        }
    }

    /**
     * Width is the positive "width" value, or else the smaller screen side. For example, width=0
     * on a 1080x2340 screen gives 1080, then a height of (int)(1080*0.5625)=607. x and y become
     * the left and top margins.
     */
    private void setLayout(ADParam adParam) {
        this.adParam = adParam;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = adParam.getIntValue("width") > 0 ? adParam.getIntValue("width") : Math.min(dm.widthPixels, dm.heightPixels);
        if (adParam.getIntValue("height") > 0) {
            adParam.getIntValue("height");
        }
        int x = adParam.getIntValue("x");
        int y = adParam.getIntValue("y");
        Log.i("NativeMsgView", "width=" + adParam.getIntValue("width") + ",height=" + adParam.getIntValue("height") + ",x=" + adParam.getIntValue("x") + ",y=" + adParam.getIntValue("y"));
        // Keeps the whole logo visible inside its bounds without enlarging it.
        this.iconImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(DensityUtil.dpToPx(AdSdkManager.getManager().getApplication(), 18.0f), DensityUtil.dpToPx(AdSdkManager.getManager().getApplication(), 18.0f));
        logoParams.leftMargin = DensityUtil.dpToPx(AdSdkManager.getManager().getApplication(), 2.0f);
        logoParams.bottomMargin = DensityUtil.dpToPx(AdSdkManager.getManager().getApplication(), 2.0f);
        logoParams.gravity = Gravity.BOTTOM | Gravity.START;
        this.frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int frameWidth = width;
        this.frameParams.width = frameWidth;
        // 16:9 frame for the given width
        this.frameParams.height = (int) (frameWidth * 0.5625f);
        this.frameParams.leftMargin = x;
        this.frameParams.topMargin = y;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Makes the content fill the sized frame.
        this.contentLayout.setLayoutParams(layoutParams);
        setLayoutParams(this.frameParams);
    }

    @Override
    public void destroy() {
        // The superclass runs first, then the close listener, then the background bitmap reference
        // is dropped.
        super.destroy();
        NativeMsgCloseListener nativeMsgCloseListener = this.closeListener2;
        if (nativeMsgCloseListener != null) {
            nativeMsgCloseListener.onClose();
        }
        Bitmap bitmap = this.backgroundBitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            this.backgroundBitmap.isRecycled();
            this.backgroundBitmap = null;
        }
    }

    @Deprecated
    public void setClickCloseListener(NativeMsgCloseListener listener) {
        this.closeListener2 = listener;
    }

    public final void loadBlurBackground() {
        // Only a null URL is rejected here, not an empty one; the flag makes this a fallback for a
        // failed main image.
        if (this.nativeData.getImageUrl() != null && this.loadFailed) {
            ImageLoader.getShared().loadPictureTyped(getContext(), this.nativeData.getImageUrl(), 0, new ImageLoader.ImageLoadCallback() {
                @Override
                public void onBitmap(String path, Bitmap resultBitmap) {
                    // The bitmap is stored on nativeData, so later binds skip the download. The
                    // copy backs the background, the overlay is shown, and the main image is
                    // fitted whole inside its view.
                    NativeMsgView.this.nativeData.setMainBitmap(resultBitmap);
                    NativeMsgView.this.backgroundBitmap = resultBitmap.copy(Bitmap.Config.RGB_565, true);
                    NativeMsgView.this.backgroundView.setImageBitmap(NativeMsgView.this.backgroundBitmap);
                    NativeMsgView.this.overlayImage.setVisibility(VISIBLE);
                    NativeMsgView.this.mainImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    NativeMsgView.this.mainImage.setImageBitmap(resultBitmap);
                }

                // Errors are ignored, so the view stays without a main image.
                @Override
                public void onError(String path, String msg) {
                }
            });
        }
    }
}
