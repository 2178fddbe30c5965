/*
 * Shows the team member list in a PullableRecyclerView, filled with fifteen identical
 * TeamMembersBean entries. newInstance stores two strings in the arguments bundle under ARG_PARAM1
 * and ARG_PARAM2, though the class never reads them. init needs findViews to have looked up
 * recyclerView first. It then sets the layout manager, attaches the PersonalMyTeamMembersAdapter
 * and passes the list through setData. No listeners are wired, so setListeners and onClick stay
 * empty.
 */
package com.telredor.qinssmey.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.personal.TeamMembersBean;
import com.telredor.qinssmey.mvp.ui.adapter.PersonalMyTeamMembersAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseFragment;
import com.telredor.qinssmey.mvp.ui.widget.pullableview.PullableRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 我的团队成员页面
 */
public class PersonalSellMyTeamMembersFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Looked up by the myteam_recyclerview id in findViews; it stays null until then, so init
     * fails if it runs first.
     */
    private PullableRecyclerView recyclerView;
    /**
     * Created without data; its rows come only from the setData call at the end of init.
     */
    private PersonalMyTeamMembersAdapter adapter;
    private List<TeamMembersBean> lists;


    /**
     * Both strings go into the arguments bundle, which the system keeps when it recreates the
     * fragment.
     */
    public static PersonalSellMyTeamMembersFragment newInstance(String param1, String param2) {
        PersonalSellMyTeamMembersFragment fragment = new PersonalSellMyTeamMembersFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int setContentLayout() {
        return R.layout.fragment_personal_my_team_members;
    }

    @Override
    protected void findViews() {
        recyclerView = baseView.findViewById(R.id.myteam_recyclerview);
    }

    @Override
    protected void init() {
        adapter = new PersonalMyTeamMembersAdapter(getContext());
        // Fifteen copies of the same bean, so every row is bound from identical values.
        lists = new ArrayList<>();
        lists.add(new TeamMembersBean("啦啦啦","vip1","fassa","asdfawefa","22"));
        lists.add(new TeamMembersBean("啦啦啦","vip1","fassa","asdfawefa","22"));
        lists.add(new TeamMembersBean("啦啦啦","vip1","fassa","asdfawefa","22"));
        lists.add(new TeamMembersBean("啦啦啦","vip1","fassa","asdfawefa","22"));
        lists.add(new TeamMembersBean("啦啦啦","vip1","fassa","asdfawefa","22"));
        lists.add(new TeamMembersBean("啦啦啦","vip1","fassa","asdfawefa","22"));
        lists.add(new TeamMembersBean("啦啦啦","vip1","fassa","asdfawefa","22"));
        lists.add(new TeamMembersBean("啦啦啦","vip1","fassa","asdfawefa","22"));
        lists.add(new TeamMembersBean("啦啦啦","vip1","fassa","asdfawefa","22"));
        lists.add(new TeamMembersBean("啦啦啦","vip1","fassa","asdfawefa","22"));
        lists.add(new TeamMembersBean("啦啦啦","vip1","fassa","asdfawefa","22"));
        lists.add(new TeamMembersBean("啦啦啦","vip1","fassa","asdfawefa","22"));
        lists.add(new TeamMembersBean("啦啦啦","vip1","fassa","asdfawefa","22"));
        lists.add(new TeamMembersBean("啦啦啦","vip1","fassa","asdfawefa","22"));
        lists.add(new TeamMembersBean("啦啦啦","vip1","fassa","asdfawefa","22"));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Handed over last, once the adapter is already attached to the list.
        adapter.setData(lists);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View v) {

    }

}
