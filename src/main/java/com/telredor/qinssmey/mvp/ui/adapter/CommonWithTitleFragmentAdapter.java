package com.telredor.qinssmey.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pages a list of fragments with one tab title each; fragments and titles are paired by index.
 */
public class CommonWithTitleFragmentAdapter extends BaseFragmentPagerAdapter {

    public CommonWithTitleFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, titles == null ? null : titles.toArray(new String[titles.size()]), fragments);
    }
}
