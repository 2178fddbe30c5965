/*
 * Shows the user's orders as six tabs, each a PersonalMyOrderFragment built with a status key, and
 * opens on the tab given by the "page" extra.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.ui.adapter.CommonWithTitleFragmentAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseFragmentActivity;
import com.telredor.qinssmey.mvp.ui.fragment.PersonalMyOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *         description: 我的订单
 */
public class PersonalMyOrderActivity extends BaseFragmentActivity {

    private LinearLayout title_bar;
    private TabLayout title;
    private ViewPager pager;
    private CommonWithTitleFragmentAdapter adapter;

    private List<String> titles;
    private List<Fragment> fragments;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_my_order;
    }

    @Override
    protected void findViews() {
        title_bar = findViewById(R.id.title_bar);
        title = findViewById(R.id.myorder_tablayout);
        pager = findViewById(R.id.myorder_viewpager);
    }

    @Override
    protected void init() {
        // The six titles line up by index with the six status keys below, from all orders through
        // returns; both lists must keep the same order and length.
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待支付");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("待评价");
        titles.add("退货");
        initTitleBar(title_bar, "我的订单", false, null);
        fragments = new ArrayList<>();
        fragments.add(PersonalMyOrderFragment.getInstance("all"));
        fragments.add(PersonalMyOrderFragment.getInstance("pay"));
        fragments.add(PersonalMyOrderFragment.getInstance("beforeshipment"));
        fragments.add(PersonalMyOrderFragment.getInstance("beforetake"));
        fragments.add(PersonalMyOrderFragment.getInstance("beforetalk"));
        fragments.add(PersonalMyOrderFragment.getInstance("afterpay"));
        // The adapter takes both lists and the support fragment manager; it must be on the pager
        // before setupWithViewPager reads its titles.
        adapter = new CommonWithTitleFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        pager.setAdapter(adapter);
        title.setupWithViewPager(pager);
        // 设置默认打开页面
        int page = getIntent().getIntExtra("page", 0);
        pager.setCurrentItem(page);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View v) {

    }

}
