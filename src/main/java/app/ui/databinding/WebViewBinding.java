package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.browser.shell.ui.R;
import app.webview.WebViewController;

/**
 * Holds the views of the web_view layout and the controller they show. Subclasses decide how
 * bindings run.
 */
public abstract class WebViewBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final Button button;

  public final WebView webView;

  /**
   * Written by setViewModel and read on each binding pass.
   */
  public WebViewController mViewModel;

  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, Button button, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.button = button;
    this.webView = webView;
  }

  public abstract void setViewModel(WebViewController viewModel);

  /**
   * Takes an explicit binding component. The three-argument overload passes the default one.
   */
  @Deprecated
  public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, R.layout.web_view, root, attachToRoot, component);
  }

  public static WebViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
