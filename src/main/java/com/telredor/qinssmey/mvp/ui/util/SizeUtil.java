/*
 * Converts dp to whole pixels using the display density.
 */
package com.telredor.qinssmey.mvp.ui.util;

import android.content.Context;

/**
 * Unit conversion.
 */
public class SizeUtil {

    /**
     * dp to pixels, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // For 3dp at density 1.5, 4.5 + 0.5 truncates to 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
