/*
 * Builds a 6:1 banner ad view. initViews inflates the layout, loads the banner_gif drawable into
 * the GIF image, sets the logo and makes the close image call destroy. bindAd sizes the view from
 * the substyle, puts the ad's media view or a cover bitmap (downloaded when none is cached) into
 * the container, registers the root and container with nativeData, and attaches the view to the
 * host or the SDK banner layout. bindAd reads the view fields that initViews sets, so those must
 * exist first. If the banner is wider than the banner layout, the layout is widened and savedWidth
 * lets destroy restore it.
 */
package ad.nativeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ad.sdk.manager.AdSdkManager;
import ad.sdk.manager.AdViewHost;
import ad.sdk.common.util.display.DensityUtil;
import picture.loader.ImageLoader;
import app.core.util2.LogHelper2;
import app.res.id2.ResourceDrawables;
import com.adsdk.res.values.generated.ResourceIds;
import app.res.id2.ResourceLayouts;
import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.nat.NativeData;
import com.brilavan.ad.nat.RatioFrameLayout;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GifNativeBannerView extends NativeAdView2 {
    private static final String TAG = "GifNativeBannerVIew";

    /**
     * Zero means bindAd never widened the layout, and destroy then leaves the layout alone.
     */
    public int savedWidth; //如果适配后的width大于原本的width时，需要更换回原本的width

    // ================ UI控件  ================
    public View rootView;
    /**
     * Kept at a 16:10 ratio; it holds either the media view or the cover image.
     */
    public RatioFrameLayout container;
    /**
     * Found by the close_image id; a click on it destroys the banner, and substyles 7 and 8 resize
     * it.
     */
    public ImageView adImage;
    /**
     * Stretched by bindAd to the full banner size.
     */
    public ImageView gifImage;


    // ================ 构造函数 ================
    public GifNativeBannerView(Context context, BannerNativeData info) {
        super(context, info);
    }


    // ================ 重写父类方法 ================
    @Override
    public void bindAd(ADParam param, AdViewHost owner) {
        super.bindAd(param, owner);

        // A view that already has a parent is left as it is: it is not resized, registered or
        // added again.
        if (this.getParent() != null) {
            LogHelper2.debugLog(TAG, "不知道从哪里来的parent：" + this);
            return;
        }

        // Height in dp is 50 by default, 80 for substyle 7 and 100 for substyle 8. The close image
        // gets a quarter or a fifth of that, e.g. substyle 8 at density 2 gives 200px and 40px.
        int typeHeight = 50;
        int substyle = adParam.getSubstyle();
        if (substyle == 7) {
            typeHeight = 80;
            ViewGroup.LayoutParams layoutParams = adImage.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(getContext(), typeHeight) / 4;

            adImage.setLayoutParams(layoutParams);
        } else if (substyle == 8) {
            typeHeight = 100;
            ViewGroup.LayoutParams layoutParams = adImage.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(getContext(), typeHeight) / 5;

            adImage.setLayoutParams(layoutParams);
        }

        int bannerHeight = DensityUtil.dp2px(getContext(), typeHeight);
        // Width is six heights, e.g. 50dp at density 3 gives 150px by 900px.
        int bannerWidth = 6 * bannerHeight;

        FrameLayout.LayoutParams rootLayoutParams = new FrameLayout.LayoutParams(
                bannerWidth,
                bannerHeight
        );
        rootLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        setLayoutParams(rootLayoutParams);

        ViewGroup.LayoutParams contanerParams = gifImage.getLayoutParams();
        contanerParams.width = bannerWidth;
        contanerParams.height = bannerHeight;
        gifImage.setLayoutParams(contanerParams);

        List<View> dealViews = new ArrayList<>();
        View mediaView = nativeData.getMediaView();
        // A media view takes precedence over any bitmap. Android's addView throws if the child
        // still has a parent, so it is detached first.
        if (mediaView != null) {
            if (mediaView.getParent() != null)
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);

            container.addView(mediaView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
        } else {
            String imageUrl = getImageUrl();
            // With no cached bitmap a URL is required; without one the open fails with "-12" and
            // the view is neither registered nor added.
            if (nativeData.getImageBitmap() == null) {
                if (TextUtils.isEmpty(imageUrl)) {
                    adParam.openFail("-12", "image url is null", "","");
                    return ;
                }

                // The download is asynchronous, so the view is registered and attached before the
                // cover arrives. A failure reports "-13".
                ImageLoader.getShared().downloadPicture(getContext(), imageUrl, new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onError(String url, String error) {
                        LogHelper2.debug(TAG, "load img failed: " + error);
                        adParam.openFail("-13", error,"","");
                    }

                    @Override
                    public void onBitmap(String url, Bitmap bmp) {
                        LogHelper2.debug(TAG, "load img Success url:" + url);
                        // Caching the bitmap lets a later bind use the synchronous branch below.
                        nativeData.setImageBitmap(bmp);
                        
                        ImageView imageCover = new ImageView(getContext());
                        imageCover.setImageBitmap(nativeData.getImageBitmap());

                        container.addView(imageCover, new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                });
            } else {
                ImageView imageCover = new ImageView(getContext());
                imageCover.setImageBitmap(nativeData.getImageBitmap());

                container.addView(imageCover, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        dealViews.add(rootView);
        dealViews.add(container);

        // The root and the container are both passed to nativeData, together with the root's
        // layout params.
        nativeData.registerView((ViewGroup) rootView, dealViews, rootView.getLayoutParams());
        // A given host takes the view; otherwise the SDK manager's banner layout does.
        if (owner != null)
            owner.addADView(this, "banner");
        else
            AdSdkManager.getManager().addViewToLayout(this, "banner");

        // Runs after attaching; it only ever widens the layout, never narrows it.
        ViewGroup adLayout = AdSdkManager.getManager().getAdLayout("banner");
        if (adLayout != null) {
            ViewGroup.LayoutParams adLayoutParams = adLayout.getLayoutParams();
            int oldWidth = adLayoutParams.width; //原本的width

            // 当转换后宽度大于原来的宽度时，对外层布局也进行一次调整
            if (bannerWidth > oldWidth) {
                // MATCH_PARENT and WRAP_CONTENT are negative, so they are also smaller than
                // bannerWidth. Then savedWidth is negative, and destroy restores it as well.
                savedWidth = oldWidth;
                adLayoutParams.width = bannerWidth;

                adLayout.setLayoutParams(adLayoutParams);
            }
        }

    }

    @Override
    public void initViews() {
        super.initViews();

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With a null root, the XML layout params of the inflated root are not applied; the view
        // is then added to this view.
        rootView = inflater.inflate(ResourceLayouts.gif_native_banner, null);
        addView(rootView);

        container = rootView.findViewById(ResourceIds.media_container);
        adImage = rootView.findViewById(ResourceIds.close_image);
        ImageView logo = rootView.findViewById(ResourceIds.ad_logo);
        gifImage = rootView.findViewById(ResourceIds.gif_image);


        // 16 / 10f is 1.6; integer division would give 1.
        container.setRatio(16 / 10f);
        container.setScreenOrientation(0);

        Glide.with(getContext())
                .load(ResourceDrawables.banner_gif)
                .into(gifImage);

        // Falls back to the bundled default logo when the ad has no logo bitmap.
        if (nativeData.getLogoBitmap() != null) {
            logo.setImageBitmap(nativeData.getLogoBitmap());
        } else {
            logo.setImageResource(ResourceDrawables.default_logo);
        }

        adImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                destroy();
            }
        });
    }


    @Override
    public void destroy() {
        ViewGroup adLayout = AdSdkManager.getManager().getAdLayout("banner");
        // The saved width is restored before the parent class's destroy runs.
        if (adLayout != null && savedWidth != 0) {
            ViewGroup.LayoutParams adLayoutParams = adLayout.getLayoutParams();
            adLayoutParams.width = savedWidth;

            adLayout.setLayoutParams(adLayoutParams);
        }

        super.destroy();
    }
}
