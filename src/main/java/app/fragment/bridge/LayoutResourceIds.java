/*
 * Collects int layout ids as literal constants. FontScaleBinding inflates layoutCard, and
 * SwipeRefreshBindingImpl includes layoutWrapper.
 */
package app.fragment.bridge;

public final class LayoutResourceIds {

    /**
     * Static finals set from literals are constant variables, so the compiler copies their values
     * into callers. Changing one needs every user recompiled.
     */
    public static final int layoutRoot = 2131493329;
    public static final int layoutTitle = 2131493334;
    public static final int layoutClose = 2131493342;
    public static final int layoutItem = 2131493343;
    public static final int layoutSwipe = 2131493339;
    public static final int layoutList = 2131493336;
    public static final int layoutDivider = 2131493331;
    public static final int layoutRow = 2131493344;
    public static final int layoutSearch = 2131493337;
    public static final int layoutCard = 2131493330;
    public static final int layoutDialog = 2131493346;
    public static final int layoutMenu = 2131493335;
    public static final int layoutEmpty = 2131493327;
    public static final int layoutSwitch = 2131493338;
    public static final int layoutSlider = 2131493328;
    public static final int layoutText = 2131493340;
    public static final int layoutBack = 2131493332;
    public static final int layoutCaption = 2131493341;
    public static final int layoutWrapper = 2131493345;
    public static final int layoutShadow = 2131493333;

    // Read under these names by the code that uses this holder.
    public static final int layout_card = layoutCard;
    public static final int layout_close = layoutClose;
    public static final int layout_shadow = layoutShadow;
}
