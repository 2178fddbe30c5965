/*
 * Receives only the view, with no coordinates, for taps outside the photo.
 */
package com.telredor.qinssmey.mvp.ui.widget.photoview;

import android.widget.ImageView;

/**
 * 照片外部（除照片）开启的 单击监听回调接口
 */
public interface OnOutsidePhotoTapListener
{
    void onOutsidePhotoTap(ImageView imageView);
}
