/*
 * Abstract ViewDataBinding subclass whose constructor forwards the binding component, root view
 * and local field count to ViewDataBinding, and which declares no fields.
 */
package app.ui.binding.item;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdCardBinding extends ViewDataBinding {
	/* C */
	public AdCardBinding(Object bindingComponent, View root, int localFieldCount
	, ImageButton closeButton
	, TextView adTitle
	, TextView adDescription
	, ImageView adIcon
	, TextView adTag
	) {
		super(bindingComponent, root, localFieldCount);
	}
}
