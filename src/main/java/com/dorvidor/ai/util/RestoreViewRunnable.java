/*
 * Restores a view to full alpha and enables it again when run, as StopOnCompletionListener also
 * does once playback ends.
 */
package com.dorvidor.ai.util;

import android.view.View;

class RestoreViewRunnable implements Runnable {
    public final VoicePlayUtil util;
    public final View view;

    public RestoreViewRunnable(VoicePlayUtil util, View view) {
        this.util = util;
        this.view = view;
    }

    @Override
    public void run() {
        this.view.setAlpha(1.0F);
        this.view.setEnabled(true);
    }
}
