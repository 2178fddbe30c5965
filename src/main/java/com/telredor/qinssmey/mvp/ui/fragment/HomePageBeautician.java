/*
 * Shows ten locally built beautician entries in a vertical list inside a pull-to-refresh layout,
 * hosted by the store details activity. The view lookups in findViews must run before init,
 * because init attaches the adapter to recyclerView and fills it. Refresh and load-more both
 * rebuild the same ten entries and close their spinner with SUCCEED two seconds later. A listener
 * on the host activity's app bar allows pull-to-refresh only while the bar is fully expanded, and
 * onDestroyView removes that listener.
 */
package com.telredor.qinssmey.mvp.ui.fragment;

import android.content.Context;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.homepage.BeauticianBean;
import com.telredor.qinssmey.mvp.ui.activity.HomePageStoreDetailsActivity;
import com.telredor.qinssmey.mvp.ui.adapter.HomePageBeauticianAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseFragment;
import com.telredor.qinssmey.mvp.ui.widget.AppBarStateChangeListener;
import com.telredor.qinssmey.mvp.ui.widget.PullToRefreshLayout;
import com.telredor.qinssmey.mvp.ui.widget.pullableview.PullableRecyclerViewClever;

import java.util.ArrayList;
import java.util.List;

public class HomePageBeautician extends BaseFragment {
    private PullToRefreshLayout refreshLayout;//刷新布局
    private PullableRecyclerViewClever recyclerView;
    private HomePageBeauticianAdapter adapter;//适配器
    /**
     * Set in onAttach by casting the host context, so attaching to any other activity throws
     * ClassCastException.
     */
    private HomePageStoreDetailsActivity act;
    private BeauticianBean beauticianBean;
    /**
     * Kept in a field so onDestroyView can remove the same instance it added to the app bar.
     */
    private AppBarStateChangeListener appBarListener;
    @Override
    protected int setContentLayout() {
        return R.layout.homepage_beautician_fragment;
    }

    @Override
    protected void findViews() {
        recyclerView=baseView.findViewById(R.id.beautician_recyclerview);
        refreshLayout=baseView.findViewById(R.id.beautician_refresh);
    }

    @Override
    protected void init() {
        // The adapter must exist before initData runs, because initData hands its list to the
        // adapter.
        adapter=new HomePageBeauticianAdapter(this.getContext());
        LinearLayoutManager layoutManager=new LinearLayoutManager(this.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        initData();
    }

    /**
     * Builds ten sample entries for j from 0 to 9 and replaces the adapter contents with them. For
     * j = 3, the count reads 服务次数:8 and the evaluation reads 评价: 13. The star value is a random
     * double in [1, 5) stored as text, so every call produces new ratings.
     */
    private  void  initData(){
        List<BeauticianBean> list = new ArrayList<>();
        if(list!=null&&list.size()>0){
            list.clear();
        }
        for (int j=0;j<10;j++){
           BeauticianBean  beauticianBean = new BeauticianBean();
            beauticianBean.setPhoto("http://content.52pk.com/files/100623/2230_102437_1_lit.jpg");
            beauticianBean.setName("张小凡"+j);
            beauticianBean.setCount("服务次数:"+(j+5));
            beauticianBean.setEvaluate("评价: "+(j+10));
            beauticianBean.setStar(""+(Math.random()*4+1));
            list.add(beauticianBean);
        }
        adapter.initData(list);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        act = (HomePageStoreDetailsActivity)context;

    }

    @Override
    protected void setListeners() {
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // The data is replaced at once; the 2000 ms delay only controls how long the
                // refresh header stays before it closes with SUCCEED.
                initData();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                // Load-more does not append here: it replaces the list with a fresh set of ten,
                // exactly as refresh does.
                initData();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                    }
                }, 2000);
            }
        });
        // Registration happens only when onAttach has stored the host, since the listener reads
        // that activity's appBarLayout field.
        if(act!=null){

            appBarListener = new AppBarStateChangeListener() {
                @Override
                public void onStateChanged(AppBarLayout appBarLayout, State state) {
                    // Refresh is enabled only in the fully expanded state, so a pull cannot start
                    // a refresh while the bar is collapsed or part-way. Load-more is disabled in
                    // all three states.
                    if(state == State.EXPANDED){
                        //展开状态
                        recyclerView.setRefresh(true);
                        recyclerView.setLoad(false);
                    }else if(state == State.COLLAPSED){
                        //折叠状态
                        recyclerView.setRefresh(false);
                        recyclerView.setLoad(false);
                    }else{
                        //中间状态
                        recyclerView.setRefresh(false);
                        recyclerView.setLoad(false);
                    }
                }
            };
            act.appBarLayout.addOnOffsetChangedListener(appBarListener);
        }

    }

    @Override
    public void onDestroyView() {
        // The listener comes off before the view is destroyed, so the app bar stops calling into
        // this recyclerView. Clearing the field keeps a second call from removing it again.
        if(act!=null&&appBarListener!=null){
            act.appBarLayout.removeOnOffsetChangedListener(appBarListener);
            appBarListener=null;
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {

    }
}
