/*
 * Starts playback once the MediaPlayer is prepared; VoicePlayUtil's listener, when one is set,
 * gets onPlay just before start is called.
 */
package com.dorvidor.ai.util;

import android.media.MediaPlayer;

class PlayOnPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VoicePlayUtil util;

    public PlayOnPreparedListener(VoicePlayUtil util) {
        this.util = util;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (VoicePlayUtil.getListener(this.util) != null) {
            VoicePlayUtil.getListener(this.util).onPlay();
        }

        mp.start();
        mp.getDuration();
    }
}
