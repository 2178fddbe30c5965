/*
 * Builds the home screen. findViews sets up an auto-playing banner. init asks three Dagger-built
 * presenters for banner pictures, information-type tiles and a popular-information list, and each
 * answers through one of the success overloads. The pull gestures send no requests; they only
 * finish their animation after 500 ms. Clicks open the equipment screen, open the health
 * information screen with type id "1" or "2", or show a toast.
 */
package com.telredor.qinssmey.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.app.util.MyLog;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.contract.MessageInfoContract;
import com.telredor.qinssmey.mvp.di.component.DaggerBannerComponent;
import com.telredor.qinssmey.mvp.di.component.DaggerInformationTypeComponent;
import com.telredor.qinssmey.mvp.di.component.DaggerMessageInformationComponent;
import com.telredor.qinssmey.mvp.di.module.BannerModule;
import com.telredor.qinssmey.mvp.di.module.InformationTypeModule;
import com.telredor.qinssmey.mvp.di.module.MessageInformationModule;
import com.telredor.qinssmey.mvp.model.entity.homepage.BannerBean;
import com.telredor.qinssmey.mvp.model.entity.homepage.BannerPicsBean;
import com.telredor.qinssmey.mvp.model.entity.homepage.InformationTypeBean;
import com.telredor.qinssmey.mvp.model.entity.homepage.ProgrammeBean;
import com.telredor.qinssmey.mvp.model.entity.message.PopularInformationBean;
import com.telredor.qinssmey.mvp.ui.activity.BeautyEquipmentActivity;
import com.telredor.qinssmey.mvp.ui.activity.HomePageHealthInformationActivity;
import com.telredor.qinssmey.mvp.ui.adapter.HomePageProgrammeAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseFragment;
import com.telredor.qinssmey.mvp.ui.util.GlideImageLoader;
import com.telredor.qinssmey.mvp.ui.util.StatusBarUtil;
import com.telredor.qinssmey.mvp.ui.widget.PullToRefreshLayout;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements HomePageContract.InformationTypeView, HomePageContract.BannerView
        , MessageInfoContract.GroupInformationView {

    private PullToRefreshLayout pull_rl;
    private RelativeLayout rl_stor, rl_equipment;
    private Banner banner;
    private RecyclerView rv;
    private RelativeLayout rl_bar;
    private RelativeLayout rl_information_type_1, rl_information_type_2;
    private RoundedImageView rv_information_type_1, rv_information_type_2;
    private TextView tv_information_type_1, tv_information_type_2;
    private HomePageContract.InformationTypePresenter mInformationTypePresenter;
    private HomePageContract.BannerPresenter mBannerPresenter;
    private HomePageProgrammeAdapter adapter;
    private MessageInfoContract.GroupInformationPresenter mGroupInformationPresenter;
    private RelativeLayout rl_test_ing, rl_my_skin;

    public HomeFragment() {
    }

    public static HomeFragment getInstance(Context context, String string) {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name",string);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentLayout() {
        return R.layout.homepage_fragment;
    }

    @Override
    protected void findViews() {
        pull_rl = baseView.findViewById(R.id.pull_rl);
        rl_stor = baseView.findViewById(R.id.rl_stor);
        rl_equipment = baseView.findViewById(R.id.rl_equipment);
        banner = baseView.findViewById(R.id.homepage_store_banner);
        rv = baseView.findViewById(R.id.rv);
        rl_bar = baseView.findViewById(R.id.rl_bar);
        rl_information_type_1 = baseView.findViewById(R.id.rl_information_type_1);
        rl_information_type_2 = baseView.findViewById(R.id.rl_information_type_2);
        rv_information_type_1 = baseView.findViewById(R.id.rv_information_type_1);
        tv_information_type_1 = baseView.findViewById(R.id.tv_information_type_1);
        rv_information_type_2 = baseView.findViewById(R.id.rv_information_type_2);
        tv_information_type_2 = baseView.findViewById(R.id.tv_information_type_2);
        rl_test_ing = baseView.findViewById(R.id.rl_test_ing);
        rl_my_skin = baseView.findViewById(R.id.rl_my_skin);
        // indicator style 1, indicator gravity 6
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        // The banner waits 3000 ms between slides.
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
    }

    @Override
    protected void init() {
        StatusBarUtil.setNaviBarPaddingTop(getContext(), rl_bar);

        mBannerPresenter = DaggerBannerComponent.builder()
                .bannerModule(new BannerModule(this))
                .build()
                .getPresenter();
        mBannerPresenter.banner("1");
        mInformationTypePresenter = DaggerInformationTypeComponent.builder()
                .informationTypeModule(new InformationTypeModule(this))
                .build()
                .getPresenter();
        // Page is 1 here: field initializers run when the fragment is constructed, before init,
        // even though the declaration appears further down.
        mInformationTypePresenter.information(page);
        adapter = new HomePageProgrammeAdapter(getActivity());

        // With canScrollVertically returning false, the RecyclerView never scrolls on its own, so
        // vertical scrolling is left to the views around it.
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        mGroupInformationPresenter = DaggerMessageInformationComponent.builder()
                .messageInformationModule(new MessageInformationModule(this))
                .build()
                .getPresenter();
        // The reply arrives in success(PopularInformationBean), which fills this adapter.
        mGroupInformationPresenter.information(page);
    }

    /**
     * Only assigned here, so both pull gestures always finish with SUCCEED.
     */
    private boolean state = true;
    private int page = 1;

    @Override
    protected void setListeners() {
        rl_stor.setOnClickListener(this);
        rl_equipment.setOnClickListener(this);
        rl_information_type_1.setOnClickListener(this);
        rl_information_type_2.setOnClickListener(this);
        rl_test_ing.setOnClickListener(this);
        rl_my_skin.setOnClickListener(this);
        // Neither callback issues a request. Each one only schedules the finish call 500 ms later.
        pull_rl.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // 下拉刷新操作
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // 千万别忘了告诉控件刷新完毕了哦！
                        if (state) {
                            pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                        } else {
                            pullToRefreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                        }
                    }
                }.sendEmptyMessageDelayed(0, 500);
            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                // 加载操作
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // 千万别忘了告诉控件加载完毕了哦！
                        if (state) {
                            pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);

                        } else {
                            pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                        }
                    }
                }.sendEmptyMessageDelayed(0, 500);
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Every banner position shows the same toast.
                ToastUtlis.ToastShow(getContext(), "正在开发中...");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_equipment:
                ActivityUtils.skipActivity(BeautyEquipmentActivity.class, null);
                break;

            case R.id.rl_stor:
                ToastUtlis.ToastShow(getContext(), "开发中...");
                break;


            case R.id.rl_test_ing:
                ToastUtlis.ToastShow(getContext(), "开发中...");
                break;
            case R.id.rl_my_skin:
                ToastUtlis.ToastShow(getContext(), "开发中...");
                break;

            case R.id.rl_information_type_1:
                Bundle b1 = new Bundle();
                // Type ids "1" and "2" match the bean types that fill the two tiles in
                // success(InformationTypeBean).
                b1.putString("healthinfotypeid", "1");
                ActivityUtils.skipActivity(HomePageHealthInformationActivity.class, b1);
                break;

            case R.id.rl_information_type_2:
                Bundle b2 = new Bundle();
                b2.putString("healthinfotypeid", "2");
                ActivityUtils.skipActivity(HomePageHealthInformationActivity.class, b2);
                break;
        }
    }

    @Override
    public void success(InformationTypeBean information) {
        // Returns early when there are no pages or no beans, leaving the tiles as the layout
        // defines them.
        if (information.getTotalPage() == 0 || information.getHt() == null || information.getHt().size() == 0)
            return;

        // A type 1 bean fills the first tile and a type 2 bean fills the second. Other types are
        // skipped, and if several beans share a type, the last one wins.
        for (InformationTypeBean.HtBean bean : information.getHt()) {
            MyLog.e("Text", "tCoverimg=" + bean.getCoverimg());
            if (bean.getType() == 1) {
                // The cover path is appended to the image host setting to form the full URL.
                Glide.with(this).load(BaseAppliction.getImageHost() + bean.getCoverimg()).into(rv_information_type_1);
                tv_information_type_1.setText(bean.getName());
            } else if (bean.getType() == 2) {
                Glide.with(this).load(BaseAppliction.getImageHost() + bean.getCoverimg()).into(rv_information_type_2);
                tv_information_type_2.setText(bean.getName());
            }
        }

    }

    @Override
    public void showErroe(Throwable e) {


    }

    @Override
    public void success(BannerBean bannerbean) {
        // A null picture list leaves the banner unstarted.
        if (bannerbean.getPics() == null || bannerbean.getPics() == null) {
            return;
        }
        List<String> strings = new ArrayList<>();
        // Collects image URLs in order and passes them on unchanged. Unlike the other callbacks,
        // no host is added in front.
        for (int i = 0, size = bannerbean.getPics().size(); i < size; i++) {
            String url = bannerbean.getPics().get(i).getImg();
            strings.add(url);
        }
        //设置图片集合
        banner.setImages(strings)
                //设置图片加载器
                .setImageLoader(new GlideImageLoader())
                //开始调用的方法，启动图片轮播
                .start();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String action) {
        // Only this exact action triggers a reload, and it repeats just the banner and
        // information-type requests, not the popular list.
        if ("网络已连接".equals(action)) {
            mBannerPresenter.banner("1");
            mInformationTypePresenter.information(page);
        }
    }

    @Override
    public void success(PopularInformationBean InListBean) {
        // With zero pages, a toast is shown and the adapter keeps whatever data it had.
        if (InListBean.getTotalPage() == 0) {
            ToastUtlis.ToastShow(getContext(), "没数据");
        } else {
            List<ProgrammeBean> mList = new ArrayList<>();
            // Caps the list at three rows. Five items give three rows, and two items give two.
            for (int i = 0; i < 3 && i < InListBean.getInList().size(); i++) {
                ProgrammeBean p = new ProgrammeBean();
                MyLog.e("Text888", "图片=" + InListBean.getInList().get(i).getCoverimg());
                // The picture URL is built from the media host, while the tiles in
                // success(InformationTypeBean) use the image host.
                p.setPicture(BaseAppliction.getMediaHost() + InListBean.getInList().get(i).getCoverimg());
                p.setInformationId("" + InListBean.getInList().get(i).getInformationId());
                p.setTitle(InListBean.getInList().get(i).getTitle());
                mList.add(p);
            }
            adapter.initData(mList);
        }
    }
}
