/*
 * Shows a native ad as a popup by inflating a layout into this view and filling its title, body,
 * button, icon and main image from banner ad data. bindData uses the views that initViews looks
 * up, so initViews must run first. Views whose data is missing are hidden. The main image loads
 * asynchronously. Tapping the close view calls destroy, which then tells any registered close
 * listener.
 */
package ad.nativeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.id2.ResourceIds;
import app.res.id2.ResourceLayouts;
import com.brilavan.ad.nat.NativeData;
import picture.loader.ImageLoader;

/**
 * The view fields stay null until initViews runs, and bindData uses them without null checks.
 */
public class CatonPopupScenes extends NativeAdView2 {
    public ImageView mainImageView; //主图view
    public TextView bodyView; //正文view
    public TextView titleView; //标题view
    public ImageView iconView; //icon view
    public TextView callToActionView; //按钮view
    public ImageView clickView; //点击后关闭
    public TextView advertiserView;
    /**
     * It stays null unless setClickCloseListener has been called, and destroy then skips the
     * notification.
     */
    public CloseListener closeListener4;
    public interface CloseListener {
        void onClose();
    }
    public CatonPopupScenes(Context context) {
        super(context, null);
    }
    @Override
    public void initViews() {
        super.initViews();
        // Attaching the layout to this view makes its children reachable by the findViewById calls
        // that follow.
        LayoutInflater.from(getContext()).inflate(ResourceLayouts.catonPopupScenes, this, true);
        titleView = findViewById(ResourceIds.title);
        bodyView = findViewById(ResourceIds.body);
        advertiserView = findViewById(ResourceIds.advertiser);
        callToActionView = findViewById(ResourceIds.callToAction);
        mainImageView = findViewById(ResourceIds.mainImage);
        iconView = findViewById(ResourceIds.icon);
        clickView = findViewById(ResourceIds.clickView);
    }
    /**
     * The anonymous image callbacks use this static accessor to reach the main image view.
     */
    public static ImageView getMainImageView(CatonPopupScenes catonPopupScenes) {
        return catonPopupScenes.mainImageView;
    }
    @Override
    public void destroy() {
        // The parent's teardown runs before the listener is told.
        super.destroy();
        if (closeListener4 != null) {
            closeListener4.onClose();
        }
    }
    @Deprecated
    public void setClickCloseListener(CloseListener closeListener4) {
        this.closeListener4 = closeListener4;
    }
    /**
     * Views without data are only set to GONE and never set back to VISIBLE, so binding new data
     * to a reused view leaves earlier hidden fields hidden.
     */
    public void bindData(BannerNativeData nativeData, boolean isNativeAppInstall, boolean enableTextClick) {
        this.nativeData = nativeData;
        this.adParam = nativeData.getParam();
        if (nativeData.getTitle() != null) {
            titleView.setText(nativeData.getTitle());
        } else {
            titleView.setVisibility(GONE);
        }
        if (nativeData.getDesc() != null) {
            bodyView.setText(nativeData.getDesc());
        } else {
            bodyView.setVisibility(GONE);
        }
        if (nativeData.getCtaText() != null) {
            callToActionView.setText(nativeData.getCtaText());
        } else {
            callToActionView.setVisibility(GONE);
        }
        if(nativeData.getMainImageUrl() != null) {
            // On success the bitmap is both shown and stored in adBitmap; on error the main image
            // view is hidden.
            ImageLoader.getShared().loadPicture(getContext(), nativeData.getMainImageUrl(), new ImageLoader.ImageLoadCallback() {
                @Override
                public void onError(String url, String message) {
                    CatonPopupScenes.getMainImageView(CatonPopupScenes.this).setVisibility(GONE);
                }

                @Override
                public void onBitmap(String url, Bitmap bm) {
                    CatonPopupScenes.this.adBitmap = bm;
                    CatonPopupScenes.getMainImageView(CatonPopupScenes.this).setImageBitmap(bm);
                }
            });
        } else {
            mainImageView.setVisibility(GONE);
        }

        // A missing logo leaves the icon as the layout supplies it, rather than hiding it.
        if (nativeData.getLogoBitmap() != null) {
            iconView.setImageBitmap(nativeData.getLogoBitmap());
        }
        // The advertiser text appears only for app-install ads that have button text; otherwise
        // its visibility is left as the layout sets it.
        if(isNativeAppInstall && nativeData.getButtonText() != null) {
            advertiserView.setVisibility(VISIBLE);
            advertiserView.setText(nativeData.getButtonText());
        }
        NativeData.oOoOoo0 listener = new NativeData.oOoOoo0() {
        };
        // An empty listener instance is registered with the ad data.
        nativeData.registerNativeData(listener);
        // Tapping this view closes the popup through destroy, so the close listener fires.
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CatonPopupScenes.this.destroy();
            }
        });
    }
}
