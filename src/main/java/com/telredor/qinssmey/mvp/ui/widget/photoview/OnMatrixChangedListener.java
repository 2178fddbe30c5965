/*
 * Callback given a rectangle each time the matrix changes.
 */
package com.telredor.qinssmey.mvp.ui.widget.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener
{
    void onMatrixChanged(RectF rect);
}
