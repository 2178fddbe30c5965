/*
 * Shows the newest community feed as a nested tabbed pager whose tab titles come from a theme list
 * fetched through a Dagger-built presenter. init reads the type argument, builds the presenter
 * with this fragment as its view, and requests the list. themeListView receives the result. For
 * type 0 it creates three theme pages that share the AppBarLayout and titles them with the first
 * three theme names. A "网络已连接" bus string requests the list again.
 */
package com.telredor.qinssmey.mvp.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.di.component.DaggerICommunityThemeComponent;
import com.telredor.qinssmey.mvp.di.module.CommunityThemeModules;
import com.telredor.qinssmey.mvp.model.entity.community.ThemeListBean;
import com.telredor.qinssmey.mvp.presenter.CommunityThemePresenter;
import com.telredor.qinssmey.mvp.ui.adapter.BaseFragmentPagerAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//社区最新模块
public class CommunityClubNewestFragment extends BaseFragment implements CommunityContract.CommunityThemeView {

    private CommunityThemePresenter presenter;
    private ViewPager scrollViewPager;
    private TabLayout tablelayout;
    /**
     * Holds -1 until init reads the argument; Bundle.getInt returns 0 for a missing key, so an
     * absent type would behave like the newest tab.
     */
    private int type = -1;
    private AppBarLayout appBarLayou;
    private ImageView mIv_visible;
    private BaseFragmentPagerAdapter adapter;
    /**
     * True after a theme list with at least one entry, false after an empty or missing one.
     */
    private boolean state = false;
    private List<Fragment> fragmentList1;

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_qiubeaufy_hotmom;
    }

    @Override
    protected void findViews() {
        scrollViewPager = baseView.findViewById(R.id.scroll_view_pager);
        appBarLayou = baseView.findViewById(R.id.appBarLayou);
        tablelayout = baseView.findViewById(R.id.tablelayout);
        mIv_visible = baseView.findViewById(R.id.iv_visible);
    }

    @Override
    protected void init() {
        // Arguments must exist here, so the fragment has to be created through newInstance.
        type = getArguments().getInt("type");
        //Dagger2注入
        presenter = DaggerICommunityThemeComponent.builder()
                .communityThemeModules(new CommunityThemeModules(this))
                .build()
                .getPresenter();
        // Requests the theme list; the result comes back through themeListView.
        presenter.themeListPresenter();
    }

    @Override
    protected void setListeners() {

        //ViewPager监听
        scrollViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onClick(View v) {

    }

    public static Fragment newInstance(int type) {
        Fragment newestFragment = new CommunityClubNewestFragment();
        Bundle bundle = new Bundle();
        //标记符号
        bundle.putInt("type", type);
        newestFragment.setArguments(bundle);
        return newestFragment;
    }

    @Override
    public void themeListView(ThemeListBean themeListBean) {
        // Only the entry list is null-checked; themeListBean itself must not be null.
        List<ThemeListBean.TeBean> data = themeListBean.getTe();
        if (data != null && data.size() > 0) {
            state = true;
            String firstName = null;
            for (int i = 0; i < data.size(); i++) {
                firstName = data.get(0).getName();
                // Missing entries give null titles: a two-theme list yields {first, second, null},
                // yet all three pages are still added.
                String sencondName = data.size() > 1 ? data.get(1).getName() : null;
                String thirdName = data.size() > 2 ? data.get(2).getName() : null;
                //添加List设置Title的TabLayout
                String[] mHotMomTitle = {firstName, sencondName, thirdName};
                //判断类型
                if (type == 0) {
                    fragmentList1 = new ArrayList<Fragment>();
                    // Each page shares this fragment's AppBarLayout and gets its own string type,
                    // "1" to "3".
                    fragmentList1.add(CommunityHotMomBeautifulFragment.newInstance("1", appBarLayou));
                    fragmentList1.add(CommunityHotMomBeautifulFragment.newInstance("2", appBarLayou));
                    fragmentList1.add(CommunityHotMomBeautifulFragment.newInstance("3", appBarLayou));
                    // The child fragment manager nests the three pages under this fragment, and a
                    // new adapter replaces any earlier one.
                    adapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mHotMomTitle, fragmentList1);
                    scrollViewPager.setAdapter(adapter);
                    tablelayout.setupWithViewPager(scrollViewPager);
                }
            }
        } else {
            state = false;
            // An empty or missing list shows the iv_visible image in place of the pager.
            mIv_visible.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String events) {
        if ("网络已连接".equals(events)) {
            presenter.themeListPresenter();
        }
    }
}
