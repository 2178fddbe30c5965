/*
 * Turns connectivity broadcasts into one of three integer states for the single listener that the
 * registering code sets. The state is read fresh from ConnectivityManager on each broadcast, not
 * taken from the intent's extras.
 */
package com.telredor.qinssmey.app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Receives ConnectivityManager.CONNECTIVITY_ACTION and reports the network state to its listener:
 * NET_NONE (0) offline, NET_WIFI (1) or NET_MOBILE (2) for the active connection.
 */
public class NetStatusReceiver extends BroadcastReceiver {
    public static final int NET_NONE = 0;
    public static final int NET_WIFI = 1;
    public static final int NET_MOBILE = 2;

    private INetStatusListener netStatusListener;

    public void setNetStateListener(INetStatusListener netStatusListener) {
        this.netStatusListener = netStatusListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored, and nothing is reported while no listener is set, so a
        // broadcast arriving before setNetStateListener is dropped.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && netStatusListener != null) {
            netStatusListener.getNetState(getNetState(context));
        }
    }

    private static int getNetState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing service, no active network or a network that is still connecting all count as
        // offline.
        if (info == null || !info.isConnected()) {
            return NET_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NET_WIFI : NET_MOBILE;
    }

    public interface INetStatusListener {
        void getNetState(int netWorkState);
    }
}
