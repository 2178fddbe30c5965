package com.telredor.qinssmey.app.constant;

import com.telredor.qinssmey.mvp.ui.util.SharedPreferencesUtil;

/**
 * New-message settings: hint (off while do-not-disturb is on), sound and vibration.
 */
public class AppConfig {
    public static boolean hasHint = true;
    public static boolean hasSound = true;
    public static boolean hasVibrator = true;

    /**
     * Loads the settings from the "config" preferences, where "1" means on and a missing key
     * counts as on.
     */
    public static void setConfig() {
        hasHint = "1".equals(SharedPreferencesUtil.get("config", "hasHint", "1"));
        hasSound = "1".equals(SharedPreferencesUtil.get("config", "hasSound", "1"));
        hasVibrator = "1".equals(SharedPreferencesUtil.get("config", "hasVibrator", "1"));
    }
}
