/*
 * Shows a native ad as an overlay whose look depends on the ad's open type. initViews must run
 * first: it inflates the layout and caches the child views that bindAd and the layout helpers then
 * use. bindAd reports the show, wires the close images, and fills mediaContainer with the SDK
 * media view, a ready bitmap, or a downloaded image. It then sizes the view for "msg" or "plaque",
 * hands it to the host or the manager, and registers contentLayout for clicks. destroy reports
 * success for a plaque that was shown.
 */
package ad.nativeview;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brilavan.ad.common.ADParam;

import java.util.ArrayList;
import java.util.List;

import app.ad.viewconfig.EmbeddedViewConfig;
import ad.sdk.manager.AdSdkManager;
import ad.sdk.manager.AdViewHost;
import ad.sdk.common.util.display.DensityUtil;
import picture.loader.ImageLoader;
import app.core.util2.AdConfigProvider;
import app.core.util2.IntPair;
import app.core.util2.LogHelper2;
import sdk.core.resource.generated.values.ResourceIds;
import app.res.id2.ResourceLayouts;

public class NativeYuansView extends NativeAdView2{
    public String logTag = "NativeYuansView";
    public FrameLayout mediaContainer;
    public RelativeLayout contentLayout;
    public RelativeLayout rootLayout;
    public ImageView msgImage;
    public ImageView topImage;
    public ImageView bottomImage;
    /**
     * Set from adParam.getOpenType() near the end of bindAd; the close listeners and destroy read
     * it later, when they run.
     */
    public String openType;

    public NativeYuansView(Context context, BannerNativeData info){
        super(context, info);
    }

    @Override
    public void initViews(){
        super.initViews();
        // Attaching to this makes the findViewById lookups below resolve inside the inflated
        // layout.
        LayoutInflater.from(context).inflate(ResourceLayouts.native_yuans_view, this, true);
        mediaContainer = findViewById(ResourceIds.media_container);
        contentLayout = findViewById(ResourceIds.content_layout);
        rootLayout = findViewById(ResourceIds.root_layout);
        topImage = findViewById(ResourceIds.top_image);
        bottomImage = findViewById(ResourceIds.bottom_image);
        msgImage = findViewById(ResourceIds.msg_image);
        // The cast needs rootLayout to carry FrameLayout params; CENTER gravity keeps the card
        // centered within its parent.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)(rootLayout.getLayoutParams());
        layoutParams.gravity = Gravity.CENTER;
        rootLayout.setLayoutParams(layoutParams);
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consume clicks so they don't reach the views underneath
            }
        });
        // Full-screen by default; setMsgLayout later replaces these params with a sized, offset
        // box, while plaque keeps them so its dim background covers the screen.
        this.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void setBannerLayout(ADParam param){

    }

    /**
     * Msg mode shows only msgImage as its close control and places this view as a box of the
     * chosen width at margins x and y.
     */
    private void setMsgLayout(ADParam param){
        topImage.setVisibility(GONE);
        msgImage.setVisibility(VISIBLE);
        bottomImage.setVisibility(GONE);
        // The "height" value must be a decimal integer string, otherwise parseInt throws
        // NumberFormatException.
        int height = Integer.parseInt(param.getValue("height"));
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width;
        if(param.getIntValue("width") > 0) {
            width = param.getIntValue("width");
        }else{
            // Without a positive width, the shorter screen side is used, so a 1080x2340 screen
            // gives 1080 in either orientation.
            width = Math.min(dm.widthPixels, dm.heightPixels);
        }
        int x = param.getIntValue("x");
        int y = param.getIntValue("y");
        // Height wraps the content unless the platform branch below fixes it.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        LogHelper2.debug(logTag, "setMsgLayout " + param.getParams().get("agent") + "\u9ad8");
        String agent = param.getPlatformName();
        RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) mediaContainer.getLayoutParams();
        if(agent != null){
            if(agent.equals("kuaishou")){
                // With width 1080 this gives a fixed height of 972.
                layoutParams.height = (int) (width * 0.9);
            }else if(agent.equals("Mi") || agent.equals("oppo")
                    || agent.equals("vivo") || agent.equals("huawei")
                    || agent.equals("4399")){
                // For these platforms the card background and padding are dropped and the media
                // container is centered, so the ad fills the card edge to edge.
                contentLayout.setBackground(null);
                try {
                    relParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    contentLayout.setPadding(0, 0, 0, 0);
                    mediaContainer.setLayoutParams(relParams);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
        layoutParams.leftMargin = x;
        layoutParams.topMargin = y;
        // Replacing the params set in initViews is what shrinks the msg view from full screen to
        // this box.
        setLayoutParams(layoutParams);
    }

    /**
     * Plaque mode hides msgImage and frames the media with an 11dp margin, centered in
     * contentLayout.
     */
    private void setPlaqueLayout(ADParam param){
        msgImage.setVisibility(GONE);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width;
        if(param.getIntValue("width") > 0) {
            width = param.getIntValue("width");
        }else{
            width = Math.min(dm.widthPixels, dm.heightPixels);
        }
        LogHelper2.debug(logTag, "setPlaqueLayout width = " + width );
        // Orientation comes from the application's configuration, not this view's context.
        int configOrientation = AdSdkManager.getManager().getApplication().getResources().getConfiguration().orientation;
        if(configOrientation == Configuration.ORIENTATION_LANDSCAPE){
            IntPair intP = AdConfigProvider.getScreenSize(AdSdkManager.getManager().getApplication());
            // In landscape the width becomes the first value of the screen size pair, replacing
            // the width chosen above.
            width = intP.getFirst();
            int height = intP.getSecond();
        }
        String agent = param.getPlatformName();
        if(agent != null){
            if(agent.equals("kuaishou")){
                // For kuaishou the content area is made square, its height equal to the width.
                contentLayout.getLayoutParams().height = width;
            }
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mediaContainer.getLayoutParams();
        try {
            int margin = DensityUtil.dp2px(getContext(), 11.0F);
            layoutParams.rightMargin = margin;
            layoutParams.topMargin = margin;
            layoutParams.bottomMargin = margin;
            layoutParams.leftMargin = margin;
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            contentLayout.setPadding(0, 0, 0, 0);
            mediaContainer.setLayoutParams(layoutParams);
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void  bindAd(ADParam param, final AdViewHost host){
        super.bindAd(param, host);
        this.adParam = param;
        // width, height, x and y are logged as given, since any of them may be unset.
        LogHelper2.debug(logTag, "NativeYuansView:width=" + this.adParam.getValue("width")
                +",height=" + this.adParam.getValue("height")
                +",x=" + this.adParam.getValue("x")
                +",y=" + this.adParam.getValue("y"));
        this.adParam.onADShow();
        // openType is read when the click happens, after it has been set below; plaque reports
        // openSuccess before the position is closed.
        topImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(openType.equals("plaque")) {
                    adParam.openSuccess();
                }
                AdSdkManager.getManager().closeYuans(adParam.getPositionName());
            }
        });
        msgImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(openType.equals("plaque")){
                    adParam.openSuccess();
                }
                AdSdkManager.getManager().closeYuans(adParam.getPositionName());
            }
        });
        final View mediaView = nativeData.getMediaView();
        if(mediaView != null){
            LogHelper2.debug(logTag, "MediaView\u4e0d\u4e3a\u7a7a");
            // A view can have only one parent, so it is detached first; addView would throw
            // IllegalStateException otherwise.
            ViewGroup vp = (ViewGroup)mediaView.getParent();
            if(vp != null) {
                vp.removeView(mediaView);
                LogHelper2.debug(logTag, "view \u7236\u7c7b");
            }
            FrameLayout.LayoutParams mediaParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mediaParams.gravity = Gravity.CENTER;
            mediaView.setLayoutParams(mediaParams);
            mediaContainer.addView(mediaView);
            EmbeddedViewConfig.watchLayoutWidth(nativeData.getMediaView());
        }else {
            // The fallback order is media view, then a bitmap already held by nativeData, then a
            // download from the URL; with none of these the open fails with "-12".
            final String img_url = getImageUrl();
            final Bitmap bigBitmap = nativeData.getImageBitmap();
            if(bigBitmap != null){
                LogHelper2.debug(logTag, "BigBitmap\u4e0d\u4e3a\u7a7a");
                ImageView imageView = new ImageView(context);
                imageView.setImageBitmap(bigBitmap);
                imageView.setId(ResourceIds.big_image);
                FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                bannerParams.gravity = Gravity.CENTER;
                mediaContainer.addView(imageView, bannerParams);
            }else {
                if (!TextUtils.isEmpty(img_url)) {
                    LogHelper2.debug(logTag, "url\u4e0d\u4e3a\u7a7a");
                    // The download is asynchronous, so layout and attachment below go ahead with
                    // an empty container; the image is added when it arrives.
                    ImageLoader.getShared().downloadPicture(context, img_url, new ImageLoader.ImageLoadCallback() {
                        @Override
                        public void onError(String url, String error) {
                            LogHelper2.debug(logTag, "load img failed: " + error + " -- url:" + url);
                            // A failed download reports "-13" with the loader's error text.
                            adParam.openFail("-13", error, "", "");
                        }

                        @Override
                        public void onBitmap(String url, Bitmap bmp) {
                            LogHelper2.debug(logTag, "load img Success url:" + url);
                            // Caching the bitmap in nativeData lets a later bindAd on the same
                            // data take the bigBitmap branch without downloading.
                            nativeData.setImageBitmap(bmp);
                            ImageView imageView = new ImageView(context);
                            imageView.setImageBitmap(bmp);
                            imageView.setId(ResourceIds.big_image);
                            FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            bannerParams.gravity = Gravity.CENTER;
                            mediaContainer.addView(imageView, bannerParams);
                        }
                    });
                }else{
                    LogHelper2.debug(logTag, "MediaView\u4e3a\u7a7a\uff0c BigBitmap\u4e3a\u7a7a\uff0c url\u4e3a\u7a7a");
                    adParam.openFail("-12", "image url is null", "", "");
                }
            }
        }

        openType = adParam.getOpenType();
        LogHelper2.debug(logTag, "OpenType=" + openType);
        // "msg" reports success and attaches at once. "banner" runs only the banner layout and is
        // not attached here. "plaque" dims the screen and attaches. Other values do nothing.
        switch (openType){
            case "msg" : setMsgLayout(adParam);
                        adParam.openSuccess();
                        // With no host, the view goes to the layout kept by AdSdkManager under the
                        // same type tag.
                        if(host != null){
                            host.addADView(this, "msg");
                        }else {
                            AdSdkManager.getManager().addViewToLayout(this, "msg");
                        }
                        break;
            case "banner" : setBannerLayout(adParam);
                        break;
            case "plaque": setPlaqueLayout(adParam);
                            // #80000000 is black at about half opacity, so the content behind
                            // shows through the full-screen plaque.
                            setBackgroundColor(Color.parseColor("#80000000"));
                            if(host != null){
                                host.addADView(this, "plaque");
                            }else {
                                AdSdkManager.getManager().addViewToLayout(this, "plaque");
                            }
                            break;
            default :  break;
        }

        // Only contentLayout is clickable for the ad; the close images keep their own listeners.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(contentLayout);
        // The view's current layout params are passed, so they reflect whatever the open-type
        // branch set.
        nativeData.registerView(contentLayout, clickViews, this.getLayoutParams());
    }

    @Override
    public void destroy(){
        // The constant-first equals avoids a null dereference when bindAd never set openType.
        if("plaque".equals(openType)) {
            if (adParam != null) {
                adParam.openSuccess();
            }
        }
        super.destroy();
    }
}
