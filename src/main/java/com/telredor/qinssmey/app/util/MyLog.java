/*
 * Forwards debug and error messages, with their tag, unchanged to android.util.Log at the matching
 * level.
 */
package com.telredor.qinssmey.app.util;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log.
 */
public class MyLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
