/*
 * Shows the user's favorites as two swipeable tabs, a store list and a product list, each a
 * fragment paired by index with its tab label.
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
import com.telredor.qinssmey.mvp.ui.fragment.PersonalMyCollectCommodityFragment;
import com.telredor.qinssmey.mvp.ui.fragment.PersonalMyCollectStoreFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *         description: 我的收藏
 */
public class PersonalMyCollectActivity extends BaseFragmentActivity {
    private LinearLayout title_bar;
    private ViewPager viewPager;
    private TabLayout title;
    private List<String> titles;
    private List<Fragment> fragments;
    private CommonWithTitleFragmentAdapter adapter;
    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_my_collect;
    }

    @Override
    protected void findViews() {
        viewPager = findViewById(R.id.personal_my_collect_viewpager);
        title = findViewById(R.id.personal_my_collect_title_tab);
        title_bar = findViewById(R.id.title_bar);
    }

    @Override
    protected void init() {
        initTitleBar(title_bar, "我的收藏", false, null);
        // fragments and titles are matched by position, so the store fragment gets the first label
        // and the product fragment the second; adding a page means adding to both lists at the
        // same place.
        fragments = new ArrayList<>();
        fragments.add(new PersonalMyCollectStoreFragment());
        fragments.add(new PersonalMyCollectCommodityFragment());
        titles = new ArrayList<>();
        titles.add("门店");
        titles.add("商品");
        adapter = new CommonWithTitleFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps them in step
        // with swipes, so the adapter must be set on the pager first.
        title.setupWithViewPager(viewPager);
    }

    @Override
    protected void setListeners() {
    }

    @Override
    public void onClick(View v) {
    }
}
