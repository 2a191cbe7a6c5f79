/*
 * Holds int layout constants: the binding classes pass pageLayout, headerLayout and listLayout to
 * ViewDataBinding.inflateInternal as the layout to inflate. The upper-case names alias R.layout
 * values of another package.
 */
package app.ui.binding.ids;

public final class LayoutIds {
    /**
     * The literal values are compile-time constants, so every class that reads one keeps its own
     * copy and must be recompiled when a value changes.
     */
    public static final int buttonLayout = 2131493654;

    public static final int cardLayout = 2131493653;

    public static final int dialogLayout = 2131493656;

    public static final int headerLayout = 2131493650;

    public static final int listLayout = 2131493651;

    public static final int pageLayout = 2131493652;

    public static final int titleLayout = 2131493655;

    // The water module's layouts, read by com.mc.cpyr.amazing.module_water.DataBinderMapperImpl.
    public static final int LIST_PAGE = com.android.gfcctsdnm.twctsapple.R.layout.module_water_fragment_list_page;

    public static final int PAGE_MAIN = com.android.gfcctsdnm.twctsapple.R.layout.module_water_fragment_main;

    public static final int BUTTON_SHAPE = com.android.gfcctsdnm.twctsapple.R.layout.module_water_button_shape;

    public static final int PAGE_TITLE = com.android.gfcctsdnm.twctsapple.R.layout.module_water_page_title;
}
