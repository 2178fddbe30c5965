package com.telredor.qinssmey.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telredor.qinssmey.app.BaseAppliction;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the open activities. The base activities add themselves in onCreate and remove
 * themselves in onDestroy; the last one added is the top.
 */
public class ActivityUtils {
    private static final List<Activity> activities = new ArrayList<>();

    public static void add(Activity activity) {
        activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The top activity, or null when none is open.
     */
    private static Activity top() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Starts cls from the top activity, or from the application context in a new task when no
     * activity is open. The bundle, if any, becomes the intent's extras.
     */
    public static void skipActivity(Class<?> cls, Bundle bundle) {
        Activity top = top();
        Context context = top != null ? top : BaseAppliction.getContext();
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void skipActivityForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Finishes the top activity. It leaves the stack at once, so a second call finishes the next
     * one rather than the same activity again.
     */
    public static void break_off() {
        Activity top = top();
        if (top != null) {
            activities.remove(top);
            top.finish();
        }
    }

    /**
     * Finishes every open activity.
     */
    public static void removeAll() {
        List<Activity> open = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : open) {
            activity.finish();
        }
    }

    /**
     * Finishes every open activity except the given one, which stays on the stack.
     */
    public static void removeAllExceptThis(Activity keep) {
        List<Activity> open = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : open) {
            if (activity == keep) {
                activities.add(activity);
            } else {
                activity.finish();
            }
        }
    }
}
