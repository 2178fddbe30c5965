/*
 * Opens a share panel for a web link, offering seven social platforms and reporting the outcome to
 * CustomUMShareListener.
 */
package com.telredor.qinssmey.mvp.ui.util;

import android.app.Activity;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.BaseAppliction;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {

    public static void shareWeb(Activity act, String url){
        // A null url returns without opening the panel; an empty one is not filtered out.
        if (null == url){
            return;
        }
        UMWeb web = new UMWeb(url);
        web.setTitle("纤溪美");
        // The thumbnail is loaded through the application context rather than act.
        web.setThumb(new UMImage(BaseAppliction.getContext(), R.mipmap.ic_app));  //缩略图
        new ShareAction(act)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE,
                        SHARE_MEDIA.SINA, SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE,SHARE_MEDIA.TENCENT)
                .setCallback(new CustomUMShareListener())
                .open();
    }

}
