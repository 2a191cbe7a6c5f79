/*
 * Abstract binding base for a dialog layout built from an image view, a button, a countdown close
 * view and six text views; the constructor forwards only component, root and field count and keeps
 * none of the nine views.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

/**
 * 绑定类：弹窗布局
 */
public abstract class DialogBinding extends ViewDataBinding {
    public DialogBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, AppCompatImageView closeIcon, AppCompatButton actionButton, CountDownCloseView countdownView, AppCompatTextView amountText, AppCompatTextView statusText, AppCompatTextView hintText, AppCompatTextView noticeText, AppCompatTextView dialogText) {
        super(bindingComponent, root, localFieldCount);
    }
}
