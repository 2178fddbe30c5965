/*
 * Receives raw drag, fling and scale gestures as deltas, velocities and focus points.
 */
package com.telredor.qinssmey.mvp.ui.widget.photoview;

interface OnGestureListener
{

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX,
                 float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

}
