/*
 * Abstract binding for the detail layout. It exposes that layout's title and reward texts, loading
 * and success animations, several constraint containers, two buttons, a list and a frame container
 * as public final views. A concrete subclass fills them in through the positional constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AdDetailBinding extends ViewDataBinding {
  public final AppCompatButton closeLayout;
  public final ConstraintLayout contentLayout;
  public final FrameLayout frameContainer;
  public final LottieAnimationView loadingAnim;
  public final RecyclerView listView;
  public final ConstraintLayout innerLayout;
  public final ConstraintLayout progressLayout;
  public final AppCompatButton rewardLayout;
  public final AppCompatTextView rewardText;
  public final ConstraintLayout rootLayout;
  public final LottieAnimationView successAnim;
  public final AppCompatTextView titleText;

  /**
   * Parameters are matched by position, and field names do not follow parameter order. For
   * example, probe (the eighth view argument) becomes frameContainer, and token (the fifteenth)
   * becomes rewardLayout. Any change to this order must be mirrored in the subclass's super call,
   * or views will be cast into the wrong slots.
   */
  public AdDetailBinding(Object component , View util, int feed,
      AppCompatTextView wheel, LottieAnimationView grid, ConstraintLayout link,
      AppCompatTextView frame, AppCompatTextView kernel, AppCompatButton matrix,
      ConstraintLayout strip, FrameLayout probe, View fold,
      LottieAnimationView hash, ConstraintLayout raft, AppCompatTextView marker,
      ConstraintLayout packet, AppCompatTextView node, AppCompatButton token,
      RecyclerView list, AppCompatTextView cursor) {
    super(component, util, feed);
    this.titleText = wheel;
    this.loadingAnim = grid;
    this.contentLayout = link;
    this.rewardText = kernel;
    this.closeLayout = matrix;
    this.progressLayout = strip;
    this.rewardLayout = token;
    this.successAnim = hash;
    this.rootLayout = raft;
    this.innerLayout = packet;
    this.listView = list;
    this.frameContainer = probe;
  }
}
