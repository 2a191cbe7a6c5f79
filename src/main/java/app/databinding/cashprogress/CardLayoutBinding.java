package app.databinding.cashprogress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the card layout binding. Subclasses pass their views in this parameter order.
 */
abstract public class CardLayoutBinding extends ViewDataBinding {
    public CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btAdclose
        , androidx.cardview.widget.CardView card
        , androidx.appcompat.widget.AppCompatButton cashBtn
        , androidx.appcompat.widget.AppCompatImageView cashImg
        , androidx.constraintlayout.widget.ConstraintLayout cashProLayout
        , androidx.appcompat.widget.AppCompatTextView cashTips
        , android.widget.LinearLayout llTop
        , com.mc.cpyr.lib_common.widgets.MySelfGoldView selfHead
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // _localFieldCount tells ViewDataBinding how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
