/*
 * Abstract ViewDataBinding base for a text layout; its constructor takes the component, root,
 * local field count and four views, and forwards the first three to the parent.
 */
package app.databinding.cashprogress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class TextLayoutBinding extends ViewDataBinding {
    public TextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btAdclose
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.constraintlayout.widget.ConstraintLayout textLayout
        , androidx.appcompat.widget.AppCompatTextView tipsAdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
