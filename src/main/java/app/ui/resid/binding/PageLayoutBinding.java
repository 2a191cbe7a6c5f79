/*
 * Declares the binding type for the page layout, holding final references to its panels, texts,
 * images and two recycler views. The constructor takes its views in a fixed positional order that
 * PageLayoutBindingImpl matches when casting its bindings array, so reordering parameters here
 * means reordering those casts.
 */
package app.ui.resid.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PageLayoutBinding extends ViewDataBinding {
  /**
   * From slot 2; one of the four panels executeBindings gives a rounded background.
   */
  public final ConstraintLayout actionLayout;

  public final ConstraintLayout contentLayout;

  public final FrameLayout frameContainer;

  /**
   * From slot 6, the view with imageViewId.
   */
  public final ImageView logoImage;

  /**
   * From slot 9, the view with layoutNinthId; it gets no background in executeBindings.
   */
  public final ConstraintLayout panelBottomLayout;

  public final ConstraintLayout panelLeftLayout;

  public final ConstraintLayout panelTopLayout;

  /**
   * From slot 7, the view with textFirstId.
   */
  public final TextView priceText;

  public final TextView descText;

  /**
   * From slot 16, the view with textFourthId.
   */
  public final TextView ctaText;

  public final RecyclerView recyclerBottom;

  public final RecyclerView recyclerTop;

  public final TextView subtitleText;

  /**
   * From slot 14, the view with textFifthId, not the one with titleTextId.
   */
  public final TextView titleText;

  public PageLayoutBinding(Object dataBindingComponent, View root, int localFieldCount, final ConstraintLayout panelTopLayout, final ConstraintLayout panelBottomLayout, final ConstraintLayout panelLeftLayout, final ImageView imageSecond, final ImageView logoImage, RecyclerView recyclerBottom, final ConstraintLayout actionLayout, final AppCompatTextView actionSecondText, final CardView cardView, final ConstraintLayout contentLayout, final AppCompatTextView actionText, final FrameLayout frameContainer, RecyclerView recyclerTop, final TextView titleText, final TextView textSixth, final TextView titleTextSecond, final TextView subtitleText, final TextView priceText, final TextView descText, final TextView ctaText, final AppCompatImageView iconImage) {
    super(dataBindingComponent, root, localFieldCount);
    this.panelTopLayout = panelTopLayout;
    this.panelBottomLayout = panelBottomLayout;
    this.panelLeftLayout = panelLeftLayout;
    this.logoImage = logoImage;
    this.recyclerBottom = recyclerBottom;
    this.actionLayout = actionLayout;
    this.contentLayout = contentLayout;
    this.frameContainer = frameContainer;
    this.recyclerTop = recyclerTop;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.descText = descText;
    this.ctaText = ctaText;
  }
}
