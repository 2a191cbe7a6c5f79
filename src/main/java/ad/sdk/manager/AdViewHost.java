/*
 * Host passed to openAd: supplies an Activity and receives ad views tagged with adapter name.
 */
package ad.sdk.manager;

import android.app.Activity;
import android.view.View;

public interface AdViewHost {
    Activity getActivity();

    void addADView(View view, String adapterName);
}
