/*
 * Store evaluation list filled with locally generated sample entries rather than server data. init
 * binds a vertical LinearLayoutManager and the adapter to the pullable RecyclerView, then initData
 * builds five entries and hands them to the adapter in one call. The pull-to-refresh layout around
 * the list only animates; its listeners never change the entries. Clicks are not handled.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.homepage.StoreEvaluationBean;
import com.telredor.qinssmey.mvp.ui.adapter.HomePageStoreEvaluationAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.widget.PullToRefreshLayout;
import com.telredor.qinssmey.mvp.ui.widget.pullableview.PullableRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**首页-门店详情更多-门店评价界面*/

public class HomePageStoreEvaluationActivity extends BaseActivity {

    private PullableRecyclerView evaluation_recyclerview;
    private HomePageStoreEvaluationAdapter adapter;
    private LinearLayout titlebar;
    private PullToRefreshLayout pull_rl;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_home_page_store_evaluation;
    }

    @Override
    protected void findViews() {
        titlebar = findViewById(R.id.title_bar);
        evaluation_recyclerview = findViewById(R.id.evaluation_recyclerview);
        pull_rl= findViewById(R.id.pull_rl);
    }

    @Override
    protected void init() {

        initTitleBar(titlebar, "门店评价", false, null);
        // The adapter must be bound before initData runs, since initData passes its list straight
        // to adapter.initData.
        adapter = new HomePageStoreEvaluationAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        evaluation_recyclerview.setLayoutManager(layoutManager);
        evaluation_recyclerview.setAdapter(adapter);
        //TODO 测试数据
        initData();

    }

    private void initData() {

        List<StoreEvaluationBean> list =new ArrayList<>();

        if(list !=null && list.size()>0){
            list.clear();
        }


        // Builds five entries, i from 0 to 4. Only the name differs, by its numeric suffix i;
        // photo, date and content are the same for each.
        for (int i = 0; i < 5; i++) {
            StoreEvaluationBean bean =new StoreEvaluationBean();
            bean.setPhoto("http://content.52pk.com/files/100623/2230_102437_1_lit.jpg");
            bean.setName("张小凡"+i);
            bean.setDate("2017-7-10");
            bean.setContent("\u82f1\u96c4\u8054\u76df\u8bdb\u4ed9\u5f20\u5c0f\u51e1\u82f1\u96c4\u8054\u76df\u8bdb\u4ed9\u5f20\u5c0f\u51e1\u82f1\u96c4\u82f1\u96c4\u8054\u76df\u8bdb\u4ed9\u5f20\u5c0f\u51e1\u82f1\u96c4\u8054\u76df\u8bdb\u4ed9\u5f20\u5c0f\u51e1\u82f1\u96c4\u8054\u76df\u8bdb\u4ed9\u5f20\u5c0f\u51e1\u82f1\u96c4\u8054\u76df\u8bdb\u4ed9\u5f20\u5c0f\u51e1\u82f1\u96c4\u8054\u76df\u8bdb\u4ed9\u5f20\u5c0f\u51e1\u82f1\u96c4\u8054\u76df\u8bdb\u4ed9\u5f20\u5c0f\u51e1\u82f1\u96c4\u8054\u76df\u8bdb\u4ed9\u5f20\u5c0f\u51e1\u82f1\u96c4\u8054\u76df\u5c0f\u8def\u5566\u5566\u5566\u54c8\u54c8\u5c0f\u8def\u5566\u5566\u5566\u54c8\u54c8\u5c0f\u8def\u5566\u5566\u5566\u54c8\u54c8\u5c0f\u8def\u5566\u5566\u5566\u54c8\u54c8\u5c0f\u8def\u5566\u5566\u5566\u54c8\u54c8\u5c0f\u8def\u5566\u5566\u5566\u54c8\u54c8\u5c0f\u8def\u5566\u5566\u5566\u54c8\u54c8\u8bdb\u4ed9\u5f20\u5c0f\u51e1\u82f1\u96c4\u8054\u76df\u8bdb\u4ed9\u5f20\u5c0f\u51e1\u82f1\u96c4\u8054\u76df\u8bdb\u4ed9\u5f20\u5c0f\u51e1\u82f1\u96c4\u8054\u76df\u8bdb\u4ed9\u5f20\u5c0f\u51e1\u82f1\u96c4\u8054\u76df\u8bdb\u4ed9\u5f20\u5c0f\u51e1\u82f1\u96c4\u8054\u76df\u8bdb\u4ed9\u5f20\u5c0f\u51e1\u82f1\u96c4\u8054\u76df\u8bdb\u4ed9\u5f20\u5c0f\u51e1\u8054\u76df\u8bdb\u4ed9\u5f20\u5c0f\u51e1\u82f1\u96c4\u8054\u76df\u8bdb\u4ed9\u5f20\u5c0f\u51e1\u82f1\u96c4\u8054\u76df\u8bdb\u4ed9\u5f20\u5c0f\u51e1\u82f1\u96c4\u8054\u76df\u8bdb\u4ed9\u5f20\u5c0f\u51e1\u82f1\u96c4\u8054\u76df\u8bdb\u4ed9\u5f20\u5c0f\u51e1\u7535\u8111\u7801\u4ee3\u7801");
            // The rating is a random double in [1.0, 5.0), turned into text by concatenation
            // without rounding. For example, Math.random() of 0.5 gives 1 + 2.0 = 3.0, stored as
            // "3.0".
            bean.setStar((1+Math.random()*4)+"");
            list.add(bean);

        }

        // The whole list goes to the adapter at once, after all five beans are built.
        adapter.initData(list);



    }

    @Override
    protected void setListeners() {
        // Neither refresh nor load-more requests data. Each only closes its indicator after 2000
        // ms, always with SUCCEED.
        pull_rl.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                //延时结束刷新
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {

                            // The Handler binds to the looper of the thread that calls onRefresh
                            // and runs handleMessage there after the delay. The message code 0 is
                            // never read.
                            pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);

                    }
                }.sendEmptyMessageDelayed(0, 2000);
            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {

                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {

                            // Load-more closes the same way; the five entries stay as they are,
                            // since nothing is appended.
                            pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);

                    }
                }.sendEmptyMessageDelayed(0, 2000);
            }
        });
    }

    @Override
    public void onClick(View view) {

    }
}
