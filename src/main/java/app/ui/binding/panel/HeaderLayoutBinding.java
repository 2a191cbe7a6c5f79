/*
 * An abstract binding for a header layout that exposes six of its constructor's views as public
 * final fields. The static inflate methods inflate LayoutResourceIds.layoutBack through data
 * binding and cast the result. They therefore work only when the binding generated for that layout
 * extends this class.
 */
package app.ui.binding.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fragment.bridge.LayoutResourceIds;
import androidx.databinding.DataBindingUtil;

public abstract class HeaderLayoutBinding extends ViewDataBinding {
    public final ImageButton button;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final RelativeLayout relativeLayout;
    public final ConstraintLayout rootLayout;
    public final FontScaleTextView textView;

    public HeaderLayoutBinding(Object bindingComponent, View root, int localFieldCount, FontScaleTextView captionText, FontScaleTextView footerText, RunningBorderView progressBar, ImageButton imageButton, FrameLayout contentFrame, ConstraintLayout rootLayout2, FontScaleTextView headerText, ImageView imageView2, RelativeLayout headerLayout) {
        super(bindingComponent, root, localFieldCount);
        // Field names differ from parameter names: textView holds footerText, and relativeLayout
        // holds headerLayout.
        this.textView = footerText;
        this.button = imageButton;
        this.frameLayout = contentFrame;
        this.rootLayout = rootLayout2;
        this.imageView = imageView2;
        this.relativeLayout = headerLayout;
    }

    @Deprecated
    public static HeaderLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns its generated binding. The cast throws
        // ClassCastException if that binding is not a HeaderLayoutBinding. When attachToRoot is
        // true, the inflated view is added to root.
        return (HeaderLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.layoutBack, root, attachToRoot, component);
    }

    public static HeaderLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default DataBindingComponent, which is null unless one was set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
