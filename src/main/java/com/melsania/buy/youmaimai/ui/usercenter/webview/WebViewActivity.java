/*
 * Shows a web page whose address and optional title arrive as intent extras. All setup happens in
 * initListener. A non-empty title replaces the screen title. An empty address stops before the
 * WebView is configured. Otherwise the page loads with caching off, password and form saving off,
 * JavaScript on and zoom off. Links tapped inside the page are logged and then loaded in the same
 * view.
 */
package com.melsania.buy.youmaimai.ui.usercenter.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.utils.LogUtils;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.wv_web)
    WebView wv_web;


    String url = "";
    String title = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_webview;
    }



    @Override
    protected void initListener() {
        url = mIntent.getStringExtra("url");
        title = mIntent.getStringExtra("title");
        // Without a title extra, the activity keeps its default title.
        if (!TextUtils.isEmpty(title)){
            setTitle(title);
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }
        WebSettings webSettings = wv_web.getSettings();
        // LOAD_NO_CACHE fetches from the network every time instead of using cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSavePassword(false);
        wv_web.loadData("", "text/html", "UTF-8");
        // Together with overview mode, the page is laid out at its wide width and zoomed out to
        // fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptEnabled(true);//设置支持JavaScript
        webSettings.setSupportZoom(false);//是否可以缩放，默认true
        wv_web.loadUrl(url);
        //防止中间页加入
        wv_web.removeJavascriptInterface("accessibility");
        wv_web.removeJavascriptInterface("accessibilityTraversal");
        wv_web.removeJavascriptInterface("searchBoxJavaBridge_");
        wv_web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                LogUtils.e("x", "-----------Cmd:" + s);
                return false;
            }

        });
    }

    @Override
    protected void initData() {

    }

}
