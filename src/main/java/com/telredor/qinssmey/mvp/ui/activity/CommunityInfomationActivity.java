/*
 * Message list screen: it sets a title bar and a vertical list backed by CommunityInfoAtapter. It
 * registers no listeners, and onClick does nothing.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.ui.adapter.CommunityInfoAtapter;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.widget.pullableview.PullableRecyclerViewClever;

/**
 * 功能介绍：社区消息界面
 */

public class CommunityInfomationActivity extends BaseActivity{

    private PullableRecyclerViewClever recyclerView;
    private LinearLayout title;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_community_list;
    }

    @Override
    protected void findViews() {
        recyclerView = findViewById(R.id.recyclerView);
        title = findViewById(R.id.title);
    }

    @Override
    protected void init() {

        // Passes the title text and a one-element array of extra labels to the shared title-bar
        // setup in BaseActivity.
        initTitleBar(title,"消息",false,new String[]{"清空"});
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created without data and kept only by the RecyclerView, not in a field.
        CommunityInfoAtapter atapter =new CommunityInfoAtapter();
        recyclerView.setAdapter(atapter);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View view) {

    }
}
