/*
 * Abstract data-binding base for a toolbar layout that keeps four of the views passed to its
 * constructor as public fields. It takes eight views but stores only the logo, title and toolbar,
 * plus the badge view exposed as subtitleView.
 */
package app.databinding.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseHomeBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public final ImageView logoView;

    public final TextView titleView;

    public final TextView subtitleView;

    public BaseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoView, ConstraintLayout contentHeader, TextView badge, TextView cashInfo, ImageView signInKid, TextView signInBadge, TextView titleView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = logoView;
        this.titleView = titleView;
        // subtitleView is filled from the badge parameter, not from a view of its own.
        this.subtitleView = badge;
        this.toolbar = toolbar;
    }
}
