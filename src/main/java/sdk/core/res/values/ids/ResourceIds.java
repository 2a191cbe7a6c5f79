/*
 * Re-exports eleven R.id values under camel-case names. Each field holds the same int as its R.id
 * entry, so adContainer here equals R.id.ad_container and the field of that name in any other
 * holder.
 */
package sdk.core.res.values.ids;

import com.android.gfcctsdnm.twctsapple.R;

/** View ids of the ad views that import this holder, as app resources. */
public final class ResourceIds {
    public static final int adContainer = R.id.ad_container;
    public static final int buttonText = R.id.button_text;
    public static final int circleExit = R.id.circle_exit;
    public static final int closeButton = R.id.close_button;
    public static final int desc = R.id.desc;
    public static final int ggLogo = R.id.gg_logo;
    public static final int logoText = R.id.logo_text;
    public static final int mediaImage = R.id.media_image;
    public static final int mediaLayout = R.id.media_layout;
    public static final int rootLayout = R.id.root_layout;
    public static final int title = R.id.title;
}
