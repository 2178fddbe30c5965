package com.telredor.qinssmey.mvp.ui.util;

import android.webkit.WebSettings;

/**
 * Common WebView settings for the app's article pages.
 */
public class WebViewInitUtil {

    /**
     * JavaScript and DOM storage on, the page fitted to the screen width, UTF-8 text.
     */
    public static void webSettingsInit(WebSettings webSettings) {
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDefaultTextEncodingName("utf-8");
    }
}
