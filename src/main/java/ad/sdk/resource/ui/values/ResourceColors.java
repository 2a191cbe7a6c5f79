/*
 * Exposes a single colour id, ad_media_background, under the camelCase name adMediaBackground.
 */
package ad.sdk.resource.ui.values;

import com.android.gfcctsdnm.twctsapple.R;

/** Colours of the ad views that import this holder, as app resources. */
public final class ResourceColors {
    public static final int adMediaBackground = R.color.ad_media_background;
}
