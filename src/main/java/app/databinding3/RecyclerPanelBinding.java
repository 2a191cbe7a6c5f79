/*
 * Abstract data-binding base that keeps seven views as public fields and holds one
 * ConsentViewModel variable. The model arrives either through setViewModel or through setVariable
 * with the matching id, which forwards to that same abstract setter for a subclass to implement.
 * inflate creates the binding mapped to LayoutIds.layoutList.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.lookup.ConsentViewModel;

/**
 * The privacy agreement dialog: title and text (bound to the view model), a list, and the left
 * (accept) and right (decline) buttons.
 */
public abstract class RecyclerPanelBinding extends ViewDataBinding {
    public final Button leftButton;
    public final Barrier buttonBarrier;
    public final Button rightButton;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView cardView;
    public final TextView titleView;

    /**
     * getViewModel returns this field as it is, so it reads null until something assigns it.
     */
    protected ConsentViewModel viewModel;

    public RecyclerPanelBinding(Object component, View root, int localFieldCount, Button leftButton,
            Barrier buttonBarrier, Button rightButton, RecyclerView recyclerView,
            TextView subtitleView, TextView cardView, TextView titleView) {
        super(component, root, localFieldCount);
        this.leftButton = leftButton;
        this.buttonBarrier = buttonBarrier;
        this.rightButton = rightButton;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.cardView = cardView;
        this.titleView = titleView;
    }

    public ConsentViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ConsentViewModel viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ConstIds.indexEight is accepted, and any other id returns false to show the
        // variable was not taken. A value of another type under that id throws ClassCastException
        // at the cast, while null passes straight to setViewModel.
        if (variableId != app.lifecycle3.ConstIds.indexEight) return false;
        setViewModel((ConsentViewModel) variable);
        return true;
    }

    public static RecyclerPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, app.lifecycle3.LayoutIds.layoutList, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
