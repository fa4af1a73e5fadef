/*
 * Reads the tender id from the intent, then loads the tender page into a WebView by appending the
 * id to a fixed address, with JavaScript on.
 */
package com.bellatro.owner.function.find.activity;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bellatro.owner.R;
import com.bellatro.owner.function.base.FrameActivity;

/**
 * 招标详情: the page of the tender given as the int extra "tendersId".
 */
public class BidDetailActivity extends FrameActivity {

    private String detailsUrl = "http://app.example:8888/front/f/tenders/tenders_detail.act?tendersId=";

    private int tendersId;

    @Override
    protected void receiveDataFromPreActivity() {
        // A missing extra gives 0, which is still appended to the address.
        tendersId = getIntent().getIntExtra("tendersId", 0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_bid_detail);
        setToolbar((Toolbar) findViewById(R.id.toolbar));
        WebView webView = (WebView) findViewById(R.id.detaile_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links opening inside this WebView instead of an outside
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(detailsUrl + tendersId);
    }

    @Override
    protected void initListener() {

    }
}
