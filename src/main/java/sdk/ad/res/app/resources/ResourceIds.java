/*
 * Copies five of the app's R.id values into static final fields, so ad views can name them through
 * this class.
 */
package sdk.ad.res.app.resources;

import com.android.gfcctsdnm.twctsapple.R;

/** View ids of the ad views that import this holder, as app resources. */
public final class ResourceIds {
    public static final int adClickArea = R.id.ad_click_area;
    public static final int adContainer = R.id.ad_container;
    public static final int adImage = R.id.ad_image;
    public static final int adLogoImage = R.id.ad_logo_image;
    public static final int adLogoText = R.id.ad_logo_text;
}
