/*
 * Serves as the base of the list item's binding. A subclass passes in its mapped views, and this
 * class answers variable lookups itself.
 */
package app.databinding.cashprogress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of ListItemBindingImpl; the mapper of com.mc.cpyr.lib_common builds it. Of the views passed in, only rootLayout is kept. */
public abstract class ListItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The views arrive in a fixed order with texts and images interleaved. The sixth argument is
     * the one stored, so a caller must put the root ConstraintLayout in that position.
     */
    public ListItemBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatTextView thirdText, androidx.appcompat.widget.AppCompatImageView secondImage, androidx.appcompat.widget.AppCompatTextView fourthText
            , androidx.appcompat.widget.AppCompatImageView thirdImage, androidx.appcompat.widget.AppCompatImageView firstImage, androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.appcompat.widget.AppCompatTextView firstText, androidx.appcompat.widget.AppCompatTextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Returning false reports every id as unknown, so a caller setting a variable by id learns
     * that it had no effect.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
