/*
 * Shows one information article with a list of related items below it. init reads the article id
 * and type id from the intent extras, builds both presenters through Dagger with this activity as
 * their view, and asks for the article. success(InformationDetailsBean) fills the title, source
 * and date views and loads the HTML body into the WebView. Only when the WebView reports the page
 * finished is ll_bg revealed and page 1 of the related list requested; that list comes back in
 * success(InformationListBean). Pull-to-refresh and load-more move the shared page counter and
 * close their indicators after a fixed delay, using the state flag set by the last list response.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.app.util.MyLog;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.di.component.DaggerHomeInformationDetailsComponent;
import com.telredor.qinssmey.mvp.di.component.DaggerHomeInformationListComponent;
import com.telredor.qinssmey.mvp.di.module.HomeInformationDetailsModule;
import com.telredor.qinssmey.mvp.di.module.HomeInformationListModule;
import com.telredor.qinssmey.mvp.model.entity.homepage.InformationDetailsBean;
import com.telredor.qinssmey.mvp.model.entity.homepage.InformationListBean;
import com.telredor.qinssmey.mvp.ui.adapter.HomePageInformationDetailsAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.util.TimeUtil;
import com.telredor.qinssmey.mvp.ui.widget.PullToRefreshLayout;

/**
 * 首页-资讯详情
 */

public class HomePageInformationDetailsActivity extends BaseActivity implements HomePageContract.HomeinformationdetailsView, HomePageContract.HomeinformationlistView {

    private PullToRefreshLayout pull_rl;
    private RecyclerView rv;
    private HomePageInformationDetailsAdapter adapter;
    /**
     * ll_bg is made visible in onPageFinished, once the article body has loaded.
     */
    private LinearLayout title_bar, ll_bg;

    private TextView tv_title;
    private TextView tv_source;
    private TextView tv_date;
    private WebView wv;

    private HomePageContract.HomeinformationdetailsPresenter mPresenter;

    private String healthinfoid;//资讯id
    private String healthinfotypeid;//资讯类型id
    private HomePageContract.HomeInformationlistPresenter mInformationlistPresenter;
    /**
     * True when the last list response reported at least one page. It is read 2000 ms after a
     * refresh or load-more to choose SUCCEED or FAIL, whether or not that request has answered
     * yet.
     */
    private boolean state;
    /**
     * Page of the related list last requested, starting at 1. Refresh and each finished WebView
     * load reset it to 1, and load-more raises it.
     */
    private int page = 1;
    /**
     * Page count from the last list response. It stays 0 until a response arrives, so a load-more
     * before then shows the no-data toast.
     */
    private int totalPage;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_home_page_information_details;
    }

    @Override
    protected void findViews() {
        title_bar = findViewById(R.id.title_bar);
        ll_bg = findViewById(R.id.ll_bg);
        pull_rl = findViewById(R.id.pull_rl);
        rv = findViewById(R.id.rv);
        tv_title = findViewById(R.id.tv_title);
        tv_source = findViewById(R.id.tv_source);
        tv_date = findViewById(R.id.tv_date);
        wv = findViewById(R.id.wv);
        WebViewSetting();
    }


    /**
     * Called from findViews once wv is bound. Zoom is off both as a gesture and as built-in
     * controls, and scripts may run but cannot open windows on their own.
     */
    private void WebViewSetting() {
        //设置支持javascrip
        wv.getSettings().setJavaScriptEnabled(true);
        //设置是否支持缩放 若使用内置缩放机制时 必须要设置builtInZooms为true
        wv.getSettings().setSupportZoom(false);
        //设置是否使用内置机制
        wv.getSettings().setBuiltInZoomControls(false);
        wv.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        //长按监听屏蔽长按事件
        wv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
    }

    @Override
    protected void init() {
        initTitleBar(title_bar, "资讯详情", true, new String[]{"分享"});
        // The title-bar share action only shows a toast.
        layouts.get(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtlis.ToastShow(HomePageInformationDetailsActivity.this, "点击了分享");
            }
        });


        //获取传递过来的值
        Bundle bundle = getIntent().getExtras();
        // Without extras no presenter, adapter or WebView client is set up, so nothing is
        // requested or shown.
        if (bundle != null) {
            healthinfoid = bundle.getString("healthinfoid");
            healthinfotypeid = bundle.getString("healthinfotypeid");
            MyLog.e("Text", "healthinfotypeid=" + healthinfotypeid);

            //请求详情数据
            mPresenter = DaggerHomeInformationDetailsComponent.builder()
                    .homeInformationDetailsModule(new HomeInformationDetailsModule(this))
                    .build()
                    .getPresenter();
            // This only sends the request. success(InformationDetailsBean) draws the result, and
            // its HTML load later triggers the list request.
            mPresenter.details(healthinfoid);

            //请求列表数据
            mInformationlistPresenter = DaggerHomeInformationListComponent.builder()
                    .homeInformationListModule(new HomeInformationListModule(this))
                    .build()
                    .getPresenter();

            //设置适配器
            LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
                // Returning false stops the RecyclerView from ever scrolling its rows vertically
                // by itself.
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            // The adapter receives the current article id as well as the list rows.
            adapter = new HomePageInformationDetailsAdapter(this, healthinfoid);
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(adapter);
            //监听，当webview界面加载完成后，再请求列表的数据
            wv.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    ll_bg.setVisibility(View.VISIBLE);
                    //请求列表数据
                    page = 1;
                    // page is reset first because success(InformationListBean) uses page == 1 to
                    // replace rows rather than append them. Every finished load of the article,
                    // including one caused by a refreshed article, asks for page 1 again.
                    mInformationlistPresenter.informationlist(page, healthinfotypeid);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }
            });

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtils.remove(this);
    }

    @Override
    protected void setListeners() {

        pull_rl.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {

                //下拉刷新从第一页重新请求
                page = 1;

                //下啦刷新重新请求数据
                mInformationlistPresenter.informationlist(page, healthinfotypeid);

                //刷新详情数据
                mPresenter.details(healthinfoid);

                //延时结束刷新
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // The Handler binds to the looper of the thread that ran onRefresh. After
                        // 2000 ms the indicator closes with SUCCEED or FAIL by whatever state
                        // holds then, which may still come from an earlier response.
                        if (state) {
                            pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                        } else {
                            pullToRefreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                        }
                    }
                }.sendEmptyMessageDelayed(0, 2000);
            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                // page is raised before the check. With totalPage 3 and page 3, the next pull
                // makes page 4, which is past the end and only shows a toast. Further pulls keep
                // raising page until a refresh sets it back to 1.
                page++;


                if (page <= totalPage) {
                    //上啦加载重新请求数据
                    mInformationlistPresenter.informationlist(page, healthinfotypeid);
                } else if (totalPage != 0) {
                    ToastUtlis.ToastShow(BaseAppliction.getContext(), "已经加载到最后一页");
                } else {
                    // totalPage 0 means either no list response yet or a response with no pages;
                    // both show the no-data toast.
                    ToastUtlis.ToastShow(BaseAppliction.getContext(), "没数据");
                }


                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (state) {
                            // This is the same delayed close as refresh, and it fires even when no
                            // request was sent because page was past totalPage.
                            pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                        } else {
                            pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                        }
                    }
                }.sendEmptyMessageDelayed(0, 2000);
            }
        });

    }

    @Override
    public void onClick(View view) {

    }

    /**详情数据返回结果*/
    @Override
    public void success(InformationDetailsBean mInformationDetailsBean) {
        //标题
        setText(tv_title, mInformationDetailsBean.getHl().getTitle());
        //来源
        setText(tv_source, mInformationDetailsBean.getHl().getSource());
        //日期
        String date = TimeUtil.formatTimeDate(mInformationDetailsBean.getHl().getCreattime().getTime());
        // The date is set, then the HTML body is loaded with about:blank as its base URL, so
        // relative links in the content have no site to resolve against. The finished load fires
        // onPageFinished, which requests the related list.
        setText(tv_date, date);
        //详情
        wv.loadDataWithBaseURL("about:blank", mInformationDetailsBean.getHl().getContent(), "text/html", "utf-8", null);
    }

    /**
     * Writes an empty string for a null value, so a missing field leaves the view blank.
     */
    public void setText(TextView tv, String text) {
        if (text == null)
            tv.setText("");
        else
            tv.setText(text);
    }


    /**
     * On page 1 the adapter's rows are replaced; on later pages they are appended. A response with
     * totalPage 0 only sets state to false and leaves the current rows in place.
     */
    @Override
    public void success(InformationListBean mInformationListBean) {
        //得到总页数
        totalPage = mInformationListBean.getTotalPage();
        MyLog.e("Text", "详情totalPage=" + totalPage);
        if (totalPage == 0) {
            state = false;
        } else {
            state = true;
            // This checks page as it is when the response arrives, not the page the request was
            // sent for.
            if (page == 1) {
                adapter.initData(mInformationListBean.getH());
            } else {
                adapter.addData(mInformationListBean.getH());
            }
        }


    }
}
