package com.telredor.qinssmey.mvp.ui.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Runtime permission check.
 */
public class ObtainPermissionUtil {

    /**
     * The request code the activities' onRequestPermissionsResult look for.
     */
    public static final int REQUEST_CODE = 291;

    /**
     * True when every permission is already granted. Otherwise asks for all of them, so the
     * answer's grantResults line up with the array given (it comes to the activity's
     * onRequestPermissionsResult with code 291), and returns false.
     */
    public static boolean obtainPermission(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
                return false;
            }
        }
        return true;
    }
}
