package com.telredor.qinssmey.mvp.ui.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission check.
 */
public class ObtainPermissionUtil {

    /**
     * The request code the activities' onRequestPermissionsResult look for.
     */
    public static final int REQUEST_CODE = 291;

    /**
     * True when every permission is already granted. Otherwise asks for the missing ones (the
     * answer comes to the activity's onRequestPermissionsResult with code 291) and returns false.
     */
    public static boolean obtainPermission(Activity activity, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[missing.size()]), REQUEST_CODE);
        return false;
    }
}
