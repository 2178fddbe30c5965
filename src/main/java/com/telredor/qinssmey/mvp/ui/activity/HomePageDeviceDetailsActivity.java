/*
 * Shows the details of one piece of equipment as a horizontally paging list with a "current /
 * total" counter. init reads the "equipmentid" extra, creates the presenter with this activity as
 * its view, and requests the details. success() fills the adapter and sets the counter to 1 of N.
 * A scroll listener updates the current number whenever scrolling stops. Having no network at
 * start, or a missing or empty reply, shows a retry image instead, and its click sends the same
 * request again.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.di.component.DaggerHomePageDeviceComponent;
import com.telredor.qinssmey.mvp.di.module.HomePageDeviceModule;
import com.telredor.qinssmey.mvp.model.entity.homepage.DeviceDetailsBean;
import com.telredor.qinssmey.mvp.presenter.HomePageDevicePresenter;
import com.telredor.qinssmey.mvp.ui.adapter.HomePageDeviceDetailsAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.util.NetworkUtil;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

/**
 * 设备详情
 */
public class HomePageDeviceDetailsActivity extends BaseActivity implements HomePageContract.DeviceView {

    private LinearLayout title_bar;
    private RecyclerViewPager device_vp_list;
    /**
     * Receives the same page number as tv_current_page each time that one is updated.
     */
    private TextView tv_current_page_bg;
    private TextView tv_current_page;
    private TextView tv_total_page;
    private LinearLayout ll_bg;
    private RelativeLayout rl_img;

    private HomePageDeviceDetailsAdapter adapter;
    private HomePageDevicePresenter presenter;
    /**
     * Read once from the extras and reused by the retry click.
     */
    private String equipmentid;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_home_page_device_details;
    }

    @Override
    protected void findViews() {
        title_bar = findViewById(R.id.title_bar);
        device_vp_list = findViewById(R.id.device_vp_list);
        tv_current_page_bg = findViewById(R.id.tv_current_page_bg);
        tv_current_page = findViewById(R.id.tv_current_page);
        tv_total_page = findViewById(R.id.tv_total_page);
        ll_bg = findViewById(R.id.ll_bg);
        rl_img = findViewById(R.id.rl_img);
    }

    @Override
    protected void init() {
        initTitleBar(title_bar, "设备详情", false, null);
        Bundle b = this.getIntent().getExtras();
        if (b != null) {
            equipmentid = b.getString("equipmentid");
            presenter = DaggerHomePageDeviceComponent.builder().homePageDeviceModule(new HomePageDeviceModule(this))
                    .build().getPresenter();
            presenter.device(equipmentid);
            // Horizontal and not reversed, so position 0 is the leftmost page.
            LinearLayoutManager layout = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
            adapter = new HomePageDeviceDetailsAdapter(this);
            device_vp_list.setLayoutManager(layout);
            device_vp_list.setAdapter(adapter);
            device_vp_list.scrollToPosition(0);
            device_vp_list.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    LinearLayoutManager manager = (LinearLayoutManager)recyclerView.getLayoutManager();
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Uses the last completely visible position and shows it 1-based: settling
                        // on the third item gives position 2 and shows "3". If no item is fully
                        // visible, this returns -1 (NO_POSITION) and the counter shows "0".
                        int currentItem = manager.findLastCompletelyVisibleItemPosition();
                        tv_current_page.setText("" + (currentItem + 1));
                        tv_current_page_bg.setText("" + (currentItem + 1));
                    }
                }
            });
            // Only the state at start-up is checked here; later changes in connectivity are not
            // watched by this activity.
            if(NetworkUtil.isNetworkConnected(this)){
                ll_bg.setVisibility(View.VISIBLE);
                rl_img.setVisibility(View.GONE);
            }else{
                ll_bg.setVisibility(View.GONE);
                rl_img.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void setListeners() {
        rl_img.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_img:
                // Resends the same request; the views change only when success() runs.
                presenter.device(equipmentid);
                ToastUtlis.ToastShow(HomePageDeviceDetailsActivity.this, "再次加载中请稍后...");
                break;
        }
    }

    @Override
    public void success(DeviceDetailsBean deviceDetails) {
        // A null bean, a null list and an empty list are all treated as a failed load and lead to
        // the retry image.
        if (deviceDetails == null || deviceDetails.getEd() == null || deviceDetails.getEd().size() < 1) {
            ToastUtlis.ToastShow(HomePageDeviceDetailsActivity.this, "网络异常，请重试");
            ll_bg.setVisibility(View.GONE);
            rl_img.setVisibility(View.VISIBLE);
            return;
        }
        ll_bg.setVisibility(View.VISIBLE);
        rl_img.setVisibility(View.GONE);
        // The adapter is refilled from the first item, so the counter restarts at 1; with 4
        // entries it reads "1" and "4".
        tv_current_page.setText("1");
        tv_current_page_bg.setText("1");
        tv_total_page.setText("" + deviceDetails.getEd().size());
        adapter.initData(deviceDetails.getEd());
    }
}
