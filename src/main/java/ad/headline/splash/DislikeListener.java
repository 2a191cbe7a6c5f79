/*
 * Handles the SDK dislike dialog for a native banner. Choosing any reason tears down the banner's
 * container through the loader, the dialog appearing counts as an ad show, and cancelling does
 * nothing.
 */
package ad.headline.splash;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeListener implements TTAdDislike.DislikeInteractionCallback {

    public final NativeBannerLoadListener loadListener;

    public DislikeListener(NativeBannerLoadListener listener){
        this.loadListener = listener;
    }
    @Override
    public void onCancel() {
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        //一个不喜欢的原因 选项
        loadListener.loader.destroyContainer(loadListener.param);
    }

    @Override
    public void onShow() {
        loadListener.param.onADShow();
    }
}
