/*
 * Health-information screen that hosts a ViewPager with a single tab. init reads the
 * "healthinfotypeid" extra and creates one recommend fragment for it. It then hands that fragment
 * and the one-entry titles array to a pager adapter and links the TabLayout to the pager. The back
 * icon finishes the activity, and onDestroy removes it from ActivityUtils.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.app.util.MyLog;
import com.telredor.qinssmey.mvp.ui.adapter.BaseFragmentPagerAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseFragmentActivity;
import com.telredor.qinssmey.mvp.ui.fragment.HomePageHealthInformationRecommendFragment;
import com.telredor.qinssmey.mvp.ui.util.StatusBarUtil;

import java.util.ArrayList;

/**
 * 健康资讯
 */
public class HomePageHealthInformationActivity extends BaseFragmentActivity {

    private LinearLayout titlebar;
    private TabLayout mTabLayout;
    private ViewPager vp;
    /**
     * Filled only in init, with one fragment per entry of titles.
     */
    private ArrayList<Fragment> fragmentsList = new ArrayList<>();
    /**
     * Passed to the adapter next to fragmentsList; both hold one entry.
     */
    private String[] titles = new String[]{"健康资讯"};
    private ImageView iv_back;
    private RelativeLayout rl_bar;


    @Override
    protected int setContentLayout() {
        return R.layout.activity_home_page_health_information;
    }

    @Override
    protected void findViews() {
        titlebar = findViewById(R.id.title_bar);
        mTabLayout = findViewById(R.id.mTabLayout);
        vp = findViewById(R.id.vp);
        iv_back = findViewById(R.id.iv_back);
        rl_bar = findViewById(R.id.rl_bar);
    }

    @Override
    protected void init() {
        initTitleBar(titlebar, "健康资讯", false, null);
        // Applies StatusBarUtil's top padding to rl_bar.
        StatusBarUtil.setNaviBarPaddingTop(this,rl_bar);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            String healthinfotypeid = bundle.getString("healthinfotypeid");
            MyLog.e("Text","healthinfotypeid="+healthinfotypeid);
            // Without extras nothing is added and the pager gets no adapter, so no tab appears.
            fragmentsList.add(HomePageHealthInformationRecommendFragment.getInstance(this, healthinfotypeid));
            BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titles,fragmentsList);
            vp.setAdapter(adapter);
            // The tabs are created from the pager's adapter, so there is one tab here.
            mTabLayout.setupWithViewPager(vp);
            // With a single tab, fixed mode with fill gravity stretches it across the whole width.
            mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
    }

    @Override
    protected void setListeners() {
        iv_back.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and takes this activity out of ActivityUtils.
        ActivityUtils.remove(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
