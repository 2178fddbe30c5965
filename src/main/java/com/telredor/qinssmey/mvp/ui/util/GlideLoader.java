/*
 * Glide-backed loader for the image selector library: each photo is center-cropped, with a
 * placeholder shown while it loads.
 */
package com.telredor.qinssmey.mvp.ui.util;

import android.content.Context;
import android.widget.ImageView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.BaseAppliction;
import com.bumptech.glide.Glide;
import com.yancy.imageselector.ImageLoader;

//图片加载类
    public class GlideLoader implements ImageLoader{


        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            // The application context is used instead of the passed one, so the load is not bound
            // to the caller's lifecycle.
            Glide.with(BaseAppliction.getContext()).load(path).placeholder(R.mipmap.imageselector_photo).centerCrop().into(imageView);
        }


}
