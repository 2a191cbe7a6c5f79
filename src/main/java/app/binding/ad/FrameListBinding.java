/*
 * Declares typed, public final handles to six views of one inflated layout, plus two static
 * factories that inflate that layout through the data binding runtime. inflate supplies
 * DataBindingUtil's default component and delegates to inflateWithObject. inflateWithObject passes
 * a fixed layout id to ViewDataBinding.inflateInternal and casts the result to this type. The
 * constructor receives views that a subclass has already resolved, stores them and keeps no other
 * state.
 */
package app.binding.ad;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tz.abs.view.IconImageView;

import app.resource.ids.LayoutIds;
import androidx.databinding.DataBindingUtil;

public abstract class FrameListBinding extends ViewDataBinding {

	public final ConstraintLayout bottomLayout;
	public final LottieAnimationView animationView;
	public final FrameLayout leftFrame;
	public final FrameLayout rightFrame;
	public final ConstraintLayout topLayout;
	public final ImageView iconImage;

	/**
	 * n is forwarded unchanged to ViewDataBinding. The view arguments arrive in the order
	 * FrameListBindingImpl pulls them from its resolved-view array, so reordering parameters here
	 * means reordering that call too.
	 */
	public FrameListBinding(Object object, View view, int n, FrameLayout frameLayout, LottieAnimationView lottieAnimationView, FrameLayout frameLayout2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, IconImageView iconImageView, TextView textView) {
		super(object, view, n);
		this.leftFrame = frameLayout;
		this.animationView = lottieAnimationView;
		this.rightFrame = frameLayout2;
		this.topLayout = constraintLayout;
		this.bottomLayout = constraintLayout2;
		this.iconImage = imageView;
	}

	@Deprecated
	public static FrameListBinding inflateWithObject(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl, Object object) {
		// bl says whether the new view is attached to viewGroup. The cast throws
		// ClassCastException if this layout id yields a binding of another type.
		return (FrameListBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layoutId06, viewGroup, bl, object);
	}

	public static FrameListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
		return FrameListBinding.inflateWithObject(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
	}
}
