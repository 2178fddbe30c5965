/*
 * Data binding adapters that let layouts load a URL into an ImageView through a custom attribute,
 * with each attribute choosing its own placeholder and animation settings. Every request uses the
 * view's own context, so Glide ties it to the lifecycle of the screen holding that view.
 */
package com.telredor.qinssmey.mvp.ui.util;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.telredor.qinssmey.R;
import com.bumptech.glide.Glide;

/**
 *封装图片加载
 */
public class ImageLoadUtil {

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView, String imageUrl) {
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .into(imageView);
    }
    @BindingAdapter("imageUrlHead")
    public static void loadImageHead(ImageView imageView, String imageUrl) {
        // Unlike imageUrl, this skips Glide's fade-in and shows the launcher icon until the image
        // arrives; imageUrlOrder behaves the same way.
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .dontAnimate()
                .placeholder(R.mipmap.ic_launcher)
                .into(imageView);
    }
    @BindingAdapter("imageUrlNine")
    public static void loadImageNine(ImageView imageView, String imageUrl) {
        // Same request as imageUrl; only the attribute name differs.
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .into(imageView);
    }
    @BindingAdapter("imageUrlOrder")
    public static void loadImageOrder(ImageView imageView, String imageUrl) {
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .dontAnimate()
                .placeholder(R.mipmap.ic_launcher)
                .into(imageView);
    }

    /**
     * 个人中心-图标
     * @param imageView
     * @param imageUrl
     */
    @BindingAdapter("PersonalIconImageUrl")
    public static void loadPersonalIcon(ImageView imageView, String imageUrl) {
        // Shows the default icon as a placeholder but keeps Glide's default animation.
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .placeholder(R.mipmap.defaulticon)
                .into(imageView);
    }
}
