/*
 * Aliases four app ids: resD maps to res_d, and the rest map to res_id2_res_d ids with the same
 * number suffix.
 */
package ad.sdk.res.ui.ids;

import com.android.gfcctsdnm.twctsapple.R;

/** View ids of the ad views that import this holder, as app resources. */
public final class ResourceIds {
    public static final int resD = R.id.res_d;
    public static final int resD15 = R.id.res_id2_res_d15;
    public static final int resD21 = R.id.res_id2_res_d21;
    public static final int resD50 = R.id.res_id2_res_d50;
}
