/*
 * Names string ids in two ways: three numbered int literals fixed in this source, and four aliases
 * that read R.string fields by name.
 */
package app.resource.ids4;

public final class StringIds {
    /**
     * The literals are not in value order: stringId2 is the smallest, 0x7f11004f, and stringId1 is
     * the largest, 0x7f1100d1.
     */
    public static final int stringId1 = 0x7f1100d1;
    public static final int stringId2 = 0x7f11004f;
    public static final int stringId3 = 0x7f110077;

    // Read under these names by the code that uses this holder.
    public static final int actionButtonText = com.android.gfcctsdnm.twctsapple.R.string.action_button_text;
    public static final int adLoadError = com.android.gfcctsdnm.twctsapple.R.string.ad_load_error;
    public static final int adRequestFailedText = com.android.gfcctsdnm.twctsapple.R.string.ad_request_failed_text;
    public static final int videoTip = com.android.gfcctsdnm.twctsapple.R.string.video_tip;
}
