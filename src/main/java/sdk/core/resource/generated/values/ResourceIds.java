/*
 * Re-exports seven R.id values under their snake-case resource names. Here root_layout holds the
 * same int as rootLayout in the other ids holder.
 */
package sdk.core.resource.generated.values;

import com.android.gfcctsdnm.twctsapple.R;

/** View ids of the ad views that import this holder, as app resources. */
public final class ResourceIds {
    public static final int big_image = R.id.big_image;
    public static final int bottom_image = R.id.bottom_image;
    public static final int content_layout = R.id.content_layout;
    public static final int media_container = R.id.media_container;
    public static final int msg_image = R.id.msg_image;
    public static final int root_layout = R.id.root_layout;
    public static final int top_image = R.id.top_image;
}
