package com.telredor.qinssmey.app.util;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.telredor.qinssmey.app.BaseAppliction;

public class IntentUtil {

    /**
     * Opens the system's details page for this app, where the user can grant permissions. It runs
     * in its own task, since callers may end the process right after starting it.
     */
    public static Intent getAppDetailSettingIntent() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", BaseAppliction.getContext().getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
