/*
 * Exposes one layout id as a named constant for the module's binder mapper to read.
 */
package app.ui.binding.module.body;

import com.android.gfcctsdnm.twctsapple.R;

/**
 * Layout ids of the body-data module, read by com.mc.cpyr.amazing.module_body.DataBinderMapperImpl.
 */
public final class LayoutIds {
    public static final int layoutBody = R.layout.module_body_layout_body;
}
