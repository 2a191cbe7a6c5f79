/*
 * Builds an embedded native ad view whose position and size come from a JSON layout description.
 * showAdWithJson reads a show rectangle and up to two click rectangles, sizes this view to the box
 * that bounds all three, and places two click overlay views and a content container at offsets
 * inside it. The container is then filled with the ad's media view, a ready bitmap or a downloaded
 * image, and showNativeAdData adds the logo, registers the click targets, reports the show and
 * hands this view to the host. The container and click views come from initViews and must exist
 * before showAdWithJson adds them.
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import picture.loader.ImageLoader;
import app.core.util2.LogHelper2;
import ad.sdk.common.util.display.DensityUtil;
import ad.sdk.manager.AdViewHost;
import app.res.id2.ResourceDrawables;
import sdk.ad.res.app.resources.ResourceIds;

public class NativeEmbeddedAdView extends NativeAdView2 {
    //内容
    public FrameLayout container;
    /**
     * Plain Views with no content, sized and placed from the JSON click rectangles and registered
     * as click targets alongside the container.
     */
    public View clickRectFirst, clickRectSecond;

    public NativeEmbeddedAdView(Context context, BannerNativeData nativeAdData) {
        super(context, nativeAdData);
        LogHelper2.debugLog("NativeEmbeddedAdView", "NativeEmbeddedAdView -- NativeAdData:" + nativeAdData);
    }

    /**
     * Puts the logo in the bottom-right corner of the container at 30x15 dp, using the ad data's
     * logo bitmap when there is one and the bundled drawable otherwise. If there is logo text, a
     * label on a half-transparent black background is also pinned bottom-right with a 35 dp right
     * margin, so it sits just left of the 30 dp logo with a 5 dp gap.
     */
    private void setGGLogo(FrameLayout container) {


        ImageView metaLogo = new ImageView(context);
        if (nativeData.getLogoBitmap() != null) {
            metaLogo.setImageBitmap(nativeData.getLogoBitmap());
        } else {
            metaLogo.setImageResource(ResourceDrawables.adLogo);
        }
        FrameLayout.LayoutParams logoParam = new FrameLayout.LayoutParams(DensityUtil.dp2px(context, 30), DensityUtil.dp2px(context, 15));
        logoParam.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        metaLogo.setId(ResourceIds.adLogoImage);
        container.addView(metaLogo, logoParam);

        //文字显示在logo左侧
        if (!TextUtils.isEmpty(nativeData.getLogoText())) {
            TextView logoDesc = new TextView(context);
            logoDesc.setId(ResourceIds.adLogoText);
            logoDesc.setBackgroundColor(Color.parseColor("#80000000"));
            FrameLayout.LayoutParams logoTextParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            logoDesc.setText(nativeData.getLogoText());
            logoDesc.setPadding(DensityUtil.dp2px(context, 5), 0, DensityUtil.dp2px(context, 5), 0);
            logoDesc.setGravity(Gravity.CENTER);
            logoDesc.setTextColor(Color.WHITE);
            logoDesc.setTextSize(10);
            logoDesc.setText(nativeData.getLogoText());
            logoTextParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            logoTextParams.rightMargin = DensityUtil.dp2px(context, 35);
            container.addView(logoDesc, logoTextParams);
        }
    }

    /**
     * Stretches the bitmap over the whole container on both axes, so the container must already
     * exist and be placed.
     */
    private void setImageView(Bitmap bitmap) {
        ImageView imageView = new ImageView(context);
        imageView.setId(ResourceIds.adImage);
        imageView.setImageBitmap(bitmap);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        iconParams.gravity = Gravity.CENTER;
        container.addView(imageView, iconParams);

    }

    /**
     * Last step of a show, called only once the container holds the content. The logo is added
     * after the content, so the FrameLayout draws it on top. The second click rect, the first
     * click rect and the container are registered as click targets together with the layout params
     * that showAdWithJson set on this view. Open success is reported only after that, and then the
     * view goes to the host.
     */
    public final void showNativeAdData(AdViewHost adServerHost) {
        setGGLogo(container);
        List<View> clickViews = new ArrayList<>();
        clickViews.add(clickRectSecond);
        clickViews.add(clickRectFirst);
        clickViews.add(container); //点击区域
        nativeData.registerView(this, clickViews, getLayoutParams());
        adParam.onADShow();
        adParam.openSuccess();
        adServerHost.addADView(NativeEmbeddedAdView.this, "msg");
        LogHelper2.debugLog("NativeEmbeddedAdView", "NativeEmbeddedAdView -- show NativeAdData:" + "{\"adParam\":{\"adName\":\"" + nativeData.getAdParam().getPositionName() + "\",\"id\":\"" + nativeData.getAdParam().getId() + "\"}\"desc\":\"" + nativeData.getDesc() + "\",\"title\":\"" + nativeData.getTitle() + "\",\"buttontest\":\"" + nativeData.getButtonText() + "\"}");
    }

    @Override
    public void initViews() {
        super.initViews();
        // A fresh container on each call; showAdWithJson later places it and adds it to this view.
        container = new FrameLayout(context);
        container.setId(ResourceIds.adContainer);

        clickRectFirst = new View(context);
        clickRectSecond = new View(context);
        // Only the second click rect gets an id; the first stays without one.
        clickRectSecond.setId(ResourceIds.adClickArea);
    }

    @Override
    public void destroy() {
        LogHelper2.debugLog("NativeEmbeddedAdView", "NativeEmbeddedAdView -- closeAd adParam:" + adParam);
        super.destroy();

    }

    /**
     * On success this returns after starting the display, which finishes later when the image has
     * to be downloaded. It falls through to the failure report at the end when the JSON does not
     * parse, when showRect or a non-empty clickRect is missing, or when there is no media view, no
     * bitmap and no non-empty image URL.
     */
    public void showAdWithJson(String jsonString, AdViewHost adServerHost) {
        try {

            JSONObject jsonObject = new JSONObject(jsonString);
            /**
             {
             "showRect" : {                  //显示在view上的，位置大小
             "x" : 0,
             "y" : 431,
             "w" : 720,
             "h" : 405
             },
             "clickRect" : [                 //可点击区域列表，
             {
             "x" : 0,
             "y" : 431,
             "w" : 720,
             "h" : 405
             },
             {
             "x" : 0,
             "y" : 0,
             "w" : 0,
             "h" : 0
             }
             ]
             }
             * */
             LogHelper2.debugLog("NativeEmbeddedAdView", "NativeEmbeddedAdView -- showAd json:" + jsonString);
            JSONObject shoRect = jsonObject.optJSONObject("showRect");
            JSONArray clickRectArray = jsonObject.optJSONArray("clickRect");
            // All three conditions are needed; if any fails, nothing is laid out and the failure
            // below is reported.
            if (clickRectArray != null && clickRectArray.length() > 0 && shoRect != null) {
                JSONObject clickRect1 = clickRectArray.optJSONObject(0);
                JSONObject clickRect2 = null;
                if (clickRectArray.length() > 1) {
                    clickRect2 = clickRectArray.optJSONObject(1);
                }

                int click1_x = clickRect1.optInt("x");
                int click1_y = clickRect1.optInt("y");
                int click1_w = clickRect1.optInt("w");
                int click1_h = clickRect1.optInt("h");
                // Right and bottom edges are position plus size, so x = 0 with w = 720 gives a
                // right edge of 720.
                int click1_x1 = click1_x + click1_w;
                int click1_y1 = click1_y + click1_h;

                int click2_x, click2_y, click2_w, click2_h, click2_x1, click2_y1;
                if (clickRect2 != null) {
                    click2_x = clickRect2.optInt("x");
                    click2_y = clickRect2.optInt("y");
                    click2_w = clickRect2.optInt("w");
                    click2_h = clickRect2.optInt("h");
                    click2_x1 = click2_x + click2_w;
                    click2_y1 = click2_y + click2_h;
                } else {
                    //没有第二个点击区域时，与第一个相同
                    click2_x = click1_x;
                    click2_y = click1_y;
                    click2_w = click1_w;
                    click2_h = click1_h;
                    click2_x1 = click1_x1;
                    click2_y1 = click1_y1;
                }
                //容器大小（取两个点击区域和一个显示区域的最大尺寸）
                int currentViewX = shoRect.optInt("x");
                int currentViewY = shoRect.optInt("y");
                int currentViewW = shoRect.optInt("w");
                int currentViewH = shoRect.optInt("h");

                //按照显示，可点击区域揭你们组装View
                int left = Math.min((Math.min(click1_x, click2_x)), currentViewX);
                int top = Math.min(Math.min(click1_y, click2_y), currentViewY);
                int right = Math.max(Math.max(click1_x1, click2_x1), currentViewX + currentViewW);
                int bottom = Math.max(Math.max(click1_y1, click2_y1), currentViewY + currentViewH);
                int containerW = right - left;
                int containerH = bottom - top;


                // The JSON values are used directly as pixels for this view's size and margins,
                // with no dp conversion.
                FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(containerW, containerH);
                containerParams.topMargin = top;
                containerParams.leftMargin = left;
                this.setLayoutParams(containerParams);

                //可点击区域位置大小
                FrameLayout.LayoutParams clickRect1Params = new FrameLayout.LayoutParams(click1_w, click1_h);
                // Child offsets are measured from the bounding box's top-left corner. In the
                // sample the first click rect gets topMargin 431 - 0 = 431 and leftMargin 0.
                clickRect1Params.topMargin = click1_y - top;
                clickRect1Params.leftMargin = click1_x - left;
                this.addView(clickRectFirst, clickRect1Params);

                FrameLayout.LayoutParams clickRect2Params = new FrameLayout.LayoutParams(click2_w, click2_h);
                clickRect2Params.topMargin = click2_y - top;
                clickRect2Params.leftMargin = click2_x - left;
                this.addView(clickRectSecond, clickRect2Params);

                //可展示区域位置大小
                FrameLayout.LayoutParams showRectParams = new FrameLayout.LayoutParams(currentViewW, currentViewH);
                showRectParams.topMargin = currentViewY - top;
                showRectParams.leftMargin = currentViewX - left;
                // The container is added after both click rects, so it is drawn above them
                // wherever they overlap.
                this.addView(container, showRectParams);

                final View mediaView = nativeData.getMediaView();
                if (mediaView != null) {
                    // A View can have only one parent, and addView throws IllegalStateException
                    // for a child that is still attached, so the media view is detached first.
                    if (mediaView.getParent() != null) {
                        ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                    }

                    FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    iconParams.gravity = Gravity.CENTER;
                    container.addView(mediaView, iconParams);
                    showNativeAdData(adServerHost);
                    return;
                } else if (nativeData.getImageBitmap() != null) {
                    setImageView(nativeData.getImageBitmap());
                    showNativeAdData(adServerHost);
                    return;
                } else {
                    final String url = getImageUrl();
                    if (!TextUtils.isEmpty(url)) {
                        ImageLoader imageLoader = ImageLoader.getShared();
                        // The download runs asynchronously and this method returns at once. A
                        // failure is reported from onError with the same "-19" code, so the
                        // trailing failure report is not reached on this path. onBitmap fills the
                        // container and completes the show.
                        imageLoader.downloadPicture(context, url, new ImageLoader.ImageLoadCallback() {
                            @Override
                            public void onError(String errorCode, String msg) {
                                LogHelper2.debugLog("NativeEmbeddedAdView", "image download failed -- msg:" + msg);
                                if (adParam != null) {
                                    adParam.openFail("-19", "image download failed", "", "");
                                }
                            }

                            @Override
                            public void onBitmap(String url, Bitmap bitmap) {
                                setImageView(bitmap);
                                showNativeAdData(adServerHost);
                            }
                        });
                        return;
                    }
                }
            }

        } catch (JSONException e) {
            // A parse error skips the layout and falls through to the failure report below.
            e.printStackTrace();
        }
        // Reached for every layout or content problem not handled above; when adParam is null, the
        // failure is only left unreported.
        if (adParam != null) {
            LogHelper2.debugLog("NativeEmbeddedAdView", "adView XY data is warring -- json:" + jsonString);
            adParam.openFail("-19", "adView XY data is warring", "", "");
        }

    }
}
