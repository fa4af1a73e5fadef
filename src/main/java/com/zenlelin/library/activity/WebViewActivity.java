/*
 * Builds a vertical layout in code with a Toolbar above a WebView. It makes the Toolbar the action
 * bar with an up arrow, then loads the content named by the intent extras.
 */
package com.zenlelin.library.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.zenlelin.library.activity.base.BaseActivity;

/**
 * Shows the page at the "url" extra, or the "html" extra when the url is empty, under the
 * "title" extra.
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        layout.addView(toolbar);
        layout.addView(webView);
        setContentView(layout);
        // Must run after the Toolbar is in the layout and before getSupportActionBar, which would
        // otherwise have no bar to return.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            // Runs when url is null or empty. The html is read as UTF-8, and it has no base URL to
            // resolve relative links against.
            webView.loadDataWithBaseURL(null, getIntent().getStringExtra("html"), "text/html", "UTF-8", null);
        }
    }
}
