/*
 * Shows a paged list of health information items for the type id passed in the arguments, and
 * loads them through a presenter built with Dagger. init requests page 1. Refresh resets to page
 * 1, load-more advances the page only while it stays within totalPage, and results return through
 * success. success records totalPage and the state flag, then replaces the adapter contents for
 * page 1 or appends for later pages. Each spinner closes two seconds after its gesture, based on
 * state at that moment. A reload icon, shown when offline or when no pages come back, repeats the
 * page 1 request.
 */
package com.telredor.qinssmey.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.di.component.DaggerHomeInformationListComponent;
import com.telredor.qinssmey.mvp.di.module.HomeInformationListModule;
import com.telredor.qinssmey.mvp.model.entity.homepage.InformationListBean;
import com.telredor.qinssmey.mvp.ui.adapter.HomePageHotFragmentAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseFragment;
import com.telredor.qinssmey.mvp.ui.util.NetworkUtil;
import com.telredor.qinssmey.mvp.ui.widget.PullToRefreshLayout;
import com.telredor.qinssmey.mvp.ui.widget.pullableview.PullableRecyclerView;

public class HomePageHealthInformationHotFragment  extends BaseFragment implements HomePageContract.HomeinformationlistView {
    private PullToRefreshLayout pull_rl;
    private PullableRecyclerView rv;
    /**
     * The page currently requested, starting at 1. Refresh and the reload icon reset it to 1, and
     * load-more increments it.
     */
    private int page = 1;
    /**
     * The page count from the last success. It stays 0 until a response arrives, so an early
     * load-more moves page to 2, sends nothing and shows the no-data toast.
     */
    private int totalPage;
    private String healthinfotypeid;
    /**
     * The outcome of the last success, read when the delayed spinner closes. It is false until a
     * response with pages arrives.
     */
    private boolean state;
    private LinearLayout ll_bg;
    private ImageView iv_load;
    private HomePageContract.HomeInformationlistPresenter mPresenter;
    private HomePageHotFragmentAdapter adapter;

    /**
     * Stores the type id under the key that init reads back into healthinfotypeid.
     */
    public  static HomePageHealthInformationHotFragment getInstance(Context context, String typeid){
        HomePageHealthInformationHotFragment fragment=new HomePageHealthInformationHotFragment();
        Bundle bundle=new Bundle();
        bundle.putString("healthinfotypeid",typeid);
       fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int setContentLayout() {
        return R.layout.home_page_healthinformation_hot_fragment;
    }

    @Override
    protected void findViews() {
        pull_rl=  baseView.findViewById(R.id.pull_rl);
        rv=  baseView.findViewById(R.id.rv);
        ll_bg=  baseView.findViewById(R.id.ll_bg);
        iv_load=baseView.findViewById(R.id.iv_load);

    }

    @Override
    protected void init() {
        healthinfotypeid=getArguments().getString("healthinfotypeid");
        // With a null or empty id, no presenter or adapter is built. The refresh, load-more and
        // reload handlers all call mPresenter, so they depend on this id being set.
        if(healthinfotypeid!=null&&!healthinfotypeid.equals("")){
            mPresenter = DaggerHomeInformationListComponent.builder().homeInformationListModule(new HomeInformationListModule(this)).build().getPresenter();
            mPresenter.informationlist(page,healthinfotypeid);
            LinearLayoutManager  layoutManager=new LinearLayoutManager(getContext());
            adapter=new HomePageHotFragmentAdapter(getContext());
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(adapter);

            // This is only the initial view: online shows the list background and offline shows
            // the reload icon. success later sets both views again.
            if(NetworkUtil.isNetworkConnected(getContext())){
                ll_bg.setVisibility(View.VISIBLE);
                iv_load.setVisibility(View.GONE);
            }else {
                ll_bg.setVisibility(View.GONE);
                iv_load.setVisibility(View.VISIBLE);
            }
         }
    }

    @Override
    protected void setListeners() {
        pull_rl.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // Starting again from page 1 makes success replace the list instead of appending
                // to it.
                page=1;
                mPresenter.informationlist(page,healthinfotypeid);
                // The spinner closes after a fixed 2000 ms using state as it is at that moment. If
                // the response has not arrived yet, the previous response decides between SUCCEED
                // and FAIL.
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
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
                // Example: with totalPage = 3 and page at 3, the increment gives 4, no request is
                // sent and the last-page toast shows. page stays at 4, so every further pull keeps
                // incrementing it until a refresh resets it.
                page++;
                if(page<=totalPage){
                    mPresenter.informationlist(page,healthinfotypeid);
                }else {
                   if(totalPage!=0){
                      ToastUtlis.ToastShow(getContext(),"已经加载到最后一页");
                   }else {
                      ToastUtlis.ToastShow(getContext(),"没数据");
                   }
                }
                // This runs whether or not a request was sent, and the result reflects the last
                // success.
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (state) {
                            pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                        } else {
                            pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                        }
                    }
                }.sendEmptyMessageDelayed(0, 2000);
            }
        });
        iv_load.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_load:
                // Resetting to page 1 makes the retried result replace the list.
                page=1;
                mPresenter.informationlist(page,healthinfotypeid);
                ToastUtlis.ToastShow(getContext(),"再次加载中请稍后...");
                break;

        }

    }

    @Override
    public void success(InformationListBean mInformationListBean) {
        totalPage =mInformationListBean.getTotalPage();
        // A totalPage of 0 counts as a failed load: the toast shows, the reload icon appears and
        // the adapter keeps its current items.
        if(totalPage==0){
            ToastUtlis.ToastShow(getContext(),"网络异常，请重试");
            state=false;
            ll_bg.setVisibility(View.GONE);
            iv_load.setVisibility(View.VISIBLE);
       }else {
           ll_bg.setVisibility(View.VISIBLE);
           iv_load.setVisibility(View.GONE);
           state=true;
           // Page 1 replaces the adapter contents and later pages append to them, so a refresh
           // drops every page loaded before it.
           if(page==1){
               adapter.initData(mInformationListBean.getH());
           }else {
               adapter.addData(mInformationListBean.getH());
           }

       }
    }
}
