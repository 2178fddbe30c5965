/*
 * Reports whether the device has a connected active network, as given by the system
 * ConnectivityManager.
 */
package com.telredor.qinssmey.mvp.ui.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state check.
 */
public class NetworkUtil {

    /**
     * True when some network is connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null, and that case counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network, info is null, which also counts as offline. A network that
        // exists but is still connecting returns false.
        return info != null && info.isConnected();
    }
}
