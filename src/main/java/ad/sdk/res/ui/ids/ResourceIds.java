package ad.sdk.res.ui.ids;

import com.android.gfcctsdnm.twctsapple.R;

/** View ids of the ad views that import this holder, as app resources. */
public final class ResourceIds {
    public static final int resD = R.id.res_d;
}
