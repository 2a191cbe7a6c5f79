/*
 * Abstract binding for the card layout. The inflate helpers inflate LayoutIds.cardLayout through
 * ViewDataBinding.inflateInternal and cast the result, and the concrete subclass supplies the
 * resolved views to the constructor.
 */
package app.databinding.layout3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.ids.LayoutIds;

public abstract class CardBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final AppCompatImageView imageView;
    public final ConstraintLayout rootLayout;

    /**
     * Keeps the button, the image and the root layout in public fields. The two text-view
     * arguments are accepted but not stored.
     */
    public CardBinding(Object bindingComponent, View root, int localFieldCount,
                  AppCompatButton actionButton, AppCompatImageView imageView, ConstraintLayout rootLayout,
                  AppCompatTextView cardTextView, AppCompatTextView coverView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }

    /**
     * Delegates using DataBindingUtil's default component, so callers need not supply one.
     */
    public static CardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only if inflation produces a CardBinding subclass. The parent and
        // attachToRoot are passed straight through to inflateInternal.
        return (CardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.cardLayout, root, attachToRoot, bindingComponent);
    }
}
