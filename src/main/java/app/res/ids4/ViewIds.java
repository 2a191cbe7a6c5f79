package app.res.ids4;

/**
 * Holds the view ids used as keys in the binding id tables. AdLayoutBindingImpl maps ten of them
 * to slots 2 to 11. StepProgressBindingImpl maps frameViewId and containerViewId to slots 1 and 2.
 */
public final class ViewIds {
    public static final int frameViewId = 2131296932;
    public static final int toolbarViewId = 2131298201;
    public static final int listViewId = 2131298203;
    public static final int progressViewId = 2131298198;
    public static final int bannerViewId = 2131298204;
    public static final int containerViewId = 2131296941;
    public static final int titleViewId = 2131298202;
    public static final int closeViewId = 2131296366;
    public static final int adViewId = 2131298355;
    public static final int rootViewId = 2131296926;
    public static final int subtitleViewId = 2131298199;
    public static final int contentViewId = 2131298200;
}
