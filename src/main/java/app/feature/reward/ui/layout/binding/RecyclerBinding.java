/*
 * A root-only binding. The constructor hands the component and the root to PlainLayoutBinding,
 * which does the work, and no views are looked up by id.
 */
package app.feature.reward.ui.layout.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.core.common.ui.databinding.PlainLayoutBinding;

/** The binding that com.mc.cpyr.running.step_reward's mapper builds for layoutRecycler: it holds the root. */
public class RecyclerBinding extends PlainLayoutBinding {
    public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
