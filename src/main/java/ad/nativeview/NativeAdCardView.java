/*
 * Builds a full-screen native ad card from a BannerNativeData: initViews inflates the card layout
 * and caches its child views, then bindAd fills them and attaches the card to the screen.
 * Background and cover images come from the ad's background bitmap, or from its background URL
 * loaded asynchronously, and are redrawn by cropRounded as rounded rectangles with a thin white
 * border. The cover and the ad's media view share one size derived from the screen width. After
 * attaching, bindAd registers the whole card with the ad data for event tracking.
 */
package ad.nativeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ad.sdk.manager.AdSdkManager;
import ad.sdk.manager.AdViewHost;
import ad.sdk.resource.ui.values.ResourceColors;
import ad.sdk.resource.ui.values.ResourceIds;
import app.res.id2.ResourceLayouts;
import app.core.util2.AdConfigProvider;
import ad.sdk.common.util.display.DensityUtil;
import picture.loader.ImageLoader;
import com.brilavan.ad.common.ADParam;

import java.util.ArrayList;
import java.util.List;

/**
 * 原生模板广告-卡片
 */
public class NativeAdCardView extends NativeAdView2 {
    /**
     * Assigned in initViews from the inflated layout; bindAd dereferences them, so initViews must
     * run before bindAd.
     */
    public ImageView backgroundImage;
    public ImageView coverImage;
    public FrameLayout adContainer;
    public TextView titleText;
    public TextView descText;
    public TextView brandText;
    public TextView actionButton;
    public ImageView logoImage;
    public ImageView closeButton;

    public NativeAdCardView(Context context, BannerNativeData nativeData) {
        super(context, nativeData);
    }

    @Override
    public void initViews() {
        LayoutInflater.from(context).inflate(ResourceLayouts.nativeAdCard, this);
        this.backgroundImage = this.findViewById(ResourceIds.adBg);
        this.coverImage = this.findViewById(ResourceIds.adCover);
        this.adContainer = this.findViewById(ResourceIds.adMediaContainer);
        this.titleText = this.findViewById(ResourceIds.adTitle);
        this.descText = this.findViewById(ResourceIds.adDesc);
        this.brandText = this.findViewById(ResourceIds.adBrand);
        this.actionButton = this.findViewById(ResourceIds.adAction);
        this.logoImage = this.findViewById(ResourceIds.adIcon);
        this.closeButton = this.findViewById(ResourceIds.adClose);
    }

    @Override
    public void bindAd(ADParam adParam, AdViewHost adViewHost) {
        this.adParam = adParam;
        // With a URL, the image arrives later through the callback; without one, the stored
        // background bitmap is used at once.
        if (nativeData.getBackgroundUrl() != null) {
            ImageLoader.getShared().loadPicture(this.getContext(), nativeData.getBackgroundUrl(), new ImageLoader.ImageLoadCallback() {
                @Override
                public void onBitmap(String url, Bitmap bitmap) {
                    // Keeps the downloaded bitmap in the inherited adBitmap field before
                    // displaying a rounded copy with a 10dp radius and a 1dp border.
                    adBitmap = bitmap;
                    backgroundImage.setImageBitmap(cropRounded(bitmap, backgroundImage.getLayoutParams().width, backgroundImage.getLayoutParams().height, DensityUtil.dp2px(AdSdkManager.getManager().getApplication(), 10f), DensityUtil.dp2px(AdSdkManager.getManager().getApplication(), 1f)));
                }

                @Override
                public void onError(String url, String message) {
                    // A failed download falls back to the stored background bitmap, and the image
                    // view is left untouched if that is null too.
                    if (nativeData.getBackgroundBitmap() != null) {
                        backgroundImage.setImageBitmap(cropRounded(nativeData.getBackgroundBitmap(), backgroundImage.getLayoutParams().width, backgroundImage.getLayoutParams().height, DensityUtil.dp2px(AdSdkManager.getManager().getApplication(), 10f), DensityUtil.dp2px(AdSdkManager.getManager().getApplication(), 1f)));
                    }
                }
            });
        } else {
            // A null background bitmap makes cropRounded return null, which clears the image.
            this.backgroundImage.setImageBitmap(cropRounded(nativeData.getBackgroundBitmap(), backgroundImage.getLayoutParams().width, backgroundImage.getLayoutParams().height, DensityUtil.dp2px(AdSdkManager.getManager().getApplication(), 10f), DensityUtil.dp2px(AdSdkManager.getManager().getApplication(), 1f)));
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) coverImage.getLayoutParams();
        int screenWidth = AdConfigProvider.getInstance(AdSdkManager.getManager().getApplication()).getScreenWidth();
        // Cover is 90% of screen width at a 16:9 ratio, using integer division: a 1080 px screen
        // gives 972 x 546.
        layoutParams.width = screenWidth * 9 / 10;
        layoutParams.height = layoutParams.width * 9 / 16;
        coverImage.setLayoutParams(layoutParams);
        if (nativeData.getBackgroundBitmap() != null) {

            // The cover reuses the background bitmap, stretched to the cover size, with smaller
            // 5dp corners.
            coverImage.setImageBitmap(cropRounded(nativeData.getBackgroundBitmap(), layoutParams.width, layoutParams.height, DensityUtil.dp2px(AdSdkManager.getManager().getApplication(), 5f), DensityUtil.dp2px(AdSdkManager.getManager().getApplication(), 1f)));
        }

        // Catching Throwable here keeps a media view failure from stopping the text, button and
        // attach steps below.
        try {
            View view = nativeData.getMediaView();
            if (view != null) {
                // A View can have only one parent, so a media view still attached elsewhere is
                // detached first; addView would otherwise throw.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                view.setBackgroundColor(AdSdkManager.getManager().getApplication().getResources().getColor(ResourceColors.adMediaBackground));
                // Sized like the cover, so the media view occupies the same 972 x 546 area in the
                // example above.
                adContainer.addView(view, new FrameLayout.LayoutParams(layoutParams.width, layoutParams.height));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        logoImage.setImageBitmap(nativeData.getLogoBitmap());
        titleText.setText(nativeData.getTitle() != null ? nativeData.getTitle() : "");
        descText.setText(nativeData.getDesc() != null ? nativeData.getDesc() : "");
        if (nativeData.getSubtitle() != null) {
            brandText.setText(nativeData.getSubtitle());

        } else {
            brandText.setVisibility(GONE);
        }
        // Falls back to a default label when the button text is null or empty.
        actionButton.setText(TextUtils.isEmpty(nativeData.getButtonText()) ? "立即下载" : nativeData.getButtonText());

        ViewGroup.LayoutParams tv_password_layoutParams = actionButton.getLayoutParams();
        // Button spans 80% of the screen width, e.g. 864 px on a 1080 px screen.
        tv_password_layoutParams.width = screenWidth * 8 / 10;
        actionButton.setLayoutParams(tv_password_layoutParams);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                destroy();
            }
        });

        // Set before attaching, and the same params are passed to registerView below.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // A supplied host receives the card; otherwise the SDK manager adds it to its own layout,
        // both under the "msg" tag.
        if (adViewHost != null) {
            adViewHost.addADView(this, "msg");
        } else {
            AdSdkManager.getManager().addViewToLayout(this, "msg");
        }

        // 实现广告事件
        List<View> views = new ArrayList<>();
        // The card itself is the only view registered, so the entire card area is the ad's
        // interaction target.
        views.add(this);
        nativeData.registerView(this, views, getLayoutParams());
    }

    /**
     * Returns a new ARGB_8888 bitmap of width x height holding the source scaled to fill it,
     * clipped to rounded corners with radius corners, plus a white outline when strokeWidth is
     * positive; a null source gives null.
     */
    public final Bitmap cropRounded(Bitmap bitmap, int width, int height, int corners, int strokeWidth) {
        if (bitmap == null) {
            return null;
        }
        int inputWidth = bitmap.getWidth();
        int inputHeight = bitmap.getHeight();

        // Axes scale independently, so aspect ratio is not kept: a 400 x 300 source drawn at 972 x
        // 546 scales by 2.43 and 1.82.
        float sx = width * 1.0f / inputWidth;
        float sy = height * 1.0f / inputHeight;

        Matrix mx = new Matrix();
        // scale the source bitmap to the target size.
        mx.setScale(sx, sy);
        Bitmap target = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader src = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        src.setLocalMatrix(mx);
        paint.setShader(src);
        // Insetting by strokeWidth on every side leaves room for the border stroke inside the
        // bitmap edges.
        RectF rect = new RectF(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth);
        canvas.drawRoundRect(rect, corners, corners, paint);
        // The outline is drawn on the same rectangle after the fill, so it covers the image's
        // outer edge.
        if (strokeWidth > 0) {
            Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint1.setColor(Color.WHITE);
            paint1.setStyle(Paint.Style.STROKE);
            paint1.setStrokeWidth(strokeWidth);

            canvas.drawRoundRect(rect, corners, corners, paint1);

        }
        return target;
    }

    /**
     * Kept only for callers; the listener is ignored, and the close button always calls destroy.
     */
    @Deprecated
    public void setClickCloseListener(CloseClickListener listener) {
    }

    /**
     * Adds nothing to the parent's teardown.
     */
    @Override
    public void destroy() {
        super.destroy();
    }

    /**
     * Empty marker type used only by the deprecated setter.
     */
    @Deprecated
    public interface CloseClickListener {
    }
}
