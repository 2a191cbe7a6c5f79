/*
 * Host that also supplies the parent ViewGroup for ad views.
 */
package ad.sdk.manager;

import android.app.Activity;
import android.view.ViewGroup;

public interface AdHostView extends AdViewHost {
    @Override
    Activity getActivity();

    ViewGroup getParent();
}
