/*
 * Shows one page of a guide sequence. newInstance stores a page name under "name", and init shows
 * the image at the matching position in imgs.
 */
package com.telredor.qinssmey.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.ui.common.BaseFragment;

public class GuideFragment extends BaseFragment {

    private ImageView iv_bg;

    public GuideFragment() {
    }

    public static GuideFragment newInstance(String whatpage) {
        GuideFragment guide = new GuideFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name",whatpage);
        guide.setArguments(bundle);
        return guide;
    }

    /**
     * The image shown is the entry at the page name minus one, so "3" shows imgs[2].
     */
    private int[] imgs = {R.mipmap.guide_01, R.mipmap.guide_02, R.mipmap.guide_03, R.mipmap.guide_04};

    @Override
    protected int setContentLayout() {
        return R.layout.guide_view;
    }

    @Override
    protected void findViews() {
        iv_bg = baseView.findViewById(R.id.iv_bg);
    }

    @Override
    protected void init() {
        String name = getArguments().getString("name");
        // A switch on a null String throws NullPointerException, so the "name" argument must be
        // set. A name outside "1" to "4" leaves the image unchanged.
        switch (name) {
            case "1":
                iv_bg.setImageResource(imgs[0]);
                break;
            case "2":
                iv_bg.setImageResource(imgs[1]);
                break;
            case "3":
                iv_bg.setImageResource(imgs[2]);
                break;
            case "4":
                iv_bg.setImageResource(imgs[3]);
                break;
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View v) {

    }
}
