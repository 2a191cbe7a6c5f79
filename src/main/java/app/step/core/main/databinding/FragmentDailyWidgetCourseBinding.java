/*
 * Inflates fragment_daily_widget_course and exposes its toolbar, building on PlainLayoutBinding
 * rather than on ViewDataBinding directly. inflate attaches the view to root by hand when asked.
 * It hands the constructor the process-wide default binding component, which is null unless one
 * was set through DataBindingUtil.
 */
package app.step.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.core.common.ui.databinding.PlainLayoutBinding;

import com.android.gfcctsdnm.twctsapple.R;
import com.dn.cxs.common.widgets.TextToolbar;

/** Binding of fragment_daily_widget_course: the desktop-widget tutorial page and its toolbar. */
public class FragmentDailyWidgetCourseBinding extends PlainLayoutBinding {
    @NonNull
    public final TextToolbar toolbar;

    public FragmentDailyWidgetCourseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Looked up anywhere under root, so the field is non-null only if the layout has a view
        // with the toolbar id.
        this.toolbar = root.findViewById(R.id.toolbar);
        root.setTag(null);
    }

    @NonNull
    public static FragmentDailyWidgetCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_daily_widget_course, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new FragmentDailyWidgetCourseBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
