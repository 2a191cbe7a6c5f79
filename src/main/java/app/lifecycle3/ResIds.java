/*
 * View identifiers used to locate views. ContentBinding maps cardView, headerLayout, subtitleText,
 * actionBar and contentFrame to binding slots 3 to 7, and ToolbarOnlyBinding maps toolbarTitle to
 * slot 1. As compile-time constants, their values are copied into readers, so changing one means
 * rebuilding every class that uses it. A key repeated in one sViewsWithIds table keeps only the
 * later slot, because SparseIntArray.put overwrites.
 */
package app.lifecycle3;

public final class ResIds {

    public static final int actionBar = 2131296387;
    public static final int actionButton = 2131296378;
    public static final int backButton = 2131298284;
    public static final int bottomBar = 2131296623;
    public static final int cardView = 2131298285;
    public static final int closeButton = 2131297621;
    public static final int contentFrame = 2131296711;
    public static final int emptyView = 2131296609;
    public static final int footerLayout = 2131298329;
    public static final int headerLayout = 2131296605;
    public static final int hintText = 2131297595;
    public static final int iconImage = 2131298368;
    public static final int listView = 2131296713;
    public static final int mainView = 2131298194;
    public static final int menuButton = 2131298328;
    public static final int navButton = 2131296607;
    public static final int progressView = 2131297615;
    public static final int rootContainer = 2131296600;
    public static final int subtitleText = 2131297894;
    public static final int tipView = 2131297616;
    public static final int titleBar = 2131296461;
    public static final int toolbarTitle = 2131296856;
}
