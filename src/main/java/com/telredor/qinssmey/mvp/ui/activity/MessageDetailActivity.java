/*
 * Shows one information item as a web page with a comment box, a share button and full-screen
 * video support. init reads the "infoId" and "title" extras and builds the page URL from the
 * server URL. It then wires the title-bar share action, gets the comment presenter and loads the
 * page into the WebView with the two inner clients. A sent comment goes through the presenter and
 * returns in showResult, which reloads the page on success. The inner chrome client swaps the
 * WebView for a full-screen view and back, and the activity passes pause, resume, back and destroy
 * on to the WebView.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.http.SslError;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.MessageInfoContract;
import com.telredor.qinssmey.mvp.di.component.DaggerMessageSendCommentComponent;
import com.telredor.qinssmey.mvp.di.module.MessageSendCommentModule;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.util.CustomUMShareListener;
import com.telredor.qinssmey.mvp.ui.util.StringUtil;
import com.telredor.qinssmey.mvp.ui.util.WebViewInitUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class MessageDetailActivity extends BaseActivity implements MessageInfoContract.SendCommentView {

    private WebView webView;
    private RelativeLayout bottom;
    private EditText sendEt;
    private Button sendBtn;
    private TextView sendTv;
    private InsideWebViewClient mInsideWebViewClient;
    private InsideWebChromeClient mInsideWebChromeClient;
    private FrameLayout mFrameLayout;
    private LinearLayout title_bar;//顶部标题栏
    /**
     * Holds the "infoId" extra. It is the informationId in the page URL and also the item id sent
     * with each comment.
     */
    private String type;
    private String title;//标题栏标题

    private MessageInfoContract.SendCommentPresenter presenter;

    /**
     * Built once in init and used both to load the page and as the shared link.
     */
    private String webUrl;
    private WebViewInitUtil webViewInitUtil= new WebViewInitUtil();

    @Override
    protected int setContentLayout() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void findViews() {
        title_bar= findViewById(R.id.title_bar);
        sendTv=findViewById(R.id.send_tv);
        sendEt=findViewById(R.id.detail_et);
        sendBtn=findViewById(R.id.send_btn);
        webView=findViewById(R.id.message_detail_webview);
        mFrameLayout= findViewById(R.id.webcontainer);
    }

    @Override
    protected void init() {
        type= getIntent().getStringExtra("infoId");
        title= getIntent().getStringExtra("title");
        initTitleBar(title_bar, title, true, new String[]{"分享"});

        // For example, infoId 42 gives the server URL followed by
        // yunhe/app/information/informationDetail.do?informationId=42&type=information. A missing
        // extra puts the text null into the query.
        webUrl= BaseAppliction.getServerUrl() + "yunhe/app/information/informationDetail.do?informationId="+type+"&type=information";
        // initTitleBar is called with the single label "分享", and entry 0 of the inherited layouts
        // list gets the share click handler.
        layouts.get(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareWeb();
            }
        });

        presenter= DaggerMessageSendCommentComponent.builder()
                .messageSendCommentModule(new MessageSendCommentModule(this))
                .build()
                .getPresenter();

        WebSettings webSettings= webView.getSettings();
        webViewInitUtil.webSettingsInit(webSettings);

        mInsideWebChromeClient=new InsideWebChromeClient();
        mInsideWebViewClient=new InsideWebViewClient();
        webView.setWebViewClient(mInsideWebViewClient);
        webView.setWebChromeClient(mInsideWebChromeClient);

        webView.loadUrl(webUrl);
    }

    /**
     * 分享方法
     */
    private void shareWeb(){
        // The shared card links to the same URL the WebView loads, with a fixed title and
        // description and the app logo as its thumbnail.
        UMWeb web=new UMWeb(webUrl);
        web.setTitle("我在云禾等你！");
        web.setDescription("牵手你我，打造一个没有宫颈癌的世界");
        //此处的logo也可以是url,也可以是资源文件
        UMImage image=new UMImage(BaseAppliction.getContext(),R.mipmap.logo_share);
        web.setThumb(image);
        // The share panel offers seven platforms, and CustomUMShareListener receives the outcome.
        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.WEIXIN_FAVORITE,
                        SHARE_MEDIA.SINA,
                        SHARE_MEDIA.QQ,
                        SHARE_MEDIA.QZONE,
                        SHARE_MEDIA.TENCENT)
                .setCallback(new CustomUMShareListener()).open();

    }

    @Override
    protected void setListeners() {
        sendTv.setOnClickListener(this);
        sendBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.send_btn:
                String content= sendEt.getText().toString();
                // Empty input shows a message and sends nothing. Otherwise checkString processes
                // the text before it is sent with the current user id and the item id.
                if(StringUtil.isNull(content)){
                    ToastUtlis.ToastShow_Short(MessageDetailActivity.this,"留言内容不能为空");
                } else{
                    content= StringUtil.checkString(content);
                    presenter.sendComment(UserInfomation.userId,type,content);//type为首页接收到的intent信息
                }
                break;
            case R.id.send_tv:
                // send_tv hides itself when clicked; showResult makes it visible again once a send
                // gets a non-null code.
                sendTv.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK receives every activity result after the default handling, because it
        // needs the results of the screens it opens.
        UMShareAPI.get( MessageDetailActivity.this ).onActivityResult( requestCode, resultCode, data);
    }

    @Override
    public void showResult(CodeBean codeBean) {
        // A null code only shows a failure message. The keyboard stays up and the typed text is
        // kept, unlike the non-null cases below.
        if(codeBean.getCode() == null) {
            ToastUtlis.ToastShow_Short(MessageDetailActivity.this, "发送失败");
        } else{
            if(codeBean.getCode().equals("200")) {
                ToastUtlis.ToastShow_Short(MessageDetailActivity.this, "发送成功");
                // Reloading fetches the page again so the new comment can appear.
                webView.reload();
            } else {
                ToastUtlis.ToastShow_Short(MessageDetailActivity.this, "网络出现问题，发送失败");
            }

            // For any non-null code, the keyboard is hidden through the decor view's window token,
            // send_tv is shown again and the input is cleared.
            InputMethodManager im = (InputMethodManager) MessageDetailActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                im.hideSoftInputFromWindow(MessageDetailActivity.this.getWindow().getDecorView().getWindowToken(), 0);
            }
            sendTv.setVisibility(View.VISIBLE);
            sendEt.setText("");
        }
    }

    @Override
    public void showErroe(Throwable e) {
        ToastUtlis.ToastShow_Short(MessageDetailActivity.this,"网络连接出错");
    }

    private class InsideWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view,
                                       SslErrorHandler handler, SslError error) {
            // 证书校验失败时不继续加载
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after each page load. The try/catch means a page without an autoplay function
            // raises no script error.
            view.loadUrl("javascript:try{" + "autoplay();" + "}catch(e){}");

        }
    }

    private class InsideWebChromeClient extends WebChromeClient {

        /**
         * 是否正在全屏
         */
        private View mCustomView;
        /**
         * Kept so onHideCustomView can tell the page that its full-screen view was dismissed.
         */
        private CustomViewCallback mCustomViewCallback;


        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // A second request while already full screen is refused at once by reporting the new
            // view as hidden.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            // The full-screen view goes into webcontainer. The WebView and title bar are hidden
            // and the screen is forced to landscape.
            mFrameLayout.addView(mCustomView);
            mCustomViewCallback = callback;

            webView.setVisibility(View.GONE);
            title_bar.setVisibility(View.GONE);
            MessageDetailActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        /**
         * 退出全屏
         */
        @Override
        public void onHideCustomView() {
            // The WebView is made visible before the null check, so it is restored even when no
            // custom view was showing.
            webView.setVisibility(View.VISIBLE);
            if (mCustomView == null) {
                return;
            }
            mCustomView.setVisibility(View.GONE);
            title_bar.setVisibility(View.VISIBLE);
            mFrameLayout.removeView(mCustomView);
            // The callback is told the view is gone and mCustomView is cleared, so a later
            // onShowCustomView is accepted again. The orientation then returns to portrait.
            mCustomViewCallback.onCustomViewHidden();
            mCustomView = null;
            MessageDetailActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            super.onHideCustomView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView pauses and resumes its own processing together with the activity, and
        // MobclickAgent records the page session for analytics.
        webView.onPause();
        MobclickAgent.onPause(MessageDetailActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        MobclickAgent.onResume(MessageDetailActivity.this);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through pages opened inside the WebView and leaves the activity only
        // when that history is empty.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy, and no call on it may follow.
        webView.destroy();
    }


}
