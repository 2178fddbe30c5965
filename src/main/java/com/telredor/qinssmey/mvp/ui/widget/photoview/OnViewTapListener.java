/*
 * Receives the tapped view and the tap's x and y position.
 */
package com.telredor.qinssmey.mvp.ui.widget.photoview;

import android.view.View;

/**
 * 屏幕点击监听回调接口
 */
public interface OnViewTapListener
{
    void onViewTap(View view, float x, float y);
}
