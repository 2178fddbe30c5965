package com.telredor.qinssmey.mvp.ui.util;

/**
 * String checks for user input.
 */
public class StringUtil {

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isNull(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * The text without leading and trailing whitespace; null gives "".
     */
    public static String checkString(String s) {
        return s == null ? "" : s.trim();
    }
}
