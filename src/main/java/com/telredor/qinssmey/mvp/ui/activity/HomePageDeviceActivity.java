/*
 * Lists equipment of one type in a two-column grid, fetched page by page through a presenter. init
 * reads the "equipmenttype" extra, builds the presenter with this activity as its view, and asks
 * for page 1. Pull-to-refresh resets to page 1 and load-more moves to the next page. Each response
 * reaches success(), which replaces the grid on page 1 or appends to it, then closes the matching
 * pull gesture. The shared fields page and totalPage tie these together, and network-status events
 * swap the grid for a retry image whose click reloads page 1.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.di.component.DaggerHomePageEquipmentComponent;
import com.telredor.qinssmey.mvp.di.module.HomePageEquipmentModule;
import com.telredor.qinssmey.mvp.model.entity.homepage.EquipmentBean;
import com.telredor.qinssmey.mvp.presenter.HomePageEquipmentPresenter;
import com.telredor.qinssmey.mvp.ui.adapter.HomePageBeautyEquipmentAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.widget.PullToRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备列表
 */

public class HomePageDeviceActivity extends BaseActivity implements HomePageContract.EquipmentView {

    private LinearLayout titlebar;
    private PullToRefreshLayout pull_rl;
    private RecyclerView rv;
    private RelativeLayout rl_img;

    private HomePageEquipmentPresenter mHomePageEquipmentPresenter;
    private HomePageBeautyEquipmentAdapter adapter;

    /**
     * Page count from the last non-empty response; it stays 0 until one arrives, and onLoadMore
     * reads 0 as "no data at all".
     */
    private int totalPage;
    /**
     * 1-based page being requested or shown; success() treats 1 as "replace the grid" and anything
     * higher as "append".
     */
    private int page = 1;
    /**
     * Sent unchanged with every page request.
     */
    private String equipment_type;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_home_page_device;
    }

    @Override
    protected void findViews() {
        titlebar = findViewById(R.id.title_bar);
        pull_rl = findViewById(R.id.pull_rl);
        rv = findViewById(R.id.rv);
        rl_img = findViewById(R.id.rl_img);
    }

    @Override
    protected void init() {
        Bundle b = this.getIntent().getExtras();
        if (b != null) {
            equipment_type = b.getString("equipmenttype");
            // The module receives this activity, so the presenter's results come back through
            // success().
            mHomePageEquipmentPresenter = DaggerHomePageEquipmentComponent.builder()
                    .homePageEquipmentModule(new HomePageEquipmentModule(this)).build().getPresenter();
            mHomePageEquipmentPresenter.equipment(page, equipment_type);
            initTitleBar(titlebar, "设备列表", false, null);
            rv.setFocusable(false);
            // Two columns; vertical scrolling is switched off in the layout manager, so the grid
            // never scrolls by itself.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            adapter = new HomePageBeautyEquipmentAdapter(this);
            rv.setLayoutManager(gridLayoutManager);
            rv.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Every cell gets 10 px on its left and right, so neighbouring cells sit 20 px
                    // apart; no vertical offset is added.
                    outRect.left = 10;
                    outRect.right = 10;
                }
            });
            rv.setAdapter(adapter);
        }
    }

    @Override
    protected void setListeners() {
        pull_rl.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Restarting at page 1 makes success() replace the whole grid instead of
                // appending.
                page = 1;
                mHomePageEquipmentPresenter.equipment(page, equipment_type);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // page is raised before the check and is not lowered again on the else path. For
                // example, with totalPage 3 and page 3, page becomes 4, no request is sent, and
                // later pulls keep taking this branch until a refresh sets page back to 1.
                page++;
                if (page <= totalPage) {
                    mHomePageEquipmentPresenter.equipment(page, equipment_type);
                } else {
                    // totalPage is still 0 only when no non-empty response has arrived yet.
                    if (totalPage != 0) {
                        ToastUtlis.ToastShow(HomePageDeviceActivity.this, "已经加载到最后一页");
                    } else {
                        ToastUtlis.ToastShow(HomePageDeviceActivity.this, "没数据");
                    }
                    // No request goes out on this path, so the pull must be closed here. FAIL is the
                    // value success() passes when nothing arrived.
                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);

                }
            }
        });
        // Clicks on the retry image go to this activity's onClick.
        rl_img.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_img:
                // Reloading from page 1 means a successful reply replaces the grid.
                page = 1;
                mHomePageEquipmentPresenter.equipment(page, equipment_type);
                ToastUtlis.ToastShow(HomePageDeviceActivity.this, "再次加载中请稍后...");
                break;
        }
    }

    @Override
    public void success(EquipmentBean equipment) {
        // An empty reply leaves totalPage and the grid as they were. For load-more, page-- undoes
        // the increment from onLoadMore, so after an empty page 2 the field is back at 1 and the
        // next pull asks for page 2 again.
        if (equipment.getTotalPage() == 0 ) {
            ToastUtlis.ToastShow(HomePageDeviceActivity.this, "没有数据!");
            if (page == 1) {
                pull_rl.refreshFinish(PullToRefreshLayout.FAIL);
            } else {
                pull_rl.loadmoreFinish(PullToRefreshLayout.FAIL);
                page--;
            }
            return;
        }
        // Any non-empty reply brings the grid back, even if a "not connected" event had hidden it.
        rl_img.setVisibility(View.GONE);
        rv.setVisibility(View.VISIBLE);
        // Refreshed on every non-empty reply, so load-more always checks against the latest count.
        totalPage = equipment.getTotalPage();
        if (page == 1) {
            pull_rl.refreshFinish(PullToRefreshLayout.SUCCEED);
            adapter.initData(equipment.getEm());
        } else {
            pull_rl.loadmoreFinish(PullToRefreshLayout.SUCCEED);
            adapter.addData(equipment.getEm());
        }
    }

    /**
     * EventBus delivers this on the main thread; other strings are ignored. Only visibility
     * changes here, and no request is sent again when the network returns.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String type) {
        if ("网络已连接".equals(type)) {
            rl_img.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        } else if ("网络未连接".equals(type)) {
            rl_img.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }
    }
}
