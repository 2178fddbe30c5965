/*
 * Handles JPush broadcasts by dispatching on the intent action. Registration and custom-message
 * actions are only logged, and an unknown action is logged as unhandled. A received notification
 * has its title, alert text and extras logged. An opened notification has its extras parsed as
 * JSON, and the value under myKey decides whether HomeActivity is launched. The
 * NotificationManager is kept in a field and fetched lazily on the first broadcast.
 */
package com.telredor.qinssmey.app.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.telredor.qinssmey.app.util.MyLog;
import com.telredor.qinssmey.mvp.ui.activity.HomeActivity;

import org.json.JSONObject;

/**
 * 极光推送通知的接收器
 */
public class JpushReceiver extends BroadcastReceiver {
    private static final String TAG = "TalkReceiver";
    private NotificationManager nm;

    private static final String TYPE_THIS = "";
    private static final String TYPE_ANOTHER = "";

    @Override
    public void onReceive(Context context, Intent intent) {

        // Looked up only while still null, so a later broadcast to the same receiver instance
        // reuses it.
        if (null == nm) {
            nm = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // The same extras Bundle goes to both helpers, which read the JPush keys from it.
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {

            MyLog.d(TAG, "JPush用户注册成功");

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {

            MyLog.d(TAG, "接受到推送下来的自定义消息");

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {

            MyLog.d(TAG, "接受到推送下来的通知");
            receivingNotification(context, bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            MyLog.d(TAG, "用户点击打开了通知");
            openNotification(context, bundle);

        } else {
            MyLog.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    private void receivingNotification(Context context, Bundle bundle) {
        String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        MyLog.d(TAG, " title : " + title);
        String message = bundle.getString(JPushInterface.EXTRA_ALERT);
        MyLog.d(TAG, "message : " + message);
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        MyLog.d(TAG, "extras : " + extras);
    }

    private void openNotification(Context context, Bundle bundle) {
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);

        String myValue = "";
        try {
            // If parsing throws, the catch logs the problem and returns, so no activity is
            // started.
            JSONObject extrasJson = new JSONObject(extras);
            // optString gives a default string instead of throwing when myKey is absent.
            myValue = extrasJson.optString("myKey");
        } catch (Exception e) {
            MyLog.d(TAG, "Unexpected: extras is not a valid json" + e);
            return;
        }

        // A match on either constant starts HomeActivity with the whole notification bundle copied
        // in as extras; a value matching neither does nothing.
        if (TYPE_THIS.equals(myValue)) {
            Intent mIntent = new Intent(context, HomeActivity.class);
            mIntent.putExtras(bundle);
            // NEW_TASK is required because a receiver's Context is not an Activity.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);

        } else if (TYPE_ANOTHER.equals(myValue)) {
            Intent mIntent = new Intent(context, HomeActivity.class);
            mIntent.putExtras(bundle);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);
        }
    }
}
