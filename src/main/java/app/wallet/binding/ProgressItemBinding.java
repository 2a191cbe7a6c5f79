/*
 * Abstract binding base whose constructor takes five views and keeps the progress bar and the
 * message text view as public final fields; subclasses supply the views from their mapped slots.
 */
package app.wallet.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final TextView messageView;

    public ProgressItemBinding(Object obj, View view, int i,
                                ImageView imageView, TextView titleView, ProgressBar progressBar, TextView messageView, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.progressBar = progressBar;
        this.messageView = messageView;
    }

}
