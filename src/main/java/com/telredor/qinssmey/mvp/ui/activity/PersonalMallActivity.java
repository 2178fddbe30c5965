/*
 * Runs a product mall screen with a banner carousel over a two-column product grid, split into
 * four tabs, with pull-to-refresh and paged load-more. init wires two Dagger-built presenters with
 * this activity as their view and requests the banner and the first page of the first tab. Results
 * arrive in success, showProListResult and showError. page, totalPage, isRefresh and showProType
 * are shared by the gesture listener, the tab clicks and those callbacks: requests set them first,
 * and the callbacks read them to choose between replacing and appending the list and to decide
 * which pull animation to end.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.component.DaggerBannerComponent;
import com.telredor.qinssmey.mvp.di.component.DaggerPersonalMallListComponent;
import com.telredor.qinssmey.mvp.di.module.BannerModule;
import com.telredor.qinssmey.mvp.di.module.PersonalMallListModule;
import com.telredor.qinssmey.mvp.model.entity.homepage.BannerBean;
import com.telredor.qinssmey.mvp.model.entity.homepage.BannerPicsBean;
import com.telredor.qinssmey.mvp.model.entity.personal.ProListBean;
import com.telredor.qinssmey.mvp.ui.adapter.PersonalMallListRVAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseFragmentActivity;
import com.telredor.qinssmey.mvp.ui.util.GlideImageLoader;
import com.telredor.qinssmey.mvp.ui.util.NetWorkStateUtil;
import com.telredor.qinssmey.mvp.ui.util.StatusBarUtil;
import com.telredor.qinssmey.mvp.ui.widget.AppBarStateChangeListener;
import com.telredor.qinssmey.mvp.ui.widget.PullToRefreshLayout;
import com.telredor.qinssmey.mvp.ui.widget.pullableview.PullableRecyclerViewClever;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class PersonalMallActivity extends BaseFragmentActivity implements PersonalContract.GetProListView,
        HomePageContract.BannerView {
    private LinearLayout title_bar;
    private LinearLayout back;

    private Banner banner;
    private PullableRecyclerViewClever recyclerView;
    private PersonalMallListRVAdapter adapter;
    private AppBarLayout appBarLayout;
    private LinearLayout jinpinLl;
    private LinearLayout youhuiLl;
    private LinearLayout remenLl;
    private LinearLayout xxLl;
    private PersonalContract.GetProListPresenter getProListPresenter;
    private HomePageContract.BannerPresenter bannerPresenter;
    private List<String> datas;
    private PullToRefreshLayout pullToRefreshLayout;
    /**
     * One-based page number of the list now shown, which is sent to the presenter as a string.
     */
    private int page = 1;
    /**
     * Page count from the last successful response, and onLoadMore stops asking once page would
     * pass it.
     */
    private int totalPage;
    /**
     * True while a pull gesture waits for its answer, so the callbacks know to end the refresh or
     * load-more animation; tab clicks leave it false.
     */
    private boolean isRefresh = false;
    /**
     * Tab codes are passed as the first getProList argument and matched in setShowLinearlayout;
     * EXCHANGE is the fixed second argument, and JP and EXCHANGE share the same value.
     */
    private static final String JP = "1";
    private static final String EXCHANGE = "1";
    private static final String RM = "2";
    private static final String YH = "3";
    private static final String XX = "4";
    private String showProType = JP;//用于记录用户点击了哪个模块

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_mall;
    }

    @Override
    protected void findViews() {
        banner = findViewById(R.id.personal_mall_banner);
        recyclerView = findViewById(R.id.personal_mall_rv);
        title_bar = findViewById(R.id.title_bar);
        back = findViewById(R.id.back_off);
        appBarLayout = findViewById(R.id.mall_appbarlayout);
        jinpinLl = findViewById(R.id.mall_jinping);
        youhuiLl = findViewById(R.id.mall_youhui);
        remenLl = findViewById(R.id.mall_remen);
        xxLl = findViewById(R.id.mall_xx);
        pullToRefreshLayout = findViewById(R.id.mall_list_refresh);
    }

    @Override
    protected void init() {
        StatusBarUtil.setNaviBarPaddingTop(this,title_bar);
        bannerPresenter = DaggerBannerComponent.builder().bannerModule(new BannerModule(this)).build().getPresenter();
        getProListPresenter = DaggerPersonalMallListComponent.builder().personalMallListModule(new PersonalMallListModule
                (this)).build().getPresenter();
        // Requests the banner images with the XX code, and success fills the carousel.
        bannerPresenter.banner(XX);
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        // Slides change every 3000 ms.
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        adapter = new PersonalMallListRVAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Loads the first page of the JP tab, matching the default showProType, then highlights
        // that tab.
        getProListPresenter.getProList(JP, EXCHANGE, "1");
        // Because type equals the current showProType here, the first switch whites the tab and
        // the second greys it again.
        setShowLinearlayout(showProType);

    }

    @Override
    protected void setListeners() {
        back.setOnClickListener(this);
        remenLl.setOnClickListener(this);
        youhuiLl.setOnClickListener(this);
        jinpinLl.setOnClickListener(this);
        xxLl.setOnClickListener(this);
        pullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Pull-down always reloads page 1 of the current tab, so the result replaces the
                // list.
                page = 1;
                isRefresh = true;
                getProListPresenter.getProList(showProType, EXCHANGE, "1");
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // page is advanced before the check: with totalPage 3 and page 3, page becomes 4,
                // no request is sent, and the gesture ends with SUCCEED plus the last-page toast.
                page = page + 1;
                isRefresh = true;
                if (page > totalPage) {
                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                    ToastUtlis.ToastShow_Short(PersonalMallActivity.this, "最后一页啦");
                } else {
                    getProListPresenter.getProList(showProType, EXCHANGE, page + "");
                }
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Load-more is only allowed with the header fully collapsed and refresh only with
                // it fully expanded; in between neither pull gesture works.
                switch (state) {
                    case EXPANDED://展开状态
                        recyclerView.setLoad(false);//是否允许上拉加载
                        recyclerView.setRefresh(true);//是否允许下拉刷新
                        break;
                    case COLLAPSED://折叠状态
                        recyclerView.setLoad(true);
                        recyclerView.setRefresh(false);
                        break;
                    case IDLE://中间状态
                        recyclerView.setLoad(false);
                        recyclerView.setRefresh(false);
                        break;
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_off:
                ActivityUtils.break_off();
                break;
            case R.id.mall_jinping:
                // setShowLinearlayout must run first, since it updates the showProType that
                // updatePro sends; page 1 makes the result replace the adapter data.
                setShowLinearlayout(JP);
                page = 1;
                updatePro(page + "");
                break;
            case R.id.mall_remen:
                setShowLinearlayout(RM);
                page = 1;
                updatePro(page + "");
                break;
            case R.id.mall_youhui:
                setShowLinearlayout(YH);
                page = 1;
                updatePro(page + "");
                break;
            case R.id.mall_xx:
                setShowLinearlayout(XX);
                page = 1;
                updatePro(page + "");
                break;
        }
    }

    private void updatePro(String page) {
        // The request goes out only when NetWorkStateUtil returns a non-null value for this
        // presenter.
        if (NetWorkStateUtil.getNetWorkStateUtil().getPresenterNetWork(getProListPresenter) != null) {
            getProListPresenter.getProList(showProType, EXCHANGE, page);
        }
    }

    /**
     * 设置显示的模块
     *
     * @param type 显示的模块
     */
    private void setShowLinearlayout(String type) {
        // Clears the highlight of the tab still stored in showProType, so this must run before the
        // field is reassigned; going from JP to RM whites jinpinLl, greys remenLl and stores "2".
        switch (showProType) {
            case JP:
                jinpinLl.setBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case RM:
                remenLl.setBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case YH:
                youhuiLl.setBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case XX:
                xxLl.setBackgroundColor(Color.parseColor("#ffffff"));
                break;

        }
        switch (type) {
            case JP:
                jinpinLl.setBackgroundColor(Color.parseColor("#eeeeee"));

                break;
            case RM:
                remenLl.setBackgroundColor(Color.parseColor("#eeeeee"));

                break;
            case YH:
                youhuiLl.setBackgroundColor(Color.parseColor("#eeeeee"));

                break;
            case XX:
                xxLl.setBackgroundColor(Color.parseColor("#eeeeee"));

                break;

        }
        this.showProType = type;
    }

    /**
     * 获取商品列表
     *
     * @param proListBean
     */
    @Override
    public void showProListResult(ProListBean proListBean) {
        // With no items the toast shows, and a pending load-more moves page back one so the next
        // attempt asks for the same page again.
        if (proListBean.getItems() == null) {
            ToastUtlis.ToastShow_Short(this, "暂无商品");
            if (isRefresh) {
                if (page == 1) {
                    pullToRefreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                } else {
                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                    page = page - 1;
                }
                isRefresh = false;
            }
        } else {
            // Page 1 replaces the adapter list, and any later page is appended to it.
            if (page == 1) {
                adapter.setData(proListBean.getItems());
            } else {
                adapter.addData(proListBean.getItems());
            }
            // totalPage must parse as an integer, and it bounds the next onLoadMore.
            totalPage = Integer.valueOf(proListBean.getTotalPage());
            if (isRefresh) {
                if (page == 1) {
                    pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                } else {
                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                }
                isRefresh = false;
            }

        }

    }

    @Override
    public void showError(Throwable throwable) {
        // String.valueOf turns a null message into the text "null" for the log.
        Log.e("personalmallAconError", String.valueOf(throwable.getMessage()));
        if (isRefresh) {
            if (page == 1) {
                pullToRefreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
            } else {
                pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                // Undoes the increment from onLoadMore: a failed page 2 returns page to 1, so the
                // next pull-up retries page 2.
                page = page - 1;
            }
            isRefresh = false;
        }

    }

    @Override
    public void success(BannerBean bannerbean) {
        // A response without pictures only shows a toast and leaves the banner as it was.
        if (bannerbean.getPics() == null) {
            ToastUtlis.ToastShow_Short(this, "网络请求错误");
        } else {
            ArrayList<String> images = new ArrayList<>();
            // Picture URLs keep the order of the response, which is the order the carousel shows
            // them in.
            for (BannerPicsBean bannerPicsBean : bannerbean.getPics()) {
                images.add(bannerPicsBean.getImg());
            }
            // The banner loads each URL with GlideImageLoader and starts autoplay as configured in
            // init.
            banner.setImages(images).setImageLoader(new GlideImageLoader()).start();
        }
    }
}
