/*
 * Declares the wallet view's icon, container and two texts as final fields, which a generated
 * subclass fills once from its mapped views.
 */
package app.databinding.cashprogress;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Binding of the user wallet view: a coin icon and the balance text in a rounded container. */
public abstract class ImageTextBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final ConstraintLayout container;
    public final AppCompatTextView goldText;
    public final AppCompatTextView unitText;

    /**
     * goldText and unitText share a type, so passing them in the wrong order still compiles but
     * swaps the two texts.
     */
    protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView icon, ConstraintLayout container, AppCompatTextView goldText,
            AppCompatTextView unitText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.goldText = goldText;
        this.unitText = unitText;
    }
}
