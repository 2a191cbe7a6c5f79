/*
 * Declares the views shared by a three-step progress layout binding: three step icons, two step
 * labels, two progress bars and a title. It also holds a CashProgressLayout whose observable
 * values subclasses write into those views. The views are fixed at construction, while the layout
 * object arrives later through setProgressLayout, which each subclass implements.
 */
package app.databinding.cashprogress;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

public abstract class CashBaseBinding extends ViewDataBinding {
    /**
     * Unlike the views, this field is not final; it stays null until setProgressLayout stores a
     * layout in it.
     */
    public CashProgressLayout progressLayout;
    public final AppCompatImageView imageFirst;
    public final AppCompatTextView textFirst;
    public final AppCompatImageView imageSecond;
    public final AppCompatTextView textSecond;
    public final AppCompatImageView imageThird;
    public final ProgressBar progressBarOne;
    public final ProgressBar progressBarTwo;
    public final TextView textTitle;

    /**
     * Implementations store the layout and schedule a rebind so the views pick up its values.
     */
    public abstract void setProgressLayout(CashProgressLayout progressLayout);

    public CashBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageFirst, AppCompatTextView textFirst, AppCompatImageView imageSecond, AppCompatTextView textSecond, AppCompatImageView imageThird, ProgressBar progressBarOne, ProgressBar progressBarTwo, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.textFirst = textFirst;
        this.imageSecond = imageSecond;
        this.textSecond = textSecond;
        this.imageThird = imageThird;
        this.progressBarOne = progressBarOne;
        this.progressBarTwo = progressBarTwo;
        this.textTitle = textTitle;
    }
}
