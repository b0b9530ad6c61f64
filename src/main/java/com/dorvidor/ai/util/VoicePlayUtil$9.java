package com.dorvidor.ai.util;

import android.view.View;

/**
 * Restores a view disabled during playback to full opacity and enabled.
 */
class VoicePlayUtil$9 implements Runnable {
    public final VoicePlayUtil this$0;
    public final View val$view;

    public VoicePlayUtil$9(VoicePlayUtil this$0, View view) {
        this.this$0 = this$0;
        this.val$view = view;
    }

    @Override
    public void run() {
        this.val$view.setAlpha(1.0F);
        this.val$view.setEnabled(true);
    }
}
