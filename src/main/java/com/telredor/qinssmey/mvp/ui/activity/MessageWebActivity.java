/*
 * Shows one of four fixed server pages in a WebView under a title bar, picked by the "title"
 * extra, and its share button sends the page link through the Umeng share panel. init builds the
 * URL, applies the WebViewInitUtil settings and the two inner clients, then loads the page. The
 * view client keeps all navigation inside the same WebView, cancels loads on SSL errors and calls
 * a page's autoplay() after each load. The chrome client swaps the WebView and title bar for any
 * full-screen view the page requests, in landscape, and restores them in portrait. The lifecycle
 * callbacks forward pause, resume and destroy to the WebView, and pause and resume to the Umeng
 * analytics session.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.util.CustomUMShareListener;
import com.telredor.qinssmey.mvp.ui.util.WebViewInitUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/*消息中显示的网页
*/
public class MessageWebActivity extends BaseActivity {
    private LinearLayout title_bar;
    private WebViewInitUtil webViewInitUtil;
    private WebView webView;
    private FrameLayout mFrameLayout;
    private InsideWebChromeClient mInsideWebChromeClient;
    private InsideWebViewClient mInsideWebViewClient;
    /**
     * URL set by init and reused by shareWeb, so the shared link is always the first page opened,
     * not a later page the user navigated to.
     */
    private String webUrl;
    private String type;


    @Override
    protected int setContentLayout() {
        return R.layout.activity_message_web;
    }

    @Override
    protected void findViews() {
        title_bar = findViewById(R.id.title_bar);
        webView = findViewById(R.id.message_webview);
        mFrameLayout = findViewById(R.id.message_web_fl);
    }

    @Override
    protected void init() {
        String title=getIntent().getStringExtra("title");
        String infoId=getIntent().getStringExtra("infoId");
        initTitleBar(title_bar, title, true, new String[]{"分享"});
        // Clicking the first title-bar layout opens the share panel for webUrl.
        layouts.get(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareWeb();
            }
        });

        webViewInitUtil = new WebViewInitUtil();
        // The title extra doubles as the page key: each of the four known titles maps to a path
        // under the server URL, e.g. "联系我们" gives getServerUrl() + "app/pc/about/callmy"; any
        // other title leaves webUrl unset.
        switch (title){
            case "集团介绍":
                webUrl=BaseAppliction.getServerUrl() + "app/pc/about/company_info";
                break;
            case "联系我们":
                webUrl=BaseAppliction.getServerUrl() + "app/pc/about/callmy";
                break;
            case "企业文化":
                webUrl=BaseAppliction.getServerUrl() + "app/pc/about/com_culture";
                break;
            case "专家顾问":
                webUrl=BaseAppliction.getServerUrl() + "app/pc/about/expert_advisor";
                break;
        }

        WebSettings webSettings = webView.getSettings();
        webViewInitUtil.webSettingsInit(webSettings);
        mInsideWebChromeClient = new InsideWebChromeClient();
        mInsideWebViewClient = new InsideWebViewClient();
        // The clients and settings are installed before loadUrl so the first request already uses
        // them.
        webView.setWebViewClient(mInsideWebViewClient);
        webView.setWebChromeClient(mInsideWebChromeClient);

        webView.loadUrl(webUrl);

    }


    @Override
    protected void setListeners() {
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 分享网页
     */
    private void shareWeb(){
        // Shares webUrl as a link card with the app logo as its thumbnail; the panel offers seven
        // platforms and reports the outcome to CustomUMShareListener.
        UMWeb web = new UMWeb(webUrl);
        web.setThumb(new UMImage(BaseAppliction.getContext(), R.mipmap.logo_share));

        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.WEIXIN_FAVORITE,
                        SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,SHARE_MEDIA.TENCENT)
                .setCallback(new CustomUMShareListener())
                .open();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI, which needs them to finish shares that went through
        // another app's activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }



    /**
     * Keeps every link click inside this WebView: loading it here and returning true stops the
     * system from handing the URL to another app.
     */
    private class InsideWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // Any SSL error cancels the load, so a page with a certificate error is not shown.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // After each page loads, calls the page's autoplay() function if it has one; the
            // try/catch swallows the ReferenceError on pages without it.
            view.loadUrl("javascript:try{autoplay();}catch(e){}");
        }
    }

    /**
     * Holds at most one full-screen view at a time; a non-null mCustomView marks full-screen mode.
     */
    private class InsideWebChromeClient extends WebChromeClient {

        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;


        @Override
        public void onShowCustomView(View view,
                                     CustomViewCallback customViewCallback) {
            super.onShowCustomView(view, customViewCallback);

            // A second request while one view is showing is refused by telling its callback the
            // view is already hidden.
            if (mCustomView != null) {
                customViewCallback.onCustomViewHidden();
            } else {
                mCustomView = view;
                mFrameLayout.addView(mCustomView);
                mCustomViewCallback = customViewCallback;
                // The WebView and title bar are hidden so the custom view fills mFrameLayout, and
                // the screen is forced to landscape.
                webView.setVisibility(View.GONE);
                title_bar.setVisibility(View.GONE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }

        @Override
        public void onHideCustomView() {
            webView.setVisibility(View.VISIBLE);
            // mCustomViewCallback must be told the view is hidden so the page can return to inline
            // content; clearing mCustomView lets the next full-screen request through.
            if (mCustomView != null) {
                mCustomView.setVisibility(View.GONE);
                title_bar.setVisibility(View.VISIBLE);
                mFrameLayout.removeView(mCustomView);
                mCustomViewCallback.onCustomViewHidden();
                mCustomView = null;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                super.onHideCustomView();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // WebView.onPause pauses page work such as media playback while the activity is hidden;
        // the MobclickAgent pause and resume calls bracket the analytics session.
        webView.onPause();
        MobclickAgent.onPause(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        MobclickAgent.onResume(this);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the WebView after super.onDestroy; the view must not be used after this.
        webView.destroy();

    }





}
