package app.home.state;

import app.R;

/** Layouts of the red-packet group list rows; each row's view type is its layout id. */
public final class ItemLayouts {
    /** A group conversation row (ConversationItem). */
    public static final int type = R.layout.chat_item_group;
    /** A message row (MessageItem). */
    public static final int timestamp = R.layout.chat_item_message;
    public static final int messageLayout = timestamp;
    /** The chat guide's chart (ChartComponent). */
    public static final int source = R.layout.chat_guide_chart;
    /** The conversation row's view type (ConversationItem.itemType). */
    public static final int CONVERSATION = type;

    /** The red-packet result dialog (DialogBinding, ResultDialogFragment). */
    public static final int dialog_layout = R.layout.dialog_layout;

    private ItemLayouts() {
    }
}
