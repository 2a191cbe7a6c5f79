/*
 * Maps nine camelCase names onto the ad_ ids, each name matching its id with the underscores
 * dropped, for example adMediaContainer to ad_media_container.
 */
package ad.sdk.resource.ui.values;

import com.android.gfcctsdnm.twctsapple.R;

/** View ids of the ad views that import this holder, as app resources. */
public final class ResourceIds {
    public static final int adAction = R.id.ad_action;
    /**
     * adBg keeps its abbreviation and points at ad_bg.
     */
    public static final int adBg = R.id.ad_bg;
    public static final int adBrand = R.id.ad_brand;
    public static final int adClose = R.id.ad_close;
    public static final int adCover = R.id.ad_cover;
    public static final int adDesc = R.id.ad_desc;
    public static final int adIcon = R.id.ad_icon;
    public static final int adMediaContainer = R.id.ad_media_container;
    public static final int adTitle = R.id.ad_title;
}
