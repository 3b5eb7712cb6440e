// Stand-in for PictureSelector v2's tools.VoiceUtils (absent from the served v3.11.1): the click
// sound of a selection, when the config turns it on.
package com.luck.picture.lib.tools;

import android.content.Context;
import android.media.AudioManager;

public class VoiceUtils {
    public static void playVoice(Context context, boolean enable) {
        if (enable) {
            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audio.playSoundEffect(AudioManager.FX_KEY_CLICK);
        }
    }
}
