/*
 * Hashes a string to its MD5 digest, written as 32 lowercase hex characters.
 */
package com.telredor.qinssmey.mvp.ui.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Base32 {

    public MD5Base32() {
    }

    // 32位小写MD5
    public static String MD5(String code) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(code.getBytes("UTF-8"))) {
                // Masking with 0xff keeps negative bytes unsigned, so -1 becomes "ff"; %02x pads
                // small bytes, so 5 becomes "05".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
