/*
 * In oOOooOo, a non-null container gets the express ad's dislike callback bound to it and is
 * stored in the loader's views under the param id, where closeAd finds it later; a null container
 * is ignored.
 */
package ad.headline.splash;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brilavan.ad.nat.NativeData;

import java.util.List;

public class NativeDataRenderListener implements NativeData.oO0OOoo0 {
    public final ExpressInteractionListener interaction;
    public NativeDataRenderListener(ExpressInteractionListener interaction){
        this.interaction = interaction;
    }

    @Override
    public void oOOooOo(ViewGroup bannerContainer, List<View> clickableViews, FrameLayout.LayoutParams layoutParams) {
        if (bannerContainer != null) {
            HeadlineExpressLoader.bindDislike(interaction.loadListener.loader,interaction.expressAd,bannerContainer,interaction.loadListener.param);
            HeadlineExpressLoader.getViews(interaction.loadListener.loader).put(interaction.loadListener.param.getId(), bannerContainer);
        }
    }
}
