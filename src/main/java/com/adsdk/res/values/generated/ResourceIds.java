/*
 * Re-exports four view ids of the app's R class as constants, so ad code can name them without
 * importing that R class.
 */
package com.adsdk.res.values.generated;

import com.android.gfcctsdnm.twctsapple.R;

/** View ids of the ad views that import this holder, as app resources. */
public final class ResourceIds {
    public static final int ad_logo = R.id.ad_logo;
    public static final int close_image = R.id.close_image;
    public static final int gif_image = R.id.gif_image;
    public static final int media_container = R.id.media_container;
}
