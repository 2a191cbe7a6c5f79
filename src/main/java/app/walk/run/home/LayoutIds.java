/*
 * Copies the resource id of the run home layout into a field in this package.
 */
package app.walk.run.home;

import com.android.gfcctsdnm.twctsapple.R;

/**
 * Layout ids of the health home B page, read by RunFragmentBinding: the run home layout it includes.
 */
public final class LayoutIds {
    public static final int layoutId = R.layout.vest_main_run_layout_home;
}
