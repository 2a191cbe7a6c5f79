/*
 * Integer view identifiers that the binding classes put into their viewIdsMap tables, pairing an
 * id found in the inflated layout with a slot in the bindings array. PageLayoutBindingImpl maps
 * seventeen of them to slots 5 to 21, and FrameBindingImpl maps scrollContainerId to slot 3, which
 * becomes containerFrame.
 */
package app.ui.resid;

public final class ViewIds {
    public static final int actionSecondTextId = 2131297948;

    public static final int actionTextId = 2131297952;

    public static final int bottomBarId = 2131298756;

    public static final int cardViewId = 2131297950;

    public static final int contentFrameId = 2131298766;

    public static final int contentRootId = 2131297018;

    public static final int frameContainerId = 2131297953;

    public static final int iconImageId = 2131298858;

    public static final int imageSecondId = 2131297034;

    public static final int imageViewId = 2131297035;

    public static final int layoutNinthId = 2131296554;

    public static final int recyclerBottomId = 2131297946;

    public static final int recyclerTopId = 2131298082;

    public static final int scrollContainerId = 2131296786;

    public static final int textFifthId = 2131298787;

    public static final int textFirstId = 2131298791;

    public static final int textFourthId = 2131298793;

    public static final int textSixthId = 2131298788;

    public static final int textThirdId = 2131298792;

    public static final int subtitleTextId = 2131298790;

    /**
     * Maps to slot 11, which feeds the titleTextSecond parameter rather than the titleText field.
     */
    public static final int titleTextId = 2131298789;
}
