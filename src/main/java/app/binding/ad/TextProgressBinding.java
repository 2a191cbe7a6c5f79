/*
 * Provides typed handles to a content ConstraintLayout, a ProgressBar and four TextViews of one
 * layout, and inflates it with a fixed layout id through ViewDataBinding.inflateInternal. inflate
 * only supplies the default component before delegating to inflateWithObject. The constructor
 * takes its views positionally from a subclass and keeps no other state.
 */
package app.binding.ad;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.LayoutIds;
import androidx.databinding.DataBindingUtil;

public abstract class TextProgressBinding extends ViewDataBinding {

	public final ConstraintLayout contentLayout;
	public final ProgressBar loadingBar;
	public final TextView captionText;
	public final TextView hintText;
	public final TextView nameText;
	public final TextView valueText;

	/**
	 * Arguments are matched by position: the second TextView becomes nameText, the third
	 * valueText, the fourth captionText and the fifth hintText.
	 */
	public TextProgressBinding(Object object, View view, int n, TextView textView, TextView textView2, ConstraintLayout constraintLayout, TextView textView3, ImageView imageView, ProgressBar progressBar, TextView textView4, TextView textView5) {
		super(object, view, n);
		this.nameText = textView2;
		this.contentLayout = constraintLayout;
		this.valueText = textView3;
		this.loadingBar = progressBar;
		this.captionText = textView4;
		this.hintText = textView5;
	}

	@Deprecated
	public static TextProgressBinding inflateWithObject(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl, Object object) {
		return (TextProgressBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layoutId02, viewGroup, bl, object);
	}

	public static TextProgressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
		return TextProgressBinding.inflateWithObject(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
	}
}
