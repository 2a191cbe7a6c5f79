/*
 * Holds left and right FrameLayout fields, set from the constructor's first two view arguments.
 * Unlike the other bindings here, it has no static inflate method.
 */
package app.databinding.layout2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressFrameBinding extends ViewDataBinding {
	/* INSTANCES */
	public final FrameLayout leftFrame;
	public final FrameLayout rightFrame;

	/* C */
	public ProgressFrameBinding(Object obj, View view, int i, FrameLayout frameLayout, FrameLayout frameLayout2, ProgressBar progressBar) {
		super(obj, view, i);
		this.leftFrame = frameLayout;
		this.rightFrame = frameLayout2;
	}
}
