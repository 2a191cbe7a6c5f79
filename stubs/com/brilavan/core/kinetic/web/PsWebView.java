package com.brilavan.core.kinetic.web;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import java.io.Serializable;

/** Stand-in for the SDK's privacy/agreement page activity: shows the url of the "info" extra. */
public class PsWebView extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        setContentView(web);
        Serializable info = getIntent().getSerializableExtra("info");
        try {
            Object url = info == null ? null : info.getClass().getField("url").get(info);
            if (url != null) web.loadUrl(url.toString());
        } catch (ReflectiveOperationException ignored) {
        }
    }
}
