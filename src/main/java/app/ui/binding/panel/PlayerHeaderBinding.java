/*
 * An abstract binding for a player header layout that exposes seven of its constructor's views,
 * including a FontScaleButton and a FontScaleTextView. The static inflate methods inflate
 * LayoutResourceIds.layoutRoot through data binding and cast the result. They work only when the
 * generated binding for that layout extends this class.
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
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fragment.bridge.LayoutResourceIds;
import androidx.databinding.DataBindingUtil;

public abstract class PlayerHeaderBinding extends ViewDataBinding {
    public final ImageButton button;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final RelativeLayout relativeLayout;
    public final ConstraintLayout rootLayout;
    public final FontScaleButton scaleButton;
    public final FontScaleTextView scaleTextView;

    public PlayerHeaderBinding(Object bindingComponent, View root, int localFieldCount, FontScaleButton playButton, FontScaleTextView headerText, RunningBorderView progressBar, ImageButton imageButton, FrameLayout contentFrame, ConstraintLayout rootLayout2, ImageView imageView2, RelativeLayout headerLayout) {
        super(bindingComponent, root, localFieldCount);
        // Field names differ from parameter names: scaleButton holds playButton, scaleTextView
        // holds headerText, and relativeLayout holds headerLayout.
        this.scaleButton = playButton;
        this.scaleTextView = headerText;
        this.button = imageButton;
        this.frameLayout = contentFrame;
        this.rootLayout = rootLayout2;
        this.imageView = imageView2;
        this.relativeLayout = headerLayout;
    }

    @Deprecated
    public static PlayerHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns its generated binding. The cast throws
        // ClassCastException if that binding is not a PlayerHeaderBinding. When attachToRoot is
        // true, the result is added to root.
        return (PlayerHeaderBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.layoutRoot, root, attachToRoot, component);
    }

    public static PlayerHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent, which is null unless one was registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
