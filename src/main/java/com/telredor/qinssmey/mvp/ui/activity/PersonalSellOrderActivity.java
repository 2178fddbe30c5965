/*
 * Shows the order list as four swipeable tabs for all, awaiting payment, paid and completed
 * orders, each page a PersonalSellOrderFragment built with its status label. init fills a title
 * list and a fragment list in matching order, hands both to CommonWithTitleFragmentAdapter, and
 * links the TabLayout to the ViewPager so the tabs follow the pager's pages.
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
import com.telredor.qinssmey.mvp.ui.fragment.PersonalSellOrderFragment;

import java.util.ArrayList;
import java.util.List;

//卖家订单管理列表

public class PersonalSellOrderActivity extends BaseFragmentActivity {

    /**
     * Parallel to titles: index i in both lists describes the same tab, so any addition or reorder
     * must keep the two lists in step.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private CommonWithTitleFragmentAdapter adapter;
    private LinearLayout title_bar;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_sell_order;
    }

    @Override
    protected void findViews() {
        tabLayout = findViewById(R.id.order_tablayout);
        viewPager = findViewById(R.id.order_viewpager);
        title_bar = findViewById(R.id.title_bar);
    }

    @Override
    protected void init() {
        this.initTitleBar(title_bar,"推广订单",false,null);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        titles.add("所有订单");
        titles.add("待付款");
        titles.add("已付款");
        titles.add("已完成");

        // Each fragment gets its status label in both arguments, added in the same order as the
        // titles above.
        fragments.add(PersonalSellOrderFragment.newInstance("所有订单","所有订单"));
        fragments.add(PersonalSellOrderFragment.newInstance("待付款","待付款"));
        fragments.add(PersonalSellOrderFragment.newInstance("已付款","已付款"));
        fragments.add(PersonalSellOrderFragment.newInstance("已完成","已完成"));

        adapter = new CommonWithTitleFragmentAdapter(getSupportFragmentManager(),fragments,titles);
        viewPager.setAdapter(adapter);
        // Called after setAdapter so the TabLayout can build one tab per adapter page, taking its
        // text from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View v) {

    }


}
