/*
 * Opens web screens from anywhere in the app through one shared instance obtained from
 * SingletonBase. openUrl and openPage wrap the URL and title in a WebInfo parcel under the extra
 * key info and start PsWebView. openWebActivity instead passes plain string extras to AppWebView.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brilavan.core.kinetic.web.AppWebView;
import com.brilavan.core.kinetic.web.PsWebView;

import app.core.base.SingletonBase;
import app.core.util2.LogHelper2;
import app.core.util2.Preconditions;

public class WebViewLauncher extends SingletonBase {

    public static WebViewLauncher instance() {
        return (WebViewLauncher) SingletonBase.getInstance(WebViewLauncher.class);
    }

    public void openUrl(final Context context, final String url) {
        // The title is passed as null and is stored that way in the WebInfo.
        openPage(context, url, null);
    }

    public void openPage(final Context context, final String url, final String title) {

        // Building and starting the Intent is deferred into a Runnable handed to
        // Preconditions.post2.
        Preconditions.post2(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(context, PsWebView.class);
                WebInfo info = new WebInfo();
                info.url = url;
                info.title = title;
                intent.putExtra("info",info);
                context.startActivity(intent);
            }
        });
    }

    public void openWebActivity(final Context context, final String url, String title, String flag) {
        // A null context or one that is not an Activity fails the instanceof test, so nothing
        // starts and only a debug log records the URL.
        if (context instanceof Activity) {

            Intent intent = new Intent(context, AppWebView.class);
            intent.putExtra("linkUrl", url);
            intent.putExtra("title", title);
            intent.putExtra("flag", flag);
            context.startActivity(intent);
        } else {
            LogHelper2.debugLog("webUtil", "openDialogWebView fail, context is null or context can't instanceof Activity! url is " + url);
        }
    }


}
