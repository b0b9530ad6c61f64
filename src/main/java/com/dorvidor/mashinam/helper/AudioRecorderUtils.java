package com.dorvidor.mashinam.helper;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

/**
 * Records a voice message into an AAC (.m4a) file. While recording, the listener gets the level
 * in dB (0 to about 90) and the elapsed time every 100 ms. stopRecording reports the file through
 * onStop; discardRecording deletes it and reports nothing. A recording that cannot start is
 * reported through onError.
 */
public class AudioRecorderUtils {

    private static final long UPDATE_INTERVAL = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder mediaRecorder;
    private String filePath;
    private long startTime;
    private OnAudioStatusUpdateListener statusListener;

    private final Runnable updateStatus = new Runnable() {
        @Override
        public void run() {
            if (mediaRecorder == null) {
                return;
            }
            if (statusListener != null) {
                double db = 0;
                int amplitude = mediaRecorder.getMaxAmplitude();
                if (amplitude > 1) {
                    db = 20 * Math.log10(amplitude);
                }
                statusListener.onUpdate(db, SystemClock.elapsedRealtime() - startTime);
            }
            handler.postDelayed(this, UPDATE_INTERVAL);
        }
    };

    /**
     * The recorder needs no context until startRecording, which gets its own.
     */
    public AudioRecorderUtils(Context context) {
    }

    public void setStatusListener(OnAudioStatusUpdateListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * Starts a new recording in the cache folder "voice". A recording still running is dropped.
     */
    public void startRecording(Context context) {
        discardRecording();
        filePath = CacheDataManager.getOrCreateDir(context, "voice") + "voice_" + System.currentTimeMillis() + ".m4a";
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            recorder.release();
            new File(filePath).delete();
            filePath = null;
            if (statusListener != null) {
                statusListener.onError();
            }
            return;
        }
        mediaRecorder = recorder;
        startTime = SystemClock.elapsedRealtime();
        handler.post(updateStatus);
    }

    /**
     * Ends the recording and hands the file and its length in ms to onStop.
     */
    public void stopRecording() {
        if (mediaRecorder == null) {
            return;
        }
        long time = SystemClock.elapsedRealtime() - startTime;
        boolean saved = release();
        if (saved && statusListener != null) {
            statusListener.onStop(time, filePath);
        }
    }

    /**
     * Ends the recording and deletes the file.
     */
    public void discardRecording() {
        if (mediaRecorder == null) {
            return;
        }
        release();
        if (filePath != null) {
            new File(filePath).delete();
        }
        filePath = null;
    }

    /**
     * Returns false when the recorder failed to stop, e.g. right after starting.
     */
    private boolean release() {
        handler.removeCallbacks(updateStatus);
        boolean saved = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            saved = false;
        }
        mediaRecorder.release();
        mediaRecorder = null;
        return saved;
    }

    public interface OnAudioStatusUpdateListener {

        void onUpdate(double db, long time);

        void onStop(long time, String filePath);

        /** The recording could not start. */
        void onError();
    }
}
