/*
 * Re-exports fifteen app view ids under the same names, in alphabetical order, so ad views can
 * import them all from one holder; a field here always carries the id of the same name, so
 * renaming a field breaks only its importers and not the layouts.
 */
package ad.sdk.res.common.values;

import com.android.gfcctsdnm.twctsapple.R;

/** View ids of the ad views that import this holder, as app resources. */
public final class ResourceIds {
    public static final int fl_media = R.id.fl_media;
    public static final int gif_border = R.id.gif_border;
    public static final int iv_ad = R.id.iv_ad;
    public static final int iv_background = R.id.iv_background;
    public static final int iv_blur = R.id.iv_blur;
    public static final int iv_close = R.id.iv_close;
    public static final int iv_icon = R.id.iv_icon;
    public static final int iv_logo = R.id.iv_logo;
    public static final int ll_text_layout = R.id.ll_text_layout;
    /**
     * rl_cover and rl_parent are distinct ids, so a lookup by one never finds the view that
     * carries the other.
     */
    public static final int rl_cover = R.id.rl_cover;
    public static final int rl_parent = R.id.rl_parent;
    public static final int tv_action = R.id.tv_action;
    public static final int tv_desc = R.id.tv_desc;
    public static final int tv_sub_title = R.id.tv_sub_title;
    public static final int tv_title = R.id.tv_title;
}
