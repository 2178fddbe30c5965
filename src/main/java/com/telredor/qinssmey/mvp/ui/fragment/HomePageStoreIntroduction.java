/*
 * Static store introduction page whose only content comes from the layout returned by
 * setContentLayout. Every other BaseFragment hook and the click handler are empty, so the fragment
 * binds no views and reacts to no input.
 */
package com.telredor.qinssmey.mvp.ui.fragment;

import android.view.View;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.ui.common.BaseFragment;

public class HomePageStoreIntroduction extends BaseFragment {
    @Override
    protected int setContentLayout() {
        return R.layout.homepage_store_introduction_fragment;
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void init() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View v) {

    }
}
