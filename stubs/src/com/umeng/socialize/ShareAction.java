// Stand-in for the unavailable share SDK: open() lists the given platforms in a dialog; since no
// share service can be reached here, picking one reports onStart and then onError to the callback.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA[] platforms = SHARE_MEDIA.values();
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /** The web page or image to share; nothing is sent from here, so it is not kept. */
    public ShareAction withMedia(BaseMediaObject media) {
        return this;
    }

    /** The platforms offered, in this order; all of them when none are given. */
    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        if (platforms != null && platforms.length > 0) {
            this.platforms = platforms;
        }
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** Shows the platform list. */
    public void open() {
        String[] names = new String[platforms.length];
        for (int i = 0; i < platforms.length; i++) {
            names[i] = platforms[i].getShowName();
        }
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SHARE_MEDIA platform = platforms[which];
                        if (callback != null) {
                            callback.onStart(platform);
                            callback.onError(platform, new Exception(
                                    "Sharing to " + platform.getShowName() + " can't be reached here"));
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
