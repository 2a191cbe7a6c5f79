/*
 * Destroys the express ad held by an ExpressInteractionListener when oOOooOo runs;
 * ExpressInteractionListener registers one instance on its ADParam as the close listener after a
 * successful render.
 */
package ad.headline.splash;

import com.libAD.adapter.HeadlineAdapter;
import com.brilavan.ad.common.ADParam;

import app.core.util2.LogHelper2;

public class AdDestroyListener implements ADParam.O0O0O0O{
    public final ExpressInteractionListener interaction;
    public AdDestroyListener(ExpressInteractionListener interaction){
        this.interaction =interaction;
    }
    @Override
    public void oOOooOo() {
        if (interaction.expressAd != null){
            interaction.expressAd.destroy();
            LogHelper2.debug(HeadlineAdapter.TAG, "nativeUnifiedADData  destroy");
        }
    }
}
