/*
 * Shows a themed dialog that holds a WebView loading a given URL, with a loading view and a close
 * button that dismisses the dialog. onCreate calls initDialog once, which inflates the layout,
 * wires the WebView through setupWebView, then sizes the window. Page scripts reach the host
 * through the JsBridge object named notice_js_object, which forwards events to the DialogCallback
 * and closes the dialog. Downloads that the page starts go through a confirmation AlertDialog
 * before they are queued in DownloadManager2. Layout, id, style and color resources are all looked
 * up by name at runtime, and getIdentifier returns 0 when a name does not exist.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Locale;

import app.download.task.DownloadManager2;

public class NoticeDialog extends Dialog
{
    private final String url;
    private final Activity activity;
    private WebView webView;
    private String pkgName;
    /**
     * Set in setupWebView and set back to null once it is hidden, so the load-finished callback
     * fires at most once.
     */
    private View loadingView = null;
    private DialogCallback callback;
    /**
     * Guards initDialog so that repeated calls, including the one from onCreate, inflate and
     * configure the dialog only once.
     */
    private boolean initialized = false;
    private String title;

    public NoticeDialog(Activity context, String title, String url) {
        // The dialog theme is resolved by name from the host package's styles.
        super(context, context.getResources().getIdentifier("CustomThemeDialog", "style", context.getPackageName()));
        this.url = url;
        this.activity = context;
    }

    /**
     * Width and height are both scaled from the screen width in pixels: on a 1080-pixel-wide
     * display, initDialog's 0.8 and 1.05 give 864 by 1134.
     */
    public void setSizeRatio(float wRatio, float hRatio) {
        Window window = getWindow();
        WindowManager wm = activity.getWindowManager();
        WindowManager.LayoutParams lp = window.getAttributes();
        Display display = wm.getDefaultDisplay(); //为获取屏幕宽
        DisplayMetrics d = new DisplayMetrics();
        display.getMetrics(d);
        double m = d.widthPixels;
        lp.height = (int) (hRatio * m);
        lp.width = (int) (wRatio * m);
        window.setAttributes(lp);
    }

    public void initDialog() {

        if (initialized) {
            return;
        }
        initialized = true;
        pkgName = activity.getPackageName();
        LayoutInflater factory = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int lytId = activity.getResources().getIdentifier("notice_dialog", "layout", pkgName);
        View view = factory.inflate(lytId, null);
        setContentView((ViewGroup)view);
        int bgId = activity.getResources().getIdentifier("translucent","color", pkgName);
        getWindow().setBackgroundDrawableResource(bgId);

        // Runs after setContentView because setupWebView finds its views in the inflated layout;
        // sizing the window comes last.
        setupWebView(title, url);
        setSizeRatio(0.8f, 1.05f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
    }

    public void setupWebView(String title, String url) {

        // findViewById only finds this view after initDialog has set the content view.
        webView = findViewById(activity.getResources().getIdentifier("notice_webview", "id", pkgName));

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(false);
        }

        webView.setDownloadListener(new DownloadHandler());
        webView.setWebViewClient(new NoticeWebClient());
        // Page scripts call the JsBridge methods through this global name.
        webView.addJavascriptInterface(new JsBridge(), "notice_js_object");
        webView.loadUrl(url);

        // The loading view stays visible until NoticeWebClient hides it, on the first load that
        // finishes or fails.
        loadingView = findViewById(activity.getResources().getIdentifier("notice_loading", "id", pkgName));

        ImageButton closeButton = findViewById(activity.getResources().getIdentifier("notice_close", "id", pkgName));
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The loading label is replaced with English text for every language except Chinese; for
        // zh the layout's own text is kept.
        TextView text = findViewById(activity.getResources().getIdentifier("loading_text_id", "id", pkgName));
        if(null!=text){
            Locale locale =  activity.getResources().getConfiguration().locale;
            String language = locale.getLanguage();
            if (!language.equalsIgnoreCase("zh")) {
                text.setText("loading...");
            }
        }
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    /**
     * Receives the one-time load-finished notice and every JsBridge event, named by the method
     * that raised it.
     */
    public static interface DialogCallback {
        void onLoadFinished(NoticeDialog dialog);
        void onJsEvent(String method, String param);
    }

    final class JsBridge {

        @JavascriptInterface
        public void jumpTo(String param) {

            if (callback != null) {
                callback.onJsEvent("jumpTo", param);
            }

            NoticeDialog.this.cancel();
        }

        @JavascriptInterface
        public void giveReward(String flag ) {

            if (callback != null) {
                callback.onJsEvent("giveReward", flag);
            }

            NoticeDialog.this.cancel();
        }

        @JavascriptInterface
        public void goback() {
            NoticeDialog.this.onBackPressed();
        }
    }

    private class NoticeWebClient extends WebViewClient {

        /**
         * 0 while the current navigation has no error; onReceivedError sets it to 1, and it is
         * reset when a new URL is overridden.
         */
        private int errorFlag = 0;

        /**
         * Every link loads inside this WebView instead of going to another app. An empty URL is
         * swallowed, because true is returned either way.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            errorFlag = 0;

            if (url.length() > 0) {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // After an error the finish event is ignored, so onLoadFinished is not reported for a
            // failed page.
            if (errorFlag == 0) {

                // Because loadingView is nulled here, only the first successful finish hides it
                // and notifies the callback; later pages do nothing.
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                    loadingView = null;

                    if (callback != null) {
                        callback.onLoadFinished(NoticeDialog.this);
                    }
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // On failure the loading view is hidden and cleared without notifying the callback, so
            // onLoadFinished never fires afterwards.
            errorFlag = 1;

            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
                loadingView = null;
            }
        }
    }

    /**
     * Queues the URL with DownloadManager2 under a display name that depends on the language. The
     * description is made unique by the current time in milliseconds, for example
     * fileName1700000000000.
     */
    private void startDownload(String url) {

        DownloadManager2 manager = DownloadManager2.getInstance(activity);
        Locale locale = activity.getResources().getConfiguration().locale;
        String language = locale.getLanguage().toLowerCase();
        boolean isZh = language.contains("zh");
        String name  = isZh ? "\u5e94\u7528\u4e0b\u8f7d" : "Downloading";

        DownloadManager2.DownloadTask task = new DownloadManager2.DownloadTask(url);
        task.setFileName(name);
        task.setDescription("fileName" + System.currentTimeMillis());
        manager.addTask(task);
    }

    /**
     * Sits between the page's download requests and startDownload, asking the user to confirm
     * first.
     */
    private class DownloadHandler implements DownloadListener {

        /**
         * Holds the most recently requested URL, which the positive button reads when it is
         * clicked.
         */
        private String url;
        private Dialog confirmDialog;

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            this.confirmDownload(url);
        }

        private void confirmDownload(String url) {

            // Stored before the guard, so a second request while the prompt is open replaces the
            // target: request A, then B, then confirm downloads only B.
            this.url = url;

            // Only one confirmation dialog exists at a time; every exit path sets it back to null
            // so the next request builds a new one.
            if (null == confirmDialog) {

                String title;
                String message;
                String confirmText;
                String cancleText;

                String language = activity.getResources().getConfiguration().locale.getLanguage();
                if (!language.equalsIgnoreCase("zh")) {
                    title = "Tips";
                    message = "Confirm the download?";
                    confirmText = "confirm";
                    cancleText = "cancle";
                } else {
                    title = "\u63d0\u793a";
                    message = "\u786e\u8ba4\u4e0b\u8f7d\u5417\uff1f";
                    confirmText = "\u786e\u5b9a";
                    cancleText = "\u53d6\u6d88";
                }

                confirmDialog = new AlertDialog.Builder(activity)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                NoticeDialog.this.startDownload(DownloadHandler.this.url);
                                confirmDialog = null;
                            }
                        })
                        .setNegativeButton(cancleText, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                confirmDialog = null;
                            }
                        }).show();
                // Touches outside cannot dismiss it; the Back key still can, and the dismiss
                // listener covers that path.
                confirmDialog.setCanceledOnTouchOutside(false);
                confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        confirmDialog = null;
                    }
                });
            }
        }
    }
}
