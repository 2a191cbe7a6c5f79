/*
 * Receives the result of a banner load started by LayoutBinding5.openBannerAd and, if the banner
 * is still wanted, builds and shows it. The first ad in the list becomes an inflated layout with
 * icon, title, description and close button. That layout is added to the host at the bottom of the
 * screen, recorded in the binding's containers map under the ad id, and bound to the SDK with its
 * click views. The close button goes through CloseClickListener to closeBannerAd, and ad events go
 * through BannerEventListener; both reach back into this object's public fields.
 */
package ad.gdt.agent;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.R;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.brilavan.ad.common.ADParam;

import java.util.ArrayList;
import java.util.List;

import ad.sdk.manager.AdSdkManager;
import ad.sdk.manager.AdViewHost;
import app.core.util2.LogHelper2;
import picture.loader.BitmapLoader;
import ad.sdk.common.util.display.DensityUtil;

public class BannerLoadListener implements NativeADUnifiedListener {
    public final ADParam adParam;
    public final AdViewHost host;
    /**
     * Shared with the other listeners of this agent; this class reads its bannerShowing flag and
     * writes its containers map.
     */
    public final LayoutBinding5 binding;

    public BannerLoadListener(LayoutBinding5 layoutBinding, ADParam adParam, AdViewHost adHost) {
        this.binding = layoutBinding;
        this.adParam = adParam;
        this.host = adHost;
    }

    @Override  // com.qq.e.ads.nativ.NativeADUnifiedListener
    public void onADLoaded(List<NativeUnifiedADData> list) {
        LogHelper2.debugTagged("ad-gdt", "GDTNativeRendererAgent Renderer Banner load success,adParamId=" + this.adParam.getId());
        // Data arrival is reported before any check, so it is signalled even when the list is
        // empty or the banner has since been closed; in those cases nothing further is reported.
        this.adParam.onDataLoaded();
        if (list != null && list.size() > 0 && list.get(0) != null) {
            NativeUnifiedADData nativeUnifiedADData = list.get(0);
            // The request id from the ad's extra info is copied only when it is present and
            // non-empty.
            if (!(nativeUnifiedADData == null || nativeUnifiedADData.getExtraInfo() == null || TextUtils.isEmpty((String) nativeUnifiedADData.getExtraInfo().get("request_id")))) {
                this.adParam.setExtraInfo("request_id", (String) nativeUnifiedADData.getExtraInfo().get("request_id"));
            }
            // bannerShowing is cleared by closeBannerAd and set again by openBannerAd, so a load
            // that completes after the user closed the banner is dropped without showing anything.
            if (LayoutBinding5.isBannerShowing(this.binding)) {
                String iconUrl;
                final NativeAdContainer container = (NativeAdContainer) LayoutInflater.from(AdSdkManager.getManager().getApplication()).inflate(R.layout.gdt_native_rendere_banner, null, false);
                // Views are looked up by resource name at run time through getIdentifier against
                // the application package, so these ids must exist under these names in the app's
                // resources.
                final ImageView icon = (ImageView) container.findViewById(AdSdkManager.getManager().getApplication().getResources().getIdentifier("img_icon", "id", AdSdkManager.getManager().getApplication().getPackageName()));
                final TextView txtTittle = container.findViewById(AdSdkManager.getManager().getApplication().getResources().getIdentifier("tv_tittle", "id", AdSdkManager.getManager().getApplication().getPackageName()));
                txtTittle.setText(nativeUnifiedADData.getTitle() != null ? nativeUnifiedADData.getTitle() : "");
                TextView txtDesc = (TextView) container.findViewById(AdSdkManager.getManager().getApplication().getResources().getIdentifier("tv_desc", "id", AdSdkManager.getManager().getApplication().getPackageName()));
                txtDesc.setText(nativeUnifiedADData.getDesc() != null ? nativeUnifiedADData.getDesc() : "");
                // Icon choice: the icon URL if there is one; otherwise the main image URL for
                // pattern types 1, 2 and 4, or the first image of the list for type 3. Any other
                // type hides the icon, and a failed download hides it too.
                if (nativeUnifiedADData.getIconUrl() != null) {
                    iconUrl = nativeUnifiedADData.getIconUrl();
                } else if (nativeUnifiedADData.getAdPatternType() == 1 || nativeUnifiedADData.getAdPatternType() == 2 || nativeUnifiedADData.getAdPatternType() == 4) {
                    iconUrl = nativeUnifiedADData.getImgUrl();
                } else if (nativeUnifiedADData.getAdPatternType() == 3) {
                    iconUrl = nativeUnifiedADData.getImgList().get(0);
                } else {
                    iconUrl = null;
                }
                if (iconUrl != null) {
                    new BitmapLoader().loadPicture(AdSdkManager.getManager().getApplication(), iconUrl, new BitmapLoader.BitmapLoadListener() {
                        @Override
                        public void onBitmap(String url, Bitmap bitmap) {
                            icon.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onError(String url, String errorMsg) {
                            icon.setVisibility(View.GONE);
                        }
                    });
                } else {
                    icon.setVisibility(View.GONE);
                }
                // Full width, 50dp high, anchored bottom-centre; at a density of 3 that is 150 px
                // high.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(AdSdkManager.getManager().getApplication(), 50.0f));
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                container.setLayoutParams(params);
                this.host.addADView(container, "natBanner");
                // Success is reported as soon as the view is attached, before the SDK binding
                // below.
                this.adParam.openSuccess();
                // Stored under the ad id so that closeBannerAd can later find and remove this
                // exact view.
                LayoutBinding5.getContainers(this.binding).put(this.adParam.getId(), container);
                // The close image is not in this list; it gets its own click listener below.
                List<View> clickViews = new ArrayList<>();
                clickViews.add(container);
                clickViews.add(icon);
                clickViews.add(txtTittle);
                clickViews.add(txtDesc);
                ((ImageView) container.findViewById(AdSdkManager.getManager().getApplication().getResources().getIdentifier("img_close", "id", AdSdkManager.getManager().getApplication().getPackageName()))).setOnClickListener(new CloseClickListener(this));
                // The SDK binding uses the host's activity, while inflation above used the
                // application context.
                nativeUnifiedADData.bindAdToView(this.host.getActivity(), container, null, clickViews);
                nativeUnifiedADData.setNativeAdEventListener(new BannerEventListener(this));
            }
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        LogHelper2.debugLog("ad-gdt", "GDTNativeRendererAgent Renderer banner no ad,errorCode=" + adError.getErrorCode() + ",errorMsg=" + adError.getErrorMsg());
        // Because banners are loaded only at open time, a failed load is reported as an open
        // failure.
        this.adParam.openFail("" + adError.getErrorCode(), adError.getErrorMsg());
    }


}
