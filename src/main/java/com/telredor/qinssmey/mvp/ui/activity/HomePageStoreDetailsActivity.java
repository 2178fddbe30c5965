/*
 * Store detail screen with an auto-playing banner of three fixed images above two tabs, store
 * introduction and beauticians. Each tab is a fragment held in a ViewPager that the TabLayout
 * mirrors. init configures the banner and the pager. The submit button opens the appointment
 * screen and the shop-evaluation row opens the evaluation screen, while the title-bar share action
 * only shows a toast.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.ui.adapter.BaseFragmentPagerAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseFragmentActivity;
import com.telredor.qinssmey.mvp.ui.fragment.HomePageBeautician;
import com.telredor.qinssmey.mvp.ui.fragment.HomePageStoreIntroduction;
import com.telredor.qinssmey.mvp.ui.util.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**首页-门店详情界面*/

public class HomePageStoreDetailsActivity extends BaseFragmentActivity {

    private LinearLayout titlebar;
    private Banner banner;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private BaseFragmentPagerAdapter mBaseFragmentPagerAdapter;
    /**
     * fragmentList and mTitle are paired by index, so the first title labels
     * HomePageStoreIntroduction and the second labels HomePageBeautician. Both must keep the same
     * length and order.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private String[] mTitle = {"门店介绍", "美容师"};

    private Button bt_submit;
    public AppBarLayout appBarLayout;
    private RelativeLayout rl_shop_edit;
    private Handler handler=new Handler();
    @Override
    protected int setContentLayout() {
        return R.layout.activity_home_page_store_details;
    }

    @Override
    protected void findViews() {
        titlebar = findViewById(R.id.title_bar);
        banner = findViewById(R.id.homepage_store_banner);
        mTabLayout = findViewById(R.id.store_tablayout);
        mViewPager = findViewById(R.id.store_viewpager);
        bt_submit = findViewById(R.id.bt_submit);
        appBarLayout = findViewById(R.id.appBarLayout);
        rl_shop_edit = findViewById(R.id.rl_shop_edit);
    }

    @Override
    protected void init() {
        initTitleBar(titlebar, "门店详情", true, new String[]{"分享"});
        layouts.get(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtlis.ToastShow(HomePageStoreDetailsActivity.this, "您点击了分享按钮");
            }
        });
        //轮播图设置
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        // Slides advance every 3000 ms while auto-play is on.
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        initbannerdata();

        //Fragment初始化
        fragmentList.add(new HomePageStoreIntroduction());
        fragmentList.add(new HomePageBeautician());
        mBaseFragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitle, fragmentList);
        mViewPager.setAdapter(mBaseFragmentPagerAdapter);
        //设置缓存数量
        mViewPager.setOffscreenPageLimit(mTitle.length - 1);
        //关联ViewPage
        mTabLayout.setupWithViewPager(mViewPager);


    }

    private void initbannerdata() {

        String url1 = "http://pic30.nipic.com/20130626/8174275_085522448172_2.jpg";
        String url2 = "http://pic18.nipic.com/20111215/577405_080531548148_2.jpg";
        String url3 = "http://pic15.nipic.com/20110722/2912365_092519919000_2.jpg";
        final List<String> pics = new ArrayList<>();
        pics.add(url1);
        pics.add(url2);
        pics.add(url3);


        // GlideImageLoader loads each of the three URLs. start() comes last so the banner begins
        // with both its images and its loader in place.
        banner.setImages(pics)
                .setImageLoader(new GlideImageLoader())
                .start();
    }

    @Override
    protected void setListeners() {
        bt_submit.setOnClickListener(this);
        rl_shop_edit.setOnClickListener(this);
    }

    @Override
    public void onEvent(String key) {

    }

    @Override
    public void onClick(View view) {
        // Each case starts a screen without extras.
        switch (view.getId()) {
            case R.id.bt_submit:// 预约
                //启动预约页面
                ActivityUtils.skipActivity(HomePageAppointmentActivity.class, null);
                break;
            case R.id.rl_shop_edit://门店评价
                ActivityUtils.skipActivity(HomePageEvaluateActivity.class, null);
                break;
        }
    }
}
