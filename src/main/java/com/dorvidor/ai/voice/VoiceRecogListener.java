/*
 * Callbacks for recognized text with its language pair, for errors, and for volume levels.
 */
package com.dorvidor.ai.voice;

public interface VoiceRecogListener {
    void onResult(String src, String from, String to);

    void onError(RecogError error);

    void onVolume(int volume);

    interface Call {

    }
}
