package app.resource.ids6;

/**
 * Values fall between 2131493437 (layoutRes8) and 2131493466 (layoutRes9), but suffix order
 * differs from value order, so refer to fields by name.
 */
public final class LayoutIds {
    public static final int layoutRes1 = 2131493448;
    public static final int layoutRes2 = 2131493461;
    public static final int layoutRes3 = 2131493463;
    public static final int layoutRes4 = 2131493452;
    public static final int layoutRes5 = 2131493465;
    public static final int layoutRes6 = 2131493449;
    public static final int layoutRes7 = 2131493462;
    public static final int layoutRes8 = 2131493437;
    public static final int layoutRes9 = 2131493466;
    public static final int layoutRes10 = 2131493447;
    public static final int layoutRes11 = 2131493453;
    public static final int layoutRes12 = 2131493458;

    // Read under these names by the code that uses this holder: the layouts that the rpg.main
    // mapper binds to the bindings those users take (CheckableItem, ThreeText, TwoTextLinear).
    public static final int checkable_item = layoutRes10;
    public static final int item_fang1_6 = layoutRes7;
    public static final int layout_peas = layoutRes2;
}
