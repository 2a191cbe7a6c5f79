/*
 * Integer drawable IDs held as constants, ten under camel-case names with fixed values and six
 * under snake-case names; five of those snake-case aliases copy a camel-case constant.
 */
package app.res.ids3;

public final class DrawableIds {
    public static final int iconArrow = 2131232256;
    public static final int iconClose = 2131232253;
    public static final int iconCoin = 2131232246;
    public static final int iconGift = 2131232255;
    public static final int iconHome = 2131232243;
    public static final int iconMine = 2131232244;
    public static final int iconPlay = 2131232245;
    public static final int iconShare = 2131232252;
    public static final int iconStar = 2131232250;
    public static final int iconTask = 2131232251;

    // Read under these names by the code that uses this holder.
    public static final int icon_arrow = iconArrow;
    public static final int icon_coin = iconCoin;
    public static final int icon_gift = iconGift;
    public static final int icon_home = iconHome;
    /**
     * The one alias with no camel-case twin above, valued from another class's constant rather
     * than from a literal.
     */
    public static final int icon_home_active = com.android.gfcctsdnm.twctsapple.R.drawable.icon_home_active;
    public static final int icon_play = iconPlay;
}
