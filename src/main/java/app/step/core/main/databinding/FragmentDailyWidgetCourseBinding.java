package app.step.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.gfcctsdnm.twctsapple.R;
import com.dn.cxs.common.widgets.TextToolbar;

/** Binding of fragment_daily_widget_course: the desktop-widget tutorial page and its toolbar. */
public class FragmentDailyWidgetCourseBinding extends ViewDataBinding {
    @NonNull
    public final TextToolbar toolbar;

    public FragmentDailyWidgetCourseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        root.setTag(null);
        setRootTag(root);
    }

    @NonNull
    public static FragmentDailyWidgetCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_daily_widget_course, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new FragmentDailyWidgetCourseBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
