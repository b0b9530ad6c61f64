package com.dorvidor.ai.util;

import android.media.MediaPlayer;
import android.view.View;

class VoicePlayUtil$8 implements MediaPlayer.OnCompletionListener {
    public final VoicePlayUtil this$0;
    public final View val$view;

    public VoicePlayUtil$8(VoicePlayUtil this$0, View view) {
        this.this$0 = this$0;
        this.val$view = view;
    }

    /**
     * Ends playback after one clip instead of advancing. It also resets playState and restores the
     * view.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        VoicePlayUtil.setPlayState(this.this$0, "stop");
        if (VoicePlayUtil.getListener(this.this$0) != null) {
            VoicePlayUtil.getListener(this.this$0).onComplete();
        }

        if (this.val$view != null) {
            // Posted so the view is changed on the thread that owns it.
            this.val$view.post(new Runnable() {
                @Override
                public void run() {
                    VoicePlayUtil$8.this.val$view.setAlpha(1.0F);
                    VoicePlayUtil$8.this.val$view.setEnabled(true);
                }
            });
        }

    }
}
