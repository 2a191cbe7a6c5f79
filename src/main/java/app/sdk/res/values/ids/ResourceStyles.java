/*
 * Exposes the app's SDK_Dialog style under the name adDialog, as an int.
 */
package app.sdk.res.values.ids;

import com.android.gfcctsdnm.twctsapple.R;

/** Styles of the ad views that import this holder, as app resources. */
public final class ResourceStyles {
    public static final int adDialog = R.style.SDK_Dialog;
}
