package com.dorvidor.ai.util;

import android.media.MediaPlayer;

/**
 * Reports onPlay before starting the prepared clip, the same as the inline listener.
 */
class VoicePlayUtil$7 implements MediaPlayer.OnPreparedListener {
    public final VoicePlayUtil this$0;

    public VoicePlayUtil$7(VoicePlayUtil this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (VoicePlayUtil.getListener(this.this$0) != null) {
            VoicePlayUtil.getListener(this.this$0).onPlay();
        }

        mp.start();
        mp.getDuration();
    }
}
