/*
 * An abstract binding for a plain header layout that exposes two TextViews, an image button, a
 * frame, an image and a RelativeLayout. The static inflate methods inflate
 * LayoutResourceIds.layoutDivider through data binding and cast the result. They work only when
 * the generated binding for that layout extends this class.
 */
package app.ui.binding.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.RunningBorderView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fragment.bridge.LayoutResourceIds;
import androidx.databinding.DataBindingUtil;

public abstract class SimpleHeaderBinding extends ViewDataBinding {
    public final ImageButton button;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final RelativeLayout relativeLayout;
    public final TextView textView1;
    public final TextView textView2;

    public SimpleHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView headerText, TextView captionText, RunningBorderView progressBar, ImageButton imageButton, FrameLayout contentFrame, ConstraintLayout rootLayout, ImageView imageView2, RelativeLayout headerLayout) {
        super(bindingComponent, root, localFieldCount);
        // textView1 takes the headerText argument and textView2 takes captionText, so the two text
        // arguments must not be swapped.
        this.textView1 = headerText;
        this.textView2 = captionText;
        this.button = imageButton;
        this.frameLayout = contentFrame;
        this.imageView = imageView2;
        this.relativeLayout = headerLayout;
    }

    @Deprecated
    public static SimpleHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns the binding generated for the inflated layout. If that binding
        // is not a SimpleHeaderBinding, the cast throws ClassCastException. With attachToRoot
        // true, the view is added to root.
        return (SimpleHeaderBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.layoutDivider, root, attachToRoot, component);
    }

    public static SimpleHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
