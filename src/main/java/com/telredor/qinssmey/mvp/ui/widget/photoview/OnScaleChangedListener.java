/*
 * Receives each scale step's factor and the focus point it centres on.
 */
package com.telredor.qinssmey.mvp.ui.widget.photoview;

public interface OnScaleChangedListener
{
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
