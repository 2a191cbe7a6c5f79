/*
 * Abstract view binding for the about layout, exposing its recycler list and two text views as
 * final fields, plus a handler slot that subclasses fill through bindListener. Callers get a
 * concrete instance from inflate, which hands the layout id and a binding component to the data
 * binding library's inflateInternal.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle3.LayoutIds;
import com.vellafen.openlib.ui.about.AboutFragment;

public abstract class AboutBinding extends ViewDataBinding {

    public AboutFragment.AboutItem handler;

    public final RecyclerView recyclerView;

    public final TextView versionText;

    public final TextView descriptionText;

    /**
     * Only recyclerView, versionText and descriptionText are stored here; the first three
     * arguments go to ViewDataBinding.
     */
    public AboutBinding(Object _bindingComponent, View _root, int _localFieldCount 
        , ConstraintLayout rootLayout
        , View test
        , RecyclerView recyclerView
        , TextView versionText
        , TextView descriptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.versionText = versionText;
        this.descriptionText = descriptionText;
    }

    /**
     * Uses the default binding component; when attachToRoot is true the inflated view is added to
     * root.
     */
    public static AboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<AboutBinding>inflateInternal(inflater, LayoutIds.layoutAbout, root, attachToRoot, bindingComponent);
    }

    public abstract void bindListener(AboutFragment.AboutItem item);

}
