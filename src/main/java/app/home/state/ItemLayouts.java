/*
 * A central table of layout resource ids for the chat module. Adapters use the layout id as the
 * view type, and aliases such as CONVERSATION and messageLayout hold the same number as the entry
 * they copy. A layout and its view type therefore cannot drift apart. The numbered LAYOUT_
 * constants follow the mapper's order.
 */
package app.home.state;

import app.R;

/** Layouts of the red-packet group list rows; each row's view type is its layout id. */
public final class ItemLayouts {
    /** A group conversation row (ConversationItem). */
    public static final int type = R.layout.chat_item_group;
    /** A message row (MessageItem). */
    public static final int timestamp = R.layout.chat_item_message;
    /**
     * Same id as timestamp, so code using either name inflates and matches the same message row.
     */
    public static final int messageLayout = timestamp;
    /** The chat guide's chart (ChartComponent). */
    public static final int source = R.layout.chat_guide_chart;
    /** The conversation row's view type (ConversationItem.itemType). */
    public static final int CONVERSATION = type;

    /** The red-packet result dialog (DialogBinding, ResultDialogFragment). */
    public static final int dialog_layout = R.layout.dialog_layout;

    /** The chat module's data-binding layouts, in the order of its mapper (com.mc.cpyr.chat). */
    public static final int LAYOUT_1 = R.layout.fragment_popularity;
    /**
     * LAYOUT_2 to LAYOUT_15 map one to one onto chat_layout_2 to chat_layout_15; only LAYOUT_1
     * names a layout outside that pattern.
     */
    public static final int LAYOUT_2 = R.layout.chat_layout_2;
    public static final int LAYOUT_3 = R.layout.chat_layout_3;
    public static final int LAYOUT_4 = R.layout.chat_layout_4;
    public static final int LAYOUT_5 = R.layout.chat_layout_5;
    public static final int LAYOUT_6 = R.layout.chat_layout_6;
    public static final int LAYOUT_7 = R.layout.chat_layout_7;
    public static final int LAYOUT_8 = R.layout.chat_layout_8;
    public static final int LAYOUT_9 = R.layout.chat_layout_9;
    public static final int LAYOUT_10 = R.layout.chat_layout_10;
    public static final int LAYOUT_11 = R.layout.chat_layout_11;
    public static final int LAYOUT_12 = R.layout.chat_layout_12;
    public static final int LAYOUT_13 = R.layout.chat_layout_13;
    public static final int LAYOUT_14 = R.layout.chat_layout_14;
    public static final int LAYOUT_15 = R.layout.chat_layout_15;

    /**
     * Private, so the class is never instantiated.
     */
    private ItemLayouts() {
    }
}
