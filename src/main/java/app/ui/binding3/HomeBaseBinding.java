/*
 * Gives the home screen binding final fields for its header, scroll view, back and close icons,
 * wallet view and the binding of an included layout. setVariable accepts no variable id. Mapping
 * the views and tracking dirty state are left to subclasses such as HomeFragmentBinding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeBaseBinding extends ViewDataBinding {

	public final androidx.appcompat.widget.AppCompatImageView backIcon;
	public final android.widget.RelativeLayout headerLayout;
	public final androidx.appcompat.widget.AppCompatImageView closeIcon;
	/**
	 * Holds the binding of an included layout. HomeFragmentBinding forwards invalidation, pending
	 * checks, execution and the lifecycle owner to it.
	 */
	public final ProgressActivityBinding walletViewModel;
	public final com.mc.cpyr.running.common.widgets.UserWalletView walletView;
	public final androidx.core.widget.NestedScrollView scrollView;
	/**
	 * The parameter order differs from the field order, so a subclass must pass each view cast
	 * from its bindings slot in the matching position.
	 */
	public HomeBaseBinding(Object _bindingComponent, View root, int localFieldCount
		, androidx.appcompat.widget.AppCompatImageView backIcon
		, com.tz.gg.pipe.view.AutoInsetView btnBack
		, android.widget.LinearLayout descTextView
		, android.widget.RelativeLayout headerLayout
		, ProgressActivityBinding walletViewModel
		, com.mc.cpyr.running.common.widgets.UserWalletView walletView
		, androidx.core.widget.NestedScrollView scrollView
		, androidx.appcompat.widget.AppCompatImageView closeIcon
		, androidx.constraintlayout.widget.ConstraintLayout contentDesc) {
		super(_bindingComponent, root, localFieldCount);
		this.backIcon = backIcon;
		this.headerLayout = headerLayout;
		this.walletViewModel = walletViewModel;
		this.walletView = walletView;
		this.scrollView = scrollView;
		this.closeIcon = closeIcon;
	}

    /** These layouts bind no variable through this path. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
