package com.brilavan.core.kinetic.web;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** Stand-in for the SDK's web page activity: shows the page of the "linkUrl" extra. */
public class AppWebView extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        setContentView(web);
        String url = getIntent().getStringExtra("linkUrl");
        if (url != null) web.loadUrl(url);
    }
}
