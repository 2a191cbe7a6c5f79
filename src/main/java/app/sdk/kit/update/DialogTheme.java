/*
 * Exposes the app's UpdateDialog style id as a plain int constant.
 */
package app.sdk.kit.update;

import com.android.gfcctsdnm.twctsapple.R;

/** The update dialog's theme. */
public final class DialogTheme {
    public static final int updateTheme = R.style.UpdateDialog;
}
