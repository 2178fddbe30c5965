// Stand-in for the unavailable share SDK: the share platforms the app offers, with the name shown in
// the share dialog.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信"),
    WEIXIN_CIRCLE("微信朋友圈"),
    WEIXIN_FAVORITE("微信收藏"),
    SINA("新浪微博"),
    QQ("QQ"),
    QZONE("QQ空间"),
    TENCENT("腾讯微博");

    private final String showName;

    SHARE_MEDIA(String showName) {
        this.showName = showName;
    }

    /** The platform's name as shown to the user. */
    public String getShowName() {
        return showName;
    }
}
