/*
 * Supplies a ViewPager with one fragment per entry of a list. Each entry is turned into text with
 * String.valueOf and passed to its fragment through the arguments bundle. The fragment loads that
 * text with Glide into a full-size ImageView on a black background. Because the adapter is a
 * FragmentStatePagerAdapter, pages far from the current one are destroyed and later rebuilt from
 * their saved state, which is why the address travels in the arguments rather than in a field. The
 * list is held by reference, as given.
 */
package com.telredor.qinssmey.mvp.ui.widget.photoview;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.EventUtil;

import java.util.ArrayList;

/**
 * One page per image for PhotoActivity. The entries are image addresses (urls or file paths).
 */
public class ImageViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * May be null, which gives zero pages; getItem indexes it directly, so it relies on the pager
     * asking only for positions below getCount.
     */
    private ArrayList<?> pics;

    public ImageViewPagerAdapter(FragmentManager fm, ArrayList<?> pics) {
        super(fm);
        this.pics = pics;
    }

    @Override
    public Fragment getItem(int position) {
        // String.valueOf accepts any entry type; a null entry becomes the text "null".
        return ImageFragment.newInstance(String.valueOf(pics.get(position)));
    }

    @Override
    public int getCount() {
        return pics == null ? 0 : pics.size();
    }

    /**
     * Shows one image fitted to the screen. A tap posts "Photo_off", which closes PhotoActivity.
     */
    public static class ImageFragment extends Fragment {

        private static final String KEY_URL = "url";

        public static ImageFragment newInstance(String url) {
            ImageFragment fragment = new ImageFragment();
            Bundle bundle = new Bundle();
            // Keeping the address in the arguments lets a fragment that the pager rebuilds still
            // find it.
            bundle.putString(KEY_URL, url);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            ImageView imageView = new ImageView(inflater.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setBackgroundColor(Color.BLACK);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Guards against a fragment made without newInstance; Glide is then given null.
            String url = getArguments() == null ? null : getArguments().getString(KEY_URL);
            // with(this) ties the load to this fragment's lifecycle, and dontAnimate swaps the
            // placeholder for the image without a crossfade.
            Glide.with(this).load(url).placeholder(R.mipmap.placeholder).dontAnimate().into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventUtil.post("Photo_off");
                }
            });
            return imageView;
        }
    }
}
