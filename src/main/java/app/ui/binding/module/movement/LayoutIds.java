/*
 * Names the header, item and empty-state layouts of the workout list, so the module's binder
 * mapper can match each inflated layout to its binding.
 */
package app.ui.binding.module.movement;

import com.android.gfcctsdnm.twctsapple.R;

/**
 * Layout ids of the workout module, read by com.mc.cpyr.amazing.module_movement.DataBinderMapperImpl.
 */
public final class LayoutIds {
    public static final int layoutHeader = R.layout.module_movement_layout_header;
    public static final int layoutItem = R.layout.module_movement_layout_item;
    public static final int layoutEmpty = R.layout.module_movement_layout_empty;
}
