/*
 * Declares an abstract data binding base that holds eight views of a layout, among them a nested
 * ContentPanelBinding kept as viewModel and a WebView with a ProgressBar. The constructor forwards
 * the component, root and local field count to ViewDataBinding, then stores the views. It has no
 * inflation or binding logic.
 */
package app.ui.binding.panel;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ContentPanelBinding viewModel;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final TextView titleText;
    public final ConstraintLayout toolbar;
    public final WebView webView;
    public final ProgressBar progressBar;

    public ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout, ContentPanelBinding viewModel, ImageView imageLeft, ImageView imageRight,
        ConstraintLayout toolbar, TextView titleText, ConstraintLayout toolbar2, WebView webView,
        ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.viewModel = viewModel;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.titleText = titleText;
        // Taken from the toolbar2 parameter, which follows titleText in the signature.
        this.toolbar = toolbar2;
        this.webView = webView;
        this.progressBar = progressBar;
    }

}
