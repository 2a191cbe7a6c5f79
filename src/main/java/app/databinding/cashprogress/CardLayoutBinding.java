/*
 * Declares one final field per view of a card layout: close and cash images, a card, a cash
 * button, a container, tips and title text, a top row and a gold view. The constructor forwards
 * the component, root and local field count to ViewDataBinding and stores each view exactly as
 * given.
 */
package app.databinding.cashprogress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class CardLayoutBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView btAdclose;
    public final androidx.cardview.widget.CardView card;
    public final androidx.appcompat.widget.AppCompatButton cashBtn;
    public final androidx.appcompat.widget.AppCompatImageView cashImg;
    public final androidx.constraintlayout.widget.ConstraintLayout cashProLayout;
    public final androidx.appcompat.widget.AppCompatTextView cashTips;
    public final android.widget.LinearLayout llTop;
    public final com.mc.cpyr.lib_common.widgets.MySelfGoldView selfHead;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * Views are matched by position, so a subclass must pass them in this exact order; the final
     * fields are set only here.
     */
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
        // The local field count tells ViewDataBinding how many observable fields this binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btAdclose = btAdclose;
        this.card = card;
        this.cashBtn = cashBtn;
        this.cashImg = cashImg;
        this.cashProLayout = cashProLayout;
        this.cashTips = cashTips;
        this.llTop = llTop;
        this.selfHead = selfHead;
        this.tvTitle = tvTitle;
    }
}
