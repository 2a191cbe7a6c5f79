/*
 * Exposes nine app ids under unchanged names, most of them with the msg_ prefix and two with the
 * ad_ prefix.
 */
package ad.sdk.res.generated.values;

import com.android.gfcctsdnm.twctsapple.R;

/** View ids of the ad views that import this holder, as app resources. */
public final class ResourceIds {
    public static final int ad_logo_image = R.id.ad_logo_image;
    public static final int ad_title_text = R.id.ad_title_text;
    public static final int msg_background_image = R.id.msg_background_image;
    public static final int msg_close_button = R.id.msg_close_button;
    public static final int msg_content_layout = R.id.msg_content_layout;
    public static final int msg_main_image = R.id.msg_main_image;
    public static final int msg_media_container = R.id.msg_media_container;
    public static final int msg_overlay_image = R.id.msg_overlay_image;
    /**
     * native_msg_view is the one id here without the msg_ or ad_ prefix.
     */
    public static final int native_msg_view = R.id.native_msg_view;
}
