/*
 * Receives the tapped ImageView and the tap's x and y values.
 */
package com.telredor.qinssmey.mvp.ui.widget.photoview;

import android.widget.ImageView;

/**
 * 照片点击监听回调接口
 */
public interface OnPhotoTapListener
{
    void onPhotoTap(ImageView view, float x, float y);
}
