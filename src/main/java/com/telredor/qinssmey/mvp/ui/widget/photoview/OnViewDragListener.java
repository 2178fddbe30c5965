/*
 * Receives the drag distance along x and y for each movement.
 */
package com.telredor.qinssmey.mvp.ui.widget.photoview;

/**
 * 触摸拖动监听回调接口
 */
public interface OnViewDragListener
{
    void onDrag(float dx, float dy);
}
