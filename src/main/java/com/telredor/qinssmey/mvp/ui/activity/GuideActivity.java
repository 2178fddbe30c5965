/*
 * Shows four guide pages in a swipeable pager with a dot indicator, and shows a button only on the
 * last page; that button opens LoginActivity. init fills the pager, setListeners hooks up page
 * changes and the button, and onPageSelected shows or hides the button as the user swipes.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.mvp.ui.adapter.BaseFragmentPagerAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseFragmentActivity;
import com.telredor.qinssmey.mvp.ui.fragment.GuideFragment;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

/**
 * 引导页
 */
public class GuideActivity extends BaseFragmentActivity implements View.OnClickListener,ViewPager.OnPageChangeListener {

    private ViewPager vp;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private BaseFragmentPagerAdapter adapter;
    private CircleIndicator circleIndicator;
    private Button bt;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void findViews() {
        vp = findViewById(R.id.vp);
        circleIndicator = findViewById(R.id.circleIndicator);
        bt = findViewById(R.id.bt);
    }

    @Override
    protected void init() {
        fragmentList.add(GuideFragment.newInstance("1"));
        fragmentList.add(GuideFragment.newInstance("2"));
        fragmentList.add(GuideFragment.newInstance("3"));
        fragmentList.add(GuideFragment.newInstance("4"));
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), null, fragmentList);
        vp.setAdapter(adapter);
        circleIndicator.setViewPager(vp);
    }

    @Override
    protected void setListeners() {
        // Routes page changes to this activity; only onPageSelected does any work.
        vp.setOnPageChangeListener(this);
        bt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt:
                // Reachable only from the last page, since the button is hidden on every other
                // page.
                ActivityUtils.skipActivity(LoginActivity.class,null);
                ActivityUtils.break_off();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Index 3 is the last of the four pages added in init, so adding or removing pages means
        // changing this index.
        if (position==3){
            bt.setVisibility(android.view.View.VISIBLE);
        }else {
            bt.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
