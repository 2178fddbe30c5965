/*
 * Shows an auto-playing image banner, six shortcut images that open web or list screens, and a
 * paged news list inside a pull-to-refresh layout. init needs the views that findViews looks up;
 * it builds two presenters through Dagger components, with this fragment as their view, and starts
 * the first-page news request and the banner request. The news presenter answers through
 * success(PopularInformationBean) or showErroe, and the banner presenter through
 * success(BannerBean). The shared page field ties them together: the refresh listener, the
 * load-more listener and the connectivity event each set page before asking for news, and the
 * callbacks read page to choose between replacing and appending and between the refresh and
 * load-more finish calls on pull_rl.
 */
package com.telredor.qinssmey.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.contract.MessageInfoContract;
import com.telredor.qinssmey.mvp.di.component.DaggerBannerComponent;
import com.telredor.qinssmey.mvp.di.component.DaggerMessageInformationComponent;
import com.telredor.qinssmey.mvp.di.module.BannerModule;
import com.telredor.qinssmey.mvp.di.module.MessageInformationModule;
import com.telredor.qinssmey.mvp.model.entity.homepage.BannerBean;
import com.telredor.qinssmey.mvp.model.entity.homepage.BannerPicsBean;
import com.telredor.qinssmey.mvp.model.entity.message.PopularInformationBean;
import com.telredor.qinssmey.mvp.ui.activity.HomeActivity;
import com.telredor.qinssmey.mvp.ui.activity.MessageListActivity;
import com.telredor.qinssmey.mvp.ui.activity.MessageWebActivity;
import com.telredor.qinssmey.mvp.ui.adapter.MessageAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseFragment;
import com.telredor.qinssmey.mvp.ui.util.GlideImageLoader;
import com.telredor.qinssmey.mvp.ui.util.StatusBarUtil;
import com.telredor.qinssmey.mvp.ui.widget.PullToRefreshLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends BaseFragment implements MessageInfoContract.GroupInformationView,
        HomePageContract.BannerView {
    private RelativeLayout title;
    private Banner banner;
    private RecyclerView recyclerView;
    private ImageView mexperts;
    private ImageView mGroup_introduction;
    private ImageView mgroup_culture_ImageVie;
    private ImageView mlatest_events;
    private ImageView mValue_Activities;
    private ImageView mcontact_us;
    private PullToRefreshLayout pull_rl;
    /**
     * Page number of the news request most recently sent; 1 means the result replaces the list,
     * and any higher value means it is appended.
     */
    private int page = 1;
    private boolean state = true;
    private MessageAdapter adapter;
    /**
     * Total page count taken from the last non-empty news response; load-more results compare page
     * against it to decide when to say nothing is left.
     */
    private int maxPage;
    private MessageInfoContract.GroupInformationPresenter mGroupInformationPresenter;
    private HomePageContract.BannerPresenter mBannerPresenter;
    /**
     * Reused image-URL list for the banner; it is cleared before each fill, so repeated banner
     * responses don't pile up entries.
     */
    private List<String> pics = new ArrayList<>();

    /**
     * Puts message into the arguments bundle under "name" and returns a new instance on every
     * call.
     */
    public static Fragment getInstance(HomeActivity firstActivity, String message) {
        MessageFragment messageFragment = new MessageFragment();
        Bundle b = new Bundle();
        b.putString("name", message);
        messageFragment.setArguments(b);
        return messageFragment;
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_message;
    }

    @Override
    protected void findViews() {
        title = baseView.findViewById(R.id.homepage_live_title);
        banner = baseView.findViewById(R.id.banner);
        recyclerView = baseView.findViewById(R.id.recyclerView);
        mexperts = baseView.findViewById(R.id.experts);
        mGroup_introduction = baseView.findViewById(R.id.Group_introduction);
        mgroup_culture_ImageVie = baseView.findViewById(R.id.group_culture_ImageVie);
        mlatest_events = baseView.findViewById(R.id.latest_events);
        mValue_Activities = baseView.findViewById(R.id.Value_Activities);
        mcontact_us = baseView.findViewById(R.id.contact_us);
        pull_rl = baseView.findViewById(R.id.pull_rl);
    }

    @Override
    protected void init() {
        mGroupInformationPresenter = DaggerMessageInformationComponent.builder()
                .messageInformationModule(new MessageInformationModule(this))
                .build()
                .getPresenter();
        // Sends the first-page request; page is still 1 here, so the response goes through
        // adapter.initData rather than addData.
        mGroupInformationPresenter.information(page);
        //适配沉浸状态栏
        StatusBarUtil.setNaviBarPaddingTop(getContext(), title);
        mBannerPresenter = DaggerBannerComponent.builder()
                .bannerModule(new BannerModule(this))
                .build()
                .getPresenter();
        // Requests banner data with the argument "3"; the response arrives in success(BannerBean),
        // which fills pics and starts the carousel configured below.
        mBannerPresenter.banner("3");
        //设置banner样式
        banner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置是否自动轮播（不设置则没有轮播）
        banner.isAutoPlay(true);
        // 禁用ScrollView 顶部获取焦点
        recyclerView.setFocusable(false);
        //设置线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MessageAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // Turning off nested scrolling lets the list scroll together with its enclosing layout
        // instead of scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void setListeners() {
        mexperts.setOnClickListener(this);
        mGroup_introduction.setOnClickListener(this);
        mgroup_culture_ImageVie.setOnClickListener(this);
        mlatest_events.setOnClickListener(this);
        mValue_Activities.setOnClickListener(this);
        mcontact_us.setOnClickListener(this);
        pull_rl.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // Resetting to 1 before the request makes success replace the list and finish the
                // refresh rather than the load-more.
                page = 1;
                mGroupInformationPresenter.information(page);
            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                // Page moves forward before the request is sent; showErroe moves it back if that
                // request fails.
                page++;
                mGroupInformationPresenter.information(page);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A new bundle is built on each click and receives a "title" in every handled case; only
        // the two MessageListActivity cases also add an "infoId".
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.Group_introduction:
                //集团介绍
                bundle.putString("title", "集团介绍");
                ActivityUtils.skipActivity(MessageWebActivity.class, bundle);
                break;
            case R.id.latest_events:
                //最新动态
                bundle.putString("title", "最新动态");
                bundle.putString("infoId", "1");
                // For example, tapping latest_events sends title "最新动态" and infoId "1" to
                // MessageListActivity, while Value_Activities sends infoId "2" to the same screen.
                ActivityUtils.skipActivity(MessageListActivity.class, bundle);
                break;
            case R.id.experts:
                bundle.putString("title", "专家顾问");
                ActivityUtils.skipActivity(MessageWebActivity.class, bundle);
                break;
            case R.id.group_culture_ImageVie:
                bundle.putString("title", "企业文化");
                ActivityUtils.skipActivity(MessageWebActivity.class, bundle);
                break;
            case R.id.Value_Activities:
                bundle.putString("title", "超值活动");
                bundle.putString("infoId", "2");
                ActivityUtils.skipActivity(MessageListActivity.class, bundle);
                break;
            case R.id.contact_us:
                bundle.putString("title", "联系我们");
                ActivityUtils.skipActivity(MessageWebActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void success(final PopularInformationBean inList) {
        // A null or empty list leaves the adapter and maxPage as they were, but control still
        // reaches the delayed finish below so the pull layout doesn't stay spinning.
        if (inList.getInList() == null || inList.getInList().size() == 0) {

        } else {
            if (page == 1) {
                adapter.initData(inList.getInList());
            } else {
                adapter.addData(inList.getInList());
            }
            //获取总页数
            maxPage = inList.getTotalPage();
        }
        // The Handler is tied to the looper of the thread calling success, and it waits 1000 ms
        // before finishing the pull animation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any non-null list, even an empty one, finishes with SUCCEED. Only a null list
                // finishes with FAIL.
                if (inList.getInList() != null) {
                    if (page == 1) {
                        pull_rl.refreshFinish(PullToRefreshLayout.SUCCEED);
                    } else {
                        // For example, with maxPage 3, a load-more that moved page to 4 shows the
                        // toast and still finishes with SUCCEED.
                        if (page > maxPage) {
                            ToastUtlis.ToastShow_Short(getContext(), "已经没有啦");
                        }
                        pull_rl.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                    }
                } else {
                    if (page == 1) {
                        pull_rl.refreshFinish(PullToRefreshLayout.FAIL);
                    } else {
                        pull_rl.loadmoreFinish(PullToRefreshLayout.FAIL);
                    }
                }
            }
        }, 1000);
    }

    @Override
    public void showErroe(Throwable e) {
        // Errors finish with FAIL, on the refresh or the load-more side depending on the current
        // page.
        if (page == 1) {
            pull_rl.refreshFinish(PullToRefreshLayout.FAIL);
        } else {
            // Rolling page back keeps the next load-more on the same page; for example, if the
            // request for page 3 fails, page returns to 2 and the next load-more asks for 3 again.
            page--;
            pull_rl.loadmoreFinish(PullToRefreshLayout.FAIL);
        }
    }

    @Override
    public void success(BannerBean bannerbean) {
        //设置图片集合
        if (bannerbean.getTotalPage() != 0) {
            pics.clear();
            int size = bannerbean.getPics().size();
            for (int i = 0; i < size; i++) {
                // Each item in getPics is cast to BannerPicsBean and only its image URL is kept.
                pics.add(((BannerPicsBean) bannerbean.getPics().get(i)).getImg());
            }
            // The images are loaded with Glide, and start() launches the carousel using the style,
            // indicator, 3000 ms delay and auto-play set in init.
            banner.setImages(pics)
                    .setImageLoader(new GlideImageLoader())
                    .start();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String action) {
        // Only this exact connectivity string triggers a reload. It asks for the news list
        // again from the first page, replacing the list, and reloads the banner.
        if ("网络已连接".equals(action)) {
            //网络已经连接
            page = 1;
            mGroupInformationPresenter.information(page);
            mBannerPresenter.banner("3");
        }
    }
}
