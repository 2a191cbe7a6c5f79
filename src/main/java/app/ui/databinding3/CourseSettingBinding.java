/*
 * Typed data-binding holder for one inflated layout that exposes a single text view, with static
 * factories that build that layout and return the binding. The three-argument factory supplies
 * DataBindingUtil's default binding component and delegates to the four-argument one, which asks
 * ViewDataBinding.inflateInternal to inflate the view tree.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.resource.ids2.ResourceIdSetB;
import androidx.databinding.DataBindingUtil;

public abstract class CourseSettingBinding extends ViewDataBinding {

    public final AppCompatTextView courseName;

    public CourseSettingBinding(Object localFieldId, View root, int localFieldCount, AppCompatImageView iconImage,
           AppCompatTextView courseName, AppCompatTextView labelText, AppCompatTextView subLabelText) {
        super(localFieldId, root, localFieldCount);
        this.courseName = courseName;
    }

    @Deprecated
    public static CourseSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the layout ResourceIdSetB.resIdB01 generates this binding class
        // or a subclass; otherwise it throws ClassCastException.
        return (CourseSettingBinding)ViewDataBinding.inflateInternal(inflater, ResourceIdSetB.resIdB01, root,
                attachToRoot, component);
    }

    public static CourseSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
