/*
 * Shows one health-information article in a WebView. init builds the article URL from the server
 * base, a fixed path, the "healthinfoid" extra and type=healthinfo, then loads it. The title-bar
 * share button passes that same URL to ShareUtils. setListeners applies the shared WebView
 * settings, keeps followed links inside the WebView, and consumes long presses.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import com.telredor.qinssmey.app.BaseAppliction;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.util.ShareUtils;
import com.telredor.qinssmey.mvp.ui.util.WebViewInitUtil;

/**
 * 健康详情
 */

public class HomePageHealthDetailsActivity extends BaseActivity {


    private LinearLayout titlebar;
    private WebView wv;
    private RelativeLayout rl_fail;
    /**
     * Built in init and read by the share button; it stays null when the intent has no extras.
     */
    private String url;
    private String healthinfoid;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_home_page_health_details;
    }

    @Override
    protected void findViews() {
        titlebar = findViewById(R.id.title_bar);
        wv = findViewById(R.id.wv);
        rl_fail = findViewById(R.id.rl_fail);
    }

    @Override
    protected void init() {
        initTitleBar(titlebar, "资讯详情", true, new String[]{"分享"});
        // layouts is inherited from BaseActivity; index 0 is used as the view for the single "分享"
        // entry given to initTitleBar.
        View img_share0 = layouts.get(0);
        img_share0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtils.shareWeb(HomePageHealthDetailsActivity.this, url);
            }
        });

        Bundle b = this.getIntent().getExtras();
        if (b != null) {
            healthinfoid = b.getString("healthinfoid");
            url = getUrl(healthinfoid);
            wv.loadUrl(url);
        }
    }

    @Override
    protected void setListeners() {
        WebViewInitUtil.webSettingsInit(wv.getSettings());
        rl_fail.setOnClickListener(this);
        wv.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

        });
        // Returning true consumes the long press, so the WebView's own long-press handling does
        // not start.
        wv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // No ids are handled, so clicks on rl_fail have no effect.
        switch (v.getId()) {
        }
    }

    /**
     * Appends with no separator after the base URL and no encoding of the id. With base "S" and id
     * 12 the result is
     * "Sportal/app/information/informationDetail.do?informationId=12&type=healthinfo"; a null id
     * gives "informationId=null".
     */
    private String getUrl(String informationId) {
        StringBuffer sb = new StringBuffer();
        sb.append(BaseAppliction.getServerUrl() + "portal/app/information/informationDetail.do");
        sb.append("?informationId=");
        sb.append(informationId);
        sb.append("&type=healthinfo");
        return sb.toString();
    }

}
