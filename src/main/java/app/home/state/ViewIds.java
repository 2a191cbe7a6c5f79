package app.home.state;

import app.R;

/** View ids of the home list and card layouts, copied from R when the class is initialized. */
public final class ViewIds {
    public static final int card_action_view = R.id.card_action_view;
    public static final int card_corner_view = R.id.card_corner_view;
    public static final int card_image_view = R.id.card_image_view;
    public static final int card_label_view = R.id.card_label_view;
    public static final int card_name_view = R.id.card_name_view;
    public static final int card_title_view = R.id.card_title_view;
    public static final int header_action_view = R.id.header_action_view;
    public static final int header_button = R.id.header_button;
    public static final int header_count_view = R.id.header_count_view;
    public static final int header_desc_view = R.id.header_desc_view;
    public static final int list_action_right_view = R.id.list_action_right_view;
    public static final int list_action_view = R.id.list_action_view;
    public static final int list_animation_view = R.id.list_animation_view;
    public static final int list_badge_view = R.id.list_badge_view;
    public static final int list_inset_view = R.id.list_inset_view;
    public static final int list_loading_view = R.id.list_loading_view;
    public static final int list_more_view = R.id.list_more_view;
    public static final int list_paid_view = R.id.list_paid_view;
    public static final int list_push_view = R.id.list_push_view;
    public static final int list_subtitle_view = R.id.list_subtitle_view;
    public static final int list_time_view = R.id.list_time_view;
    public static final int list_title_view = R.id.list_title_view;
    public static final int subtitle_image_view = R.id.subtitle_image_view;
    public static final int imageView = R.id.image_view;
    public static final int textView = R.id.text_view;
    public static final int previewView = R.id.preview_view;
    public static final int iconView = R.id.icon_view;
    public static final int contentView = R.id.content_view;
    public static final int dividerView = R.id.divider_view;

    private ViewIds() {
    }
}
