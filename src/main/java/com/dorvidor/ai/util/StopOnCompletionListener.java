/*
 * When playback finishes, sets VoicePlayUtil's play state to "stop", calls onComplete on its
 * listener if one is set, then restores the given view to full alpha and enabled.
 */
package com.dorvidor.ai.util;

import android.media.MediaPlayer;
import android.view.View;

class StopOnCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VoicePlayUtil util;
    public final View view;

    public StopOnCompletionListener(VoicePlayUtil util, View view) {
        this.util = util;
        this.view = view;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        VoicePlayUtil.setPlayState(this.util, "stop");
        if (VoicePlayUtil.getListener(this.util) != null) {
            VoicePlayUtil.getListener(this.util).onComplete();
        }

        if (this.view != null) {
            // View.post queues the restore to run on the view's UI thread; with a null view
            // nothing is restored.
            this.view.post(new Runnable() {
                @Override
                public void run() {
                    StopOnCompletionListener.this.view.setAlpha(1.0F);
                    StopOnCompletionListener.this.view.setEnabled(true);
                }
            });
        }

    }
}
