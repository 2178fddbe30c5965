/*
 * Builds the community club screen: a two-tab pager holding the newest feed and the focus feed.
 * Its title-bar buttons open the sign activity, show a placeholder toast, or open the
 * publish-topic activity. init and setListeners use the views bound in findViews, so that binding
 * must happen first. When the user leaves the first tab, an EventBus string is posted, and the
 * focus feed reloads when it receives it.
 */
package com.telredor.qinssmey.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.ui.activity.CommunityPulishInfoActivity;
import com.telredor.qinssmey.mvp.ui.activity.CommunitySignActivity;
import com.telredor.qinssmey.mvp.ui.adapter.BaseFragmentPagerAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseFragment;
import com.telredor.qinssmey.mvp.ui.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommunityClubFragment extends BaseFragment{
    private TabLayout springIndicator;
    private ViewPager scrollViewPager;
    /**
     * Tab titles, passed to the adapter alongside fragmentList in the same order: index 0 labels
     * the newest page and index 1 the focus page, so a new page needs its title at the matching
     * index.
     */
    private String[] mTitle = {"最新", "关注"};
    private RelativeLayout ll_title;
    private ImageView mIvPublishInfo;
    private ImageView title_left;
    private ImageView title_right;
    /**
     * Factory that stores the given string under the "name" key in the fragment's argument Bundle.
     */
    public static CommunityClubFragment getInstance(Context context, String s) {
        CommunityClubFragment sf = new CommunityClubFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", s);
        sf.setArguments(bundle);
        return sf;
    }
    @Override
    protected int setContentLayout() {
        return R.layout.activity_qinbeaufy_club;
    }

    @Override
    protected void findViews() {
        title_left = baseView.findViewById(R.id.title_left);
        ll_title = baseView.findViewById(R.id.ll_title);
        title_right = baseView.findViewById(R.id.title_right);
        springIndicator = baseView.findViewById(R.id.spring_indicator);
        scrollViewPager = baseView.findViewById(R.id.scroll_view_pager);
        mIvPublishInfo=baseView.findViewById(R.id.iv_publish_info);
    }

    @Override
    protected void init() {
        StatusBarUtil.setNaviBarPaddingTop(getContext(),ll_title);
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        // The newest tab gets type 0, the only value for which CommunityClubNewestFragment builds
        // its inner pages. The focus tab gets its own type, so its row events do not reach the
        // theme feeds (types "1" to "3"), whose rows sit at other positions.
        fragmentList.add(CommunityClubNewestFragment.newInstance(0));
        fragmentList.add(CommunityFocusFragment.newInstance("focus"));
        // The child fragment manager is used because the pages are nested inside this fragment,
        // which ties their lifecycle to it.
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mTitle, fragmentList);
        scrollViewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must run after
        // setAdapter.
        springIndicator.setupWithViewPager(scrollViewPager);
        // FILL gravity together with FIXED mode splits the bar width evenly between the two tabs.
        springIndicator.setTabGravity(TabLayout.GRAVITY_FILL);
        springIndicator.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    protected void setListeners() {
        // All three buttons share this fragment as their listener, and onClick tells them apart by
        // view id.
        mIvPublishInfo.setOnClickListener(this);
        title_right.setOnClickListener(this);
        title_left.setOnClickListener(this);
        //TabLayout监听
        springIndicator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Leaving the newest tab (position 0) posts "SCUCCESS". CommunityFocusFragment
                // reloads its first page when it receives it, so the string must match exactly on
                // both sides.
                if (tab.getPosition() == 0){
                    EventBus.getDefault().post("SCUCCESS");
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // The left button opens the sign activity, the right one only shows a short toast, and the
        // publish button opens the topic publishing screen; other ids are ignored.
        switch (view.getId()) {
            case R.id.title_left:
                getActivity().startActivity(new Intent(getContext(), CommunitySignActivity.class));
                break;
            case R.id.title_right:
                ToastUtlis.ToastShow_Short(getContext(), "开发中..");
                break;
            case R.id.iv_publish_info:
                // 点击进入发布话题页面
                Intent intentPublishInfo=new Intent(getActivity(),CommunityPulishInfoActivity.class);
                getActivity().startActivity(intentPublishInfo);
                break;
            default:
                break;
        }
    }
}
