/*
 * Copies eleven of the app's R view ids into camel-case constants, each named after its snake-case
 * id, as mediaContainer is named after media_container.
 */
package app.sdk.res.values.ids;

import com.android.gfcctsdnm.twctsapple.R;

/** View ids of the ad views that import this holder, as app resources. */
public final class ResourceIds {
    public static final int adLogo = R.id.ad_logo;
    public static final int background = R.id.background;
    public static final int blur = R.id.blur;
    public static final int close = R.id.close;
    public static final int desc = R.id.desc;
    /**
     * Holds the same R.id.icon as app.sdk.kit.update.Ids.icon, so both give one id.
     */
    public static final int icon = R.id.icon;
    public static final int image = R.id.image;
    public static final int mediaContainer = R.id.media_container;
    public static final int rootView = R.id.root_view;
    public static final int subtitle = R.id.subtitle;
    public static final int title = R.id.title;
}
