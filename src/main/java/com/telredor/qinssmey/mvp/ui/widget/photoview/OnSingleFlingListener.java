package com.telredor.qinssmey.mvp.ui.widget.photoview;

import android.view.MotionEvent;

/**
 * <p>单纯的飞滑监听器</p>
 * <b>保留原{@link android.view.GestureDetector.OnGestureListener#onFling(MotionEvent, MotionEvent, float, float)}的返回值含义</b>
 *
 */

public interface OnSingleFlingListener
{
    /**
     * Notified of a fling event when it occurs with the initial on down {@link MotionEvent}
     * and the matching up {@link MotionEvent}. The calculated velocity is supplied along
     * the x and y axis in pixels per second.
     *
     * @param e1        The first down motion event that started the fling.
     * @param e2        The move motion event that triggered the current onFling.
     * @param velocityX The velocity of this fling measured in pixels per second
     *                  along the x axis.
     * @param velocityY The velocity of this fling measured in pixels per second
     *                  along the y axis.
     * @return true if the event is consumed, false if the event was not handled.
     */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
