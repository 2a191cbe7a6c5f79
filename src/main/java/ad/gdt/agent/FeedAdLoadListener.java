/*
 * Turns one loaded native ad into a BannerNativeData bean that the open methods of LayoutBinding5
 * later render. The first list item is classified by pattern type, given a render type and an
 * image list, and stored in the binding's nativeBeans map under the ad id; unsupported or
 * incomplete data is reported as a load failure instead. The bean then gets a layout callback that
 * binds it to views, and the ADParam gets a close hook that destroys the SDK data. Non-bidding ads
 * report success directly, while bidding ads defer it to BiddingCallback after their eCPM is
 * submitted.
 */
package ad.gdt.agent;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.brilavan.ad.common.ADParam;
import com.brilavan.core.kinetic.common.param.Utils;

import java.util.ArrayList;
import java.util.List;

import ad.sdk.manager.AdSdkManager;
import ad.nativeview.BannerNativeData;
import app.ads.core.CoreManager;
import app.core.util2.ImageUtils;
import app.core.util2.LogHelper2;
import picture.loader.BitmapLoader;

public class FeedAdLoadListener implements NativeADUnifiedListener {
    public final ADParam adParam;
    /**
     * Shared with LayoutBinding5; this listener writes its nativeBeans map and reads its aspect
     * ratio.
     */
    public final LayoutBinding5 binding;


    public FeedAdLoadListener(LayoutBinding5 binding, ADParam adParam) {
        this.binding = binding;
        this.adParam = adParam;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> nativeADDataList) {
        LogHelper2.debugTagged("ad-gdt", "GDTNativeRendererAgent NativeUnified onADLoaded");
        // A null or empty list, or a null first item, is a load failure with an empty error code.
        if (nativeADDataList == null || nativeADDataList.size() <= 0 || nativeADDataList.get(0) == null) {
            LogHelper2.debug("ad-gdt", "GDTNativeRendererAgent Data is null,load failed");
            this.adParam.setStatusLoadFail("", "Data is null,load failed");
            return;
        }
        String imgUrl;
        final NativeUnifiedADData nativeUnifiedADData = nativeADDataList.get(0);
        if (nativeUnifiedADData != null && nativeUnifiedADData.getExtraInfo() != null && !TextUtils.isEmpty((String) nativeUnifiedADData.getExtraInfo().get("request_id"))) {
            this.adParam.setExtraInfo("request_id", (String) nativeUnifiedADData.getExtraInfo().get("request_id"));
        }
        final BannerNativeData nativeBean = new BannerNativeData(AdSdkManager.getManager().getApplication(), this.adParam);
        nativeBean.setData(nativeUnifiedADData);
        nativeBean.setTitle(nativeUnifiedADData.getTitle());
        nativeBean.setDesc(nativeUnifiedADData.getDesc());
        // The button text depends only on whether the ad is an app ad.
        nativeBean.setButtonText(nativeUnifiedADData.isAppAd() ? "点击下载" : "点击浏览");
        // The gdt_white drawable is rebuilt with alpha argument 1, which applyBitmapAlpha turns
        // into (1*255)/100 = 2 out of 255.
        nativeBean.setLogoBitmap(LayoutBinding5.applyBitmapAlpha(ImageUtils.decodeResource(CoreManager.getManager().getContext().getResources(), CoreManager.getManager().getContext().getResources().getIdentifier("gdt_white", "drawable", Utils.get_package_name())), 1));
        // Icon fallback order: icon URL, then main image URL, then the first entry of a non-empty
        // image list. If none exists, the bean gets no icon URL.
        if (nativeUnifiedADData.getIconUrl() != null) {
            imgUrl = nativeUnifiedADData.getIconUrl();
        } else if (nativeUnifiedADData.getImgUrl() != null) {
            imgUrl = nativeUnifiedADData.getImgUrl();
        } else if (nativeUnifiedADData.getImgList() == null || nativeUnifiedADData.getImgList().size() <= 0) {
            imgUrl = null;
        } else {
            imgUrl = nativeUnifiedADData.getImgList().get(0);
        }
        if (imgUrl != null) {
            nativeBean.setIconUrl(imgUrl);
        }
        int patternType = nativeUnifiedADData.getAdPatternType();
        // Unlike the icon, the display image never falls back to the icon URL; it is the main
        // image URL or the first list entry, and otherwise null.
        String imgUrlLoad;
        if (nativeUnifiedADData.getImgUrl() != null) {
            imgUrlLoad = nativeUnifiedADData.getImgUrl();
        } else if (nativeUnifiedADData.getImgList() == null || nativeUnifiedADData.getImgList().size() <= 0) {
            imgUrlLoad = null;
        } else {
            imgUrlLoad = nativeUnifiedADData.getImgList().get(0);
        }
        if (imgUrlLoad != null) {
            // The image is measured only while the binding still holds its default ratio of 1.0.
            // BitmapLoadCallback then stores height/width, so later loads skip this download.
            if (LayoutBinding5.getAspectRatio(this.binding) == 1.0f) {
                new BitmapLoader().loadPicture(AdSdkManager.getManager().getApplication(), imgUrlLoad, new BitmapLoadCallback(this));
            }
        }
        // Type 3 is handled first, then types 1 and 4, then type 2; any other type fails the load
        // before anything is stored.
        if (patternType != 1 && patternType != 2 && patternType != 4) {
            if (patternType == 3) {
                LogHelper2.debug("ad-gdt", "GDTNativeRendererAgent Type is NATIVE_3IMAGE");
                // Type 3 needs a non-empty image list, which is rendered as a group.
                if (nativeUnifiedADData.getImgList() != null && nativeUnifiedADData.getImgList().size() > 0) {
                    nativeBean.addImageList(nativeUnifiedADData.getImgList());
                    nativeBean.setRenderType("GroupImgs");
                } else {
                    this.adParam.setStatusLoadFail("", "img list is null");
                    return;
                }
            } else {
                LogHelper2.debug("ad-gdt", "GDTNativeRendererAgent Unknown type,load failed");
                this.adParam.setStatusLoadFail("", "Unknown type,load failed");
                return;
            }
            LayoutBinding5.getNativeBeans(this.binding).put(this.adParam.getId(), nativeBean);
        } else if (patternType != 2) {
            if (patternType == 1) {
                LogHelper2.debug("ad-gdt", "GDTNativeRendererAgent Type is NATIVE_2IMAGE_2TEXT");
            }
            LogHelper2.debug("ad-gdt", "GDTNativeRendererAgent Type is NATIVE_1IMAGE_2TEXT");
            if (imgUrlLoad == null) {
                this.adParam.setStatusLoadFail("", "img url is null");
                return;
            }
            List<String> patternImgList = new ArrayList<>();
            patternImgList.add(imgUrlLoad);
            nativeBean.addImageList(patternImgList);
            nativeBean.setRenderType("SignleImg");
            LayoutBinding5.getNativeBeans(this.binding).put(this.adParam.getId(), nativeBean);
        } else {
            // Type 2 also needs a display image, used as the cover. The bean is stored, playback
            // is paused, and a container with a full-size MediaView at child index 0 becomes the
            // media view, which bindNativeView later fetches with getChildAt(0).
            LogHelper2.debug("ad-gdt", "GDTNativeRendererAgent Type is NATIVE_VIDEO");
            if (imgUrlLoad != null) {
                List<String> patternImgList2 = new ArrayList<>();
                patternImgList2.add(imgUrlLoad);
                nativeBean.addImageList(patternImgList2);
                nativeBean.setRenderType("video");
                LayoutBinding5.getNativeBeans(this.binding).put(this.adParam.getId(), nativeBean);
                nativeUnifiedADData.pauseVideo();
                final NativeAdContainer container = new NativeAdContainer(AdSdkManager.getManager().getApplication());
                container.addView(new MediaView(AdSdkManager.getManager().getApplication()), new FrameLayout.LayoutParams(-1, -1));
                nativeBean.setMediaView(container);
                // VideoPreloadCallback only logs the preload outcome; it never changes the load
                // status.
                nativeUnifiedADData.preloadVideo(new VideoPreloadCallback(this));
            } else {
                this.adParam.setStatusLoadFail("", "img url is null");
                return;
            }
        }
        // Each accepted type reaches this point after its bean is stored. The callback carries the
        // data and the bean so they can be bound to the views that are supplied later.
        nativeBean.setRegisterListener(new NativeDataLayoutCallback(this, nativeUnifiedADData, nativeBean));
        // Closing the ad through its ADParam destroys the SDK data object.
        this.adParam.setmNativeDataColseListener(new ADParam.O0O0O0O() {
            @Override
            public void oOOooOo() {
                if (nativeUnifiedADData != null) {
                    nativeUnifiedADData.destroy();
                    LogHelper2.debug("ad-gdt", "nativeUnifiedADData  destroy");
                }
            }
        });
        // Non-bidding ads report success now. Bidding ads register BiddingCallback and submit
        // their eCPM, so success is reported only when that callback's win method runs.
        if (!this.adParam.isBidding()) {
            this.adParam.setNativeDataLoadSuccess(nativeBean);
        } else if (nativeUnifiedADData == null) {
            this.adParam.setStatusLoadFail("", "nativeUnifiedADData==null");
        } else {
            this.adParam.setBiddingResult(new BiddingCallback(this, nativeUnifiedADData, nativeBean));
            this.adParam.biddingLoaded(nativeUnifiedADData.getECPM());
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        LogHelper2.debugLog("ad-gdt", "GDTNativeRendererAgent Renderer no ad,errorCode=" + adError.getErrorCode() + ",errorMsg=" + adError.getErrorMsg());
        // Here the SDK error code is passed on as its decimal string.
        this.adParam.setStatusLoadFail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
    }

}
