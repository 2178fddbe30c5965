/*
 * Shows a short toast, using the application context, for each share callback: start, success,
 * failure and cancel. The failure toast adds the error message when there is one.
 */
package com.telredor.qinssmey.mvp.ui.util;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Share callback that tells the user how the share went.
 */
public class CustomUMShareListener implements UMShareListener {

    @Override
    public void onStart(SHARE_MEDIA platform) {
        ToastUtlis.ToastShow_Short(BaseAppliction.getContext(), "开始分享");
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        ToastUtlis.ToastShow_Short(BaseAppliction.getContext(), "分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // t may be null, and getMessage may return null. Both cases drop the suffix, so the toast
        // shows only the fixed failure text. A message "timeout" yields that text plus ":
        // timeout".
        String message = t == null ? "" : t.getMessage();
        ToastUtlis.ToastShow_Short(BaseAppliction.getContext(), "分享失败" + (message == null ? "" : ": " + message));
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastUtlis.ToastShow_Short(BaseAppliction.getContext(), "分享已取消");
    }
}
