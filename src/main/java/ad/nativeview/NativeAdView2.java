/*
 * Base FrameLayout for a native ad view that keeps the ad data, its ad param and an optional close
 * listener, and tears all of them down in destroy. Every constructor leads to the four-argument
 * one, which stores the data, copies its ad param when data is present and then calls the
 * overridable initViews hook. bindAd(host) forwards the data's param to the two-argument overload,
 * which subclasses fill in.
 */
package ad.nativeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.brilavan.ad.common.ADParam;

import ad.sdk.manager.AdViewHost;
import app.core.util2.HashUtil;
import ad.sdk.common.utils.view.ViewUtils;

import java.util.List;

public class NativeAdView2 extends FrameLayout {

    public Bitmap adBitmap;
    public OnCloseListener closeListener;
    public Context context;
    public BannerNativeData nativeData;
    public ADParam adParam;
    /**
     * destroy compares this value with the HashUtil.md5Hex result for the ad param's platform name
     * to decide whether the parent container or only this view is detached.
     */
    public String platformToken = "81106a3165374e67f45440c56afa119e";

    public NativeAdView2(Context context, BannerNativeData nativeData) {
        this(context, null, nativeData);
    }

    public NativeAdView2(Context context, AttributeSet attrs, BannerNativeData nativeData) {
        this(context, attrs, 0, nativeData);
    }

    public NativeAdView2(Context context, AttributeSet attrs, int defStyleAttr, BannerNativeData nativeData) {
        super(context, attrs, defStyleAttr);
        this.nativeData = nativeData;
        this.context = context;
        if (this.nativeData != null) {
            this.adParam = this.nativeData.getAdParam();
        }
        // Runs after nativeData and adParam are set, so an overriding initViews can read them; it
        // runs before the subclass constructor body.
        initViews();
    }

    public void initViews() {
    }

    public void bindAd(ADParam data, AdViewHost host){
    }

    /** Binds the ad of this view's native data. */
    public void bindAd(AdViewHost host) {
        bindAd(nativeData == null ? null : nativeData.getParam(), host);
    }

    /**
     * Returns the first non-empty image URL, and falls back to the icon URL when the list is null,
     * empty or holds only empty entries; for images ["", "b"] it returns "b". Null is returned
     * only when there is no data.
     */
    public String getImageUrl() {
        if (nativeData != null){
            List<String> images = nativeData.getImages();
            if(images != null && images.size() > 0){
                for (String imageUrl : images){
                    if (!TextUtils.isEmpty(imageUrl)){
                        return imageUrl;
                    }
                }
            }
            return nativeData.getIconUrl();
        }
        return null;
    }

    public void destroy() {
        this.removeAllViews();
        // 平台名哈希匹配时移除父容器，否则只移除自身
        if (this.adParam != null && this.platformToken.equals(HashUtil.md5Hex(this.adParam.getPlatformName())) && this.getParent() != null) {
            ViewUtils.removeFromParent((View)this.getParent());
        } else {
            ViewUtils.removeFromParent(this);
        }

        if (this.closeListener != null) {
            this.closeListener.onClose();
        }

        if (this.adParam != null) {
            adParam.setNativeDataClosedStatus();
        }

        if (this.adBitmap != null && !this.adBitmap.isRecycled()) {
            this.adBitmap = null;
        }
        if (this.nativeData!= null) {
            this.nativeData.close();
        }
    }

    /**
     * 当广告被关闭时执行回调
     */
    public void setOnCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
    }

    public interface OnCloseListener {
        void onClose();
    }
}
