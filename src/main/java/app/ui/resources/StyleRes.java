/*
 * Holds one style id literal and one id read from an R.string field.
 */
package app.ui.resources;

public final class StyleRes {
    public static final int dialogStyle = 2131820809;
    public static final int styles_dialog_action_interstitial_create =
            com.android.gfcctsdnm.twctsapple.R.string.bank_request_failed;
}
