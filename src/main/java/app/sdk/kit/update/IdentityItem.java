/*
 * Exposes the app's update_dialog layout id as a plain int constant.
 */
package app.sdk.kit.update;

import com.android.gfcctsdnm.twctsapple.R;

/** The update dialog's layout. */
public final class IdentityItem {
    public static final int update_dialog = R.layout.update_dialog;
}
