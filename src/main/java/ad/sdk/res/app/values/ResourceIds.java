/*
 * Maps the camelCase names used by ad views onto the app's snake_case ids, one field per view, so
 * views can refer to ids by these names.
 */
package ad.sdk.res.app.values;

import com.android.gfcctsdnm.twctsapple.R;

/** View ids of the ad views that import this holder, as app resources. */
public final class ResourceIds {
    public static final int actionButton = R.id.action_button;
    public static final int adRoot = R.id.ad_root;
    public static final int closeButton = R.id.close_button;
    /**
     * closeButton and closeView point at two separate ids, close_button and close_view.
     */
    public static final int closeView = R.id.close_view;
    public static final int descText = R.id.desc_text;
    public static final int mainImage = R.id.main_image;
    public static final int mediaContainer = R.id.media_container;
    public static final int sourceLogo = R.id.source_logo;
    public static final int sourceName = R.id.source_name;
    public static final int titleText = R.id.title_text;
}
