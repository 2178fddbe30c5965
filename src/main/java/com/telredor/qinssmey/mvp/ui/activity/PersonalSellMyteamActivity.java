/*
 * Team screen with three level tabs, each a PersonalSellMyTeamMembersFragment inside a ViewPager
 * linked to a TabLayout. The title bar gets one action label, and the view for that action is read
 * as layouts.get(0), inherited from BaseFragmentActivity. That action opens the team search screen
 * with its own listener; onClick and setListeners do nothing.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.mvp.ui.adapter.CommonWithTitleFragmentAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseFragmentActivity;
import com.telredor.qinssmey.mvp.ui.fragment.PersonalSellMyTeamMembersFragment;

import java.util.ArrayList;
import java.util.List;

public class PersonalSellMyteamActivity extends BaseFragmentActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private LinearLayout title_bar;
    private List<Fragment> fragments;
    private List<String> titles;
    private CommonWithTitleFragmentAdapter adapter;


    @Override
    protected int setContentLayout() {
        return R.layout.activity_myteam;
    }

    @Override
    protected void findViews() {
        tabLayout=findViewById(R.id.myteam_tablayout);
        viewPager=findViewById(R.id.myteam_viewpager);
        title_bar=findViewById(R.id.title_bar);
    }

    @Override
    protected void init() {
        initTitleBar(title_bar,"我的团队",true,new String[]{"搜索"});
        // titles and fragments pair by index: the first label goes with the first fragment, and so
        // on. Both lists therefore need the same three entries in the same order.
        titles=new ArrayList<>();
        titles.add("VIP1");
        titles.add("VIP2");
        titles.add("VIP3");
        fragments=new ArrayList<>();
        fragments.add(PersonalSellMyTeamMembersFragment.newInstance("adf","asdf"));
        fragments.add(PersonalSellMyTeamMembersFragment.newInstance("adf","asdf"));
        fragments.add(PersonalSellMyTeamMembersFragment.newInstance("adf","asdf"));
        adapter=new CommonWithTitleFragmentAdapter(getSupportFragmentManager(),fragments,titles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // This lookup follows initTitleBar, which was given one action label. The click goes
        // through this dedicated listener rather than the activity's onClick.
        layouts.get(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.skipActivity(PersonalSellMyteamSearchActivity.class,null);
            }
        });
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View view) {

    }
}
