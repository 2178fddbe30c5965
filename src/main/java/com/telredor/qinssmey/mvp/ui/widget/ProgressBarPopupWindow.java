/*
 * Shows a centred progress popup that takes no touches or focus, so the activity beneath stays
 * usable and only dismiss() closes it. Each dismissal is forwarded to an optional listener.
 */
package com.telredor.qinssmey.mvp.ui.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.telredor.qinssmey.R;

public class ProgressBarPopupWindow {

    private Activity context;
    private ViewGroup rootView;
    private View view;
    private PopupWindow popupWindow;
    private OnDismissListener onDismissListener;

    public ProgressBarPopupWindow(Activity context) {
        this.context = context;
        this.rootView = context.findViewById(android.R.id.content);
        // Inflating against the content view without attaching lets the layout's root params
        // resolve, while the popup, not the activity, holds the view.
        this.view = LayoutInflater.from(context).inflate(R.layout.popup_progressbar, rootView, false);

        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(false);
        // Not focusable, so the back key goes to the activity rather than closing the popup.
        popupWindow.setFocusable(false);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The listener may be unset or replaced at any time; when it is null, nothing is
                // notified.
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });

    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void show() {
        popupWindow.setAnimationStyle(R.style.popwin_anim_style_zoom);
        popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public interface OnDismissListener {
        void onDismiss();
    }

}
