package com.telredor.qinssmey.mvp.ui.util;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

/**
 * Helpers for screens drawn under the translucent status bar.
 */
public class StatusBarUtil {

    /**
     * Pads the view's top by the status bar height, so a bar drawn under the translucent status
     * bar keeps its content below it. A fixed height grows by the same amount. Before KitKat the
     * status bar is not translucent and nothing changes.
     */
    public static void setNaviBarPaddingTop(Context context, View view) {
        if (view == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(context);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
