/*
 * Shows one web page in a WebView under a title bar, with both the bar's title and the page chosen
 * by the "title" string extra from the launching screen.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import com.telredor.qinssmey.app.BaseAppliction;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;

/**
 *         description: 更多界面详情
 */
public class PersonalMoreDetailActivity extends BaseActivity {
    private LinearLayout title_bar;
    private WebView detail;
    private String webUrl;
    private String showTitle;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_more_detail;
    }

    @Override
    protected void findViews() {
        title_bar = findViewById(R.id.title_bar);
        detail = findViewById(R.id.personal_more_detail_tv);
    }

    @Override
    protected void init() {
        showTitle = getIntent().getStringExtra("title");
        initTitleBar(title_bar, showTitle, false, null);
        // The title picks the page path that is appended to the server URL from BaseAppliction;
        // only the two titles below assign webUrl, so any other title leaves webUrl as it was
        // before loadUrl runs.
        switch (showTitle) {
            case "申请加盟代理需求":
                webUrl = BaseAppliction.getServerUrl() + "app/pc/about/league_protocol";
                break;
            case "集团介绍":
                webUrl = BaseAppliction.getServerUrl() + "app/pc/about/company_info";
                break;
        }
        detail.loadUrl(webUrl);
        // Loading each requested link back into the same view and returning true keeps link
        // navigation inside this WebView instead of handing the link on to another app.
        detail.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View v) {

    }


}
