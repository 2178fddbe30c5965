/*
 * Adapts Glide to the banner library's ImageLoader so each banner slide loads its image through
 * Glide.
 */
package com.telredor.qinssmey.mvp.ui.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telredor.qinssmey.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads banner images through Glide.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path can be any model Glide loads. The placeholder shows until loading finishes, and
        // dontAnimate turns off the crossfade.
        Glide.with(context).load(path).placeholder(R.mipmap.placeholder).dontAnimate().into(imageView);
    }
}
