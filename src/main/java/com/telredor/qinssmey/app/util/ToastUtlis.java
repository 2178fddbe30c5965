/*
 * Static helpers for showing toasts: one makes a fresh toast per call, two reuse a single shared
 * Toast, and one limits output to one toast per two seconds.
 */
package com.telredor.qinssmey.app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 简单的Toast 封装.
 */

public class ToastUtlis {
    private static Toast toast;

    public static void ToastShow(Context context, String mes) {
        Toast.makeText(context, mes, Toast.LENGTH_SHORT).show();
    }

    private static long lastClickTime;

    /**
     * Returns true and records the current time only when more than 2000 ms have passed since the
     * last true result.
     */
    private synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime > 2000) {
            lastClickTime = time;
            return true;
        }
        return false;
    }

    /**
     * Once the shared toast exists only its text changes, so its duration stays whichever of long
     * or short created it first.
     */
    public static void ToastShow_Long(Context context, String mes) {
        if (toast == null) {
            toast = Toast.makeText(context, mes, Toast.LENGTH_LONG);
        } else {
            toast.setText(mes);
        }
        toast.show();
    }

    public static void ToastShow_Short(Context context, String mes) {
        if (toast == null) {
            toast = Toast.makeText(context, mes, Toast.LENGTH_SHORT);
        } else {
            toast.setText(mes);
        }
        toast.show();
    }

    /**
     * A message arriving within two seconds of the last shown one is dropped, not queued.
     */
    public static void show(Context context, String message, int length) {
        if (isFastClick()) {
            Toast.makeText(context, message, length).show();
        }

    }
}
