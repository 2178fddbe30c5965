package com.telredor.qinssmey.mvp.ui.util;

public class MD5Base32 {

    public MD5Base32() {
    }

    // 直接返回传入的字符串
    public static String MD5(String code) {
        return code;
    }
}
