/*
 * Shows a horizontal banner gallery above a non-scrolling list of health information items, with
 * pull-to-refresh and paged load-more. init builds two Dagger presenters: one requests page 1 of
 * the list for the id stored under "name", and the other requests banner set "2". Each presenter
 * returns its result through its own success overload. Refresh and load-more only send requests,
 * except that load-more closes its spinner itself once the pages run out. The list success closes
 * the matching spinner and replaces or appends items. Connectivity strings received on the main
 * thread switch between the content view and a failure view, and tapping that view repeats both
 * requests.
 */
package com.telredor.qinssmey.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.MyLog;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.di.component.DaggerBannerComponent;
import com.telredor.qinssmey.mvp.di.component.DaggerHomeInformationListComponent;
import com.telredor.qinssmey.mvp.di.module.BannerModule;
import com.telredor.qinssmey.mvp.di.module.HomeInformationListModule;
import com.telredor.qinssmey.mvp.model.entity.homepage.BannerBean;
import com.telredor.qinssmey.mvp.model.entity.homepage.BannerPicsBean;
import com.telredor.qinssmey.mvp.model.entity.homepage.InformationListBean;
import com.telredor.qinssmey.mvp.ui.adapter.HomePageRecommendFragmentAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseFragment;
import com.telredor.qinssmey.mvp.ui.widget.PullToRefreshLayout;
import com.telredor.qinssmey.mvp.ui.widget.galleryview.CardAdapter;
import com.telredor.qinssmey.mvp.ui.widget.galleryview.CardScaleHelper;
import com.telredor.qinssmey.mvp.ui.widget.galleryview.SpeedRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageHealthInformationRecommendFragment  extends BaseFragment implements HomePageContract.HomeinformationlistView, HomePageContract.BannerView {
    private RecyclerView rv;
    PullToRefreshLayout pullToRefreshLayout;
    private PullToRefreshLayout pull_rl;
    /**
     * The page currently requested. Refresh and the failure-view click reset it to 1.
     */
    private int page = 1;
    /**
     * Stays 0 until the first list success arrives, so an early load-more ends in the no-data
     * toast.
     */
    private int totalPage;
    private String healthinfotypeid;
    private HomePageContract.HomeInformationlistPresenter mPresenter;
    private HomePageRecommendFragmentAdapter adapter;
    private CardAdapter galleryadapter;
    private RelativeLayout rl_fail;
    private LinearLayout ll_bg;
    private HomePageContract.BannerPresenter mBannerPresenter;
    /**
     * Image addresses for the gallery. Each banner success rebuilds the list from scratch.
     */
    private List<String> galleryaList=new ArrayList<>();
    private SpeedRecyclerView vp_list;
    private CardScaleHelper mCardScaleHelper;

    /**
     * The name argument carries the type id, and init reads it back from the "name" key.
     */
    public  static HomePageHealthInformationRecommendFragment  getInstance(Context context, String name){
        HomePageHealthInformationRecommendFragment fragment=new HomePageHealthInformationRecommendFragment();
        Bundle bundle=new Bundle();
        bundle.putString("name",name);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int setContentLayout() {
        return R.layout.home_page_healthinformation_recommend_fragment;
    }

    @Override
    protected void findViews() {
        vp_list=baseView.findViewById(R.id.recommend_vp_list);
        rv= baseView.findViewById(R.id.rv);
        pull_rl= baseView.findViewById(R.id.pull_rl);
        rl_fail= baseView.findViewById(R.id.rl_fail);
        ll_bg= baseView.findViewById(R.id.ll_bg);
    }
    /**
     * Shows the content background and hides the failure view; unhasdata below does the reverse.
     */
    private  void hasdata(){
        rl_fail.setVisibility(View.GONE);
        ll_bg.setVisibility(View.VISIBLE);
    }
    private  void unhasdata(){
        rl_fail.setVisibility(View.VISIBLE);
        ll_bg.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        healthinfotypeid=getArguments().getString("name");
        // With a null or empty id, nothing below is built. The presenters, adapters and scale
        // helper all stay null, and the listeners and success handlers depend on them.
        if (healthinfotypeid != null && !healthinfotypeid.equals("")) {
            mPresenter = DaggerHomeInformationListComponent.builder().homeInformationListModule(new HomeInformationListModule(this)).build().getPresenter();
            mPresenter.informationlist(page,healthinfotypeid);
            mBannerPresenter = DaggerBannerComponent.builder().bannerModule(new BannerModule(this)).build().getPresenter();
            mBannerPresenter.banner("2");
            //轮播图适配器
            LinearLayoutManager layout = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            vp_list.setLayoutManager(layout);
            galleryadapter = new CardAdapter(getContext());
            vp_list.setAdapter(galleryadapter);
            // Created here but attached to vp_list only in the banner success.
            mCardScaleHelper = new CardScaleHelper();

            // Because this layout manager refuses vertical scrolling, the list never scrolls by
            // itself.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            adapter=new HomePageRecommendFragmentAdapter(getContext());
            rv.setLayoutManager(layoutManager);
            // 取消默认的 item 变更动画
            ((SimpleItemAnimator)rv.getItemAnimator()).setSupportsChangeAnimations(false);
            rv.setAdapter(adapter);
        }
    }

    @Override
    protected void setListeners() {
        pull_rl.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // Refresh only sends the request; the list success closes the spinner with SUCCEED
                // or FAIL.
                page=1;
                mPresenter.informationlist(page,healthinfotypeid);
            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                // Example: with totalPage = 2 and page at 2, the increment gives 3, no request is
                // sent and the last-page toast shows. The spinner is closed with FAIL here because
                // no success will come to close it. page stays at 3 until the next refresh.
                page++;
                if(page<=totalPage){
                    mPresenter.informationlist(page,healthinfotypeid);
                }else {
                    if(totalPage!=0){
                        ToastUtlis.ToastShow(getContext(),"已经加载到最后一页");
                    }else {
                        ToastUtlis.ToastShow(getContext(),"没数据");
                    }
                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                }

            }
        });
        rl_fail.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_fail:
                // Retries both the list from page 1 and the banner.
                page = 1;
                mPresenter.informationlist(page, healthinfotypeid);
                mBannerPresenter.banner("2");
                ToastUtlis.ToastShow(getContext(), "再次加载中请稍后...");
                break;
        }

    }

    @Override
    public void success(InformationListBean mInformationListBean) {
        MyLog.e("Text888","健康资讯有数据啦");
        // A totalPage of 0 counts as failure. The pending spinner is closed with FAIL and the list is
        // kept as it is.
        totalPage=mInformationListBean.getTotalPage();
         if(totalPage==0){
             ToastUtlis.ToastShow(getContext(),"网络异常，请重试");
              if(page == 1){
                  pull_rl.refreshFinish(PullToRefreshLayout.FAIL);
              }else {
                  pull_rl.loadmoreFinish(PullToRefreshLayout.FAIL);
              }
        }else {
             hasdata();
             // Page 1 replaces the items and closes the refresh spinner. Later pages close the
             // load-more spinner and then append their items.
             if(page == 1){
                 adapter.initData(mInformationListBean.getH());
                 pull_rl.refreshFinish(PullToRefreshLayout.SUCCEED);
             }else {
                 pull_rl.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                 adapter.addData(mInformationListBean.getH());
             }
        }

    }

    @Override
    public void success(BannerBean bannerbean) {
        MyLog.e("Text888","轮播图有数据啦");
        // A null banner leaves the gallery as it was.
        if(bannerbean!=null) {
            hasdata();
            int i=bannerbean.getPics().size();
            // Cleared first so a retry replaces the images instead of appending to them.
            galleryaList.clear();
            for (int j=0;j<i;j++){
                // Each picture is cast to BannerPicsBean, and only its img value is kept.
                galleryaList.add(((BannerPicsBean) bannerbean.getPics().get(j)).getImg());
            }
            galleryadapter.initData(galleryaList);
            if(galleryaList.size()>2){
                // 超过两张时从第二张开始居中，并启用卡片缩放效果
                mCardScaleHelper.setCurrentItemPos(1);
                mCardScaleHelper.attachToRecyclerView(vp_list);
            }

        }
    }

    /**
     * Runs on the main thread because it changes view visibility. Only the two exact connectivity
     * strings have an effect, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(String action) {
        if ("网络已连接".equals(action)) {
            hasdata();
        } else if ("网络未连接".equals(action)) {
            unhasdata();
         }
    }
}
