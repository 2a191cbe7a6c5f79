/*
 * Abstract data-binding base for the layout at LayoutResIds.itemLayoutId, exposing seven of its
 * views as public final fields. The static inflate methods have ViewDataBinding inflate that
 * layout and return the binding. AdLayoutBindingImpl extends this class and feeds its constructor
 * views taken by index from the mapped bindings array.
 */
package app.res.binding.step;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import app.res.ids4.LayoutResIds;

public abstract class AdLayoutBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final TextToolbar toolbar;
    public final RecyclerView listView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView actionText;
    public final ConstraintLayout rootLayout;

    /**
     * Takes eleven views but stores only some of them. subtitleText gets the footerText1 argument
     * and actionText gets progressText, while adContainer, titleText, listView, rootLayout and
     * toolbar each keep their same-named argument. The first three arguments go to
     * ViewDataBinding.
     */
    public AdLayoutBinding(Object _bindingComponent,
                           View _root,
                           int _localFieldCount,
                           FrameLayout adContainer,
                           AutoInsetView rootView,
                           AppCompatTextView progressText,
                           AppCompatTextView contentText,
                           AppCompatTextView footerText,
                           AppCompatTextView footerText1,
                           AppCompatImageView closeImage,
                           AppCompatTextView titleText,
                           RecyclerView listView,
                           ConstraintLayout rootLayout,
                           TextToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.titleText = titleText;
        this.subtitleText = footerText1;
        this.actionText = progressText;
        this.listView = listView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    @Deprecated
    public static AdLayoutBinding inflateWithTag(LayoutInflater inflater,
                                                 ViewGroup viewGroup,
                                                 boolean attachToRoot,
                                                 Object tagObj) {
        // Inflates the itemLayoutId layout into viewGroup, attaching it only when attachToRoot is
        // true, with tagObj as the binding component.
        return inflateInternal(inflater, LayoutResIds.itemLayoutId, viewGroup, attachToRoot, tagObj);
    }

    public static AdLayoutBinding inflate(LayoutInflater inflater,
                                          ViewGroup viewGroup,
                                          boolean attachToRoot) {
        // Passes the library's default binding component, which is null unless one has been set.
        return inflateWithTag(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
