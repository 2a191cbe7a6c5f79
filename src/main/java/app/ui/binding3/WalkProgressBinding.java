/*
 * Declares the abstract binding for the layout at LayoutIds.new_ten_water_fragment_home. It
 * exposes the frame container, the arc progress view, the action button, the toolbar, the list,
 * and the title and subtitle texts. The static inflate methods inflate that layout id and cast the
 * result to this type. The three-argument inflate uses the default binding component. The class
 * accepts no binding variables.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids2.LayoutIds;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.mc.cpyr.running.common.widgets.WalkArcProgressView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class WalkProgressBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final WalkArcProgressView arcProgress;
    public final AppCompatButton actionButton;
    public final TextToolbar toolbar;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textSubtitle;

    /**
     * Passes obj, root and localFieldCount to ViewDataBinding and stores seven views. The order is
     * positional and differs from the field order: progressView comes after both text views and
     * just before the button, and titleText comes before subtitleText. A subclass that swaps
     * arguments of the same type would compile but bind the wrong views.
     */
    public WalkProgressBinding(Object obj, View root, int localFieldCount, FrameLayout frameLayout, ConstraintLayout firstLayout, AutoInsetView content, AppCompatImageView firstImage, AppCompatImageView secondImage, TextToolbar toolbar, ConstraintLayout secondLayout, AppCompatImageView thirdImage, RecyclerView recyclerView, AppCompatImageView fourthImage, AppCompatTextView titleText, AppCompatTextView subtitleText, WalkArcProgressView progressView, AppCompatImageView fifthImage, AppCompatButton appCompatButton, ConstraintLayout thirdLayout) {
        super(obj, root, localFieldCount);
        this.frameContainer = frameLayout;
        this.arcProgress = progressView;
        this.actionButton = appCompatButton;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.textTitle = titleText;
        this.textSubtitle = subtitleText;
    }

    @NonNull
    public static WalkProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), so any adapters come from the default
        // component registered for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WalkProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while LayoutIds.new_ten_water_fragment_home is bound by a subclass of this
        // type.
        return (WalkProgressBinding) inflateInternal(inflater, LayoutIds.new_ten_water_fragment_home, root, attachToRoot, component);
    }

    /** These layouts bind no variable through this path; setters are called directly. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
