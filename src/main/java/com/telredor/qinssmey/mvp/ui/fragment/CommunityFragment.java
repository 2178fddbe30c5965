/*
 * Hosts the community tab by placing a new CommunityClubFragment into the community_fl container
 * through the child fragment manager during init, so the club screen is nested inside this
 * fragment.
 */
package com.telredor.qinssmey.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.ui.common.BaseFragment;

// 社区
public class CommunityFragment extends BaseFragment {

    private String name = "";

    public static CommunityFragment getInstance(Context context, String s) {
        CommunityFragment sf = new CommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", s);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected int setContentLayout() {
        return R.layout.community_fragment;
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void init() {
        // Arguments must exist here, so create this fragment through getInstance.
        name = getArguments().getString("name");
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // replace removes whatever fragment already sits in community_fl, so a repeated init
        // leaves a single club fragment.
        ft.replace(R.id.community_fl, new CommunityClubFragment());
        ft.commit();

    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View v) {

    }
}
