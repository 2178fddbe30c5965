/*
 * Commission-detail screen with five tabs, each backed by its own PersonalSellMoneyFragment. A
 * ViewPager holds the pages and a TabLayout labels them. init builds the fragment and title lists
 * in matching order and hands both to CommonWithTitleFragmentAdapter. It then links the tabs to
 * the pager.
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
import com.telredor.qinssmey.mvp.ui.fragment.PersonalSellMoneyFragment;

import java.util.ArrayList;
import java.util.List;

public class PersonalSellMoneyDetailActivity extends BaseFragmentActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private LinearLayout title_bar;
    private List<Fragment> fragments;
    private List<String> titles;
    private CommonWithTitleFragmentAdapter adapter;
    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_sell_money_detail;
    }

    @Override
    protected void findViews() {
        tabLayout=findViewById(R.id.moneydetail_tablayout);
        viewPager=findViewById(R.id.moneydetail_viewpager);
        title_bar=findViewById(R.id.title_bar);
    }

    @Override
    protected void init() {
        initTitleBar(title_bar,"佣金明细",false,null);
        // fragments and titles are paired by index, so the two lists must keep the same length and
        // order. The first fragment sits under the first title and the fifth under the last.
        // Adding or removing a tab means changing both lists at the same position.
        fragments=new ArrayList<>();
        titles=new ArrayList<>();
        fragments.add(PersonalSellMoneyFragment.newInstance("adf","dsaf"));
        fragments.add(PersonalSellMoneyFragment.newInstance("adf","dsaf"));
        fragments.add(PersonalSellMoneyFragment.newInstance("adf","dsaf"));
        fragments.add(PersonalSellMoneyFragment.newInstance("adf","dsaf"));
        fragments.add(PersonalSellMoneyFragment.newInstance("adf","dsaf"));
        titles.add("全部");
        titles.add("待审核");
        titles.add("待打款");
        titles.add("已打款");
        titles.add("无效");
        adapter=new CommonWithTitleFragmentAdapter(getSupportFragmentManager(),fragments,titles);
        viewPager.setAdapter(adapter);
        // setupWithViewPager builds its tabs from the pager's current adapter, so it is called
        // only after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View view) {

    }
}
