/*
 * Wraps a PopupWindow around a caller-supplied view, with each axis set either to fill or to wrap.
 * Every show method passes 0.4 to ViewUtil.backgroundAlpha before showing. The dismiss listener
 * passes 1, so any close, from dismiss(), an outside touch or the back key, reverses the show
 * call's alpha change.
 */
package com.telredor.qinssmey.mvp.ui.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.ui.util.ViewUtil;

public class PopupWindowCustom {
    private ViewUtil viewUtil = new ViewUtil();
    private Activity activity;
    private PopupWindow popupWindow;

    public PopupWindowCustom(Activity ac, View popView, boolean isWidthMax, boolean isHeightMax) {
        activity = ac;
        popupWindow = new PopupWindow(activity);
        if (isWidthMax) {
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (isHeightMax) {
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        popupWindow.setContentView(popView);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background lets outside touches and the back key dismiss the window on
        // platform versions that need one for that.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewUtil.backgroundAlpha(activity, 1f);
            }
        });
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void show_CENTER(View actionView) {
        viewUtil.backgroundAlpha(activity, 0.4f);
        // The animation style is set before each show because it only applies to the next
        // appearance.
        popupWindow.setAnimationStyle(R.style.popwin_anim_style_zoom);
        // The anchor only supplies a window token; the popup is centred on screen with no offset.
        popupWindow.showAtLocation(actionView, Gravity.CENTER, 0, 0);
    }

    public void show_CENTER() {
        viewUtil.backgroundAlpha(activity, 0.4f);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style_zoom);
        // Anchors on the activity's decor view, so no caller view is needed, but the activity's
        // window must already be attached.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void show_BOTTOM(View actionView) {
        // Resize mode makes the window shrink above the soft keyboard instead of being covered by
        // it.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        viewUtil.backgroundAlpha(activity, 0.4f);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.showAtLocation(actionView, Gravity.BOTTOM, 0, 0);
    }

    public void show_AsDropDown(View actionView,int xoff) {
        viewUtil.backgroundAlpha(activity, 0.4f);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style_zoom);
        // Places the popup below the anchor, shifted xoff pixels horizontally with no vertical
        // offset.
        popupWindow.showAsDropDown(actionView,xoff,0);
    }

    public void dismiss(){
        popupWindow.dismiss();
    }
}
