/*
 * Abstract binding base for a layout made of a countdown close view, an image view, a button and a
 * text view.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

/**
 * 绑定类：倒计时关闭区域
 */
public abstract class CloseButtonBinding extends ViewDataBinding {
    /**
     * Only bindingComponent, root and localFieldCount reach ViewDataBinding; the four view
     * arguments are dropped once the call returns, so this class exposes no view fields.
     */
    public CloseButtonBinding(Object bindingComponent, View root, int localFieldCount, CountDownCloseView countdownView, AppCompatImageView closeIcon, AppCompatButton referralButton, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
    }
}
