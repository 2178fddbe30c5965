package com.telredor.qinssmey.app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Offers an update when the server's version code is newer than the installed one.
 */
public class UpdateManager {
    private Context context;
    private AlertDialog noticeDialog;

    public UpdateManager(Context context) {
        this.context = context;
    }

    /**
     * Shows the new version's name and detail when versionCode is greater than this app's version
     * code. "Update" opens url in a browser; "later" closes the dialog. Nothing is shown while a
     * previous notice is still open.
     */
    public void showNoticeDialog(final Context context, int versionCode, String detail, final String url, String versionName) {
        if (versionCode <= getVersionCode() || (noticeDialog != null && noticeDialog.isShowing())) {
            return;
        }
        noticeDialog = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + versionName)
                .setMessage(detail)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                })
                .setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        noticeDialog.show();
    }

    /**
     * The installed version code, or 0 if the package cannot be read.
     */
    private int getVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
