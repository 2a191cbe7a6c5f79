/*
 * Abstract binding base for a layout with a step text view and a VerticalProgress; its constructor
 * forwards only the component, root and field count and keeps neither view.
 */
package app.res.binding.step;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.walk_run.module_step.view.VerticalProgress;

public abstract class StepProgressBinding extends ViewDataBinding {
    public StepProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatTextView tvStep, VerticalProgress pbProgress) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
