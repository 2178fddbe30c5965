/*
 * Requests or abandons transient audio focus on the music stream and reports whether the system
 * granted the change.
 */
package com.telredor.qinssmey.mvp.ui.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;

public class MediaUtils {
    private MediaUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Passing true requests focus and false abandons it; both return true only when the system
     * answers AUDIOFOCUS_REQUEST_GRANTED.
     */
    @TargetApi(8)
    public static boolean muteAudioFocus(Context context, boolean bMute) {
        boolean bool = false;
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (bMute) {
            // No listener is registered, so later focus changes made by other apps are not
            // reported back here.
            int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                bool = true;
            } else {
                bool = false;
            }
        } else {
            int result = am.abandonAudioFocus(null);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                bool = true;
            } else {
                bool = false;
            }
        }
        return bool;
    }
}
