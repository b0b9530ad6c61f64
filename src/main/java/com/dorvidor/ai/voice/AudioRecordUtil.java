/*
 * Wraps one MediaRecorder that records microphone audio to a single AAC file in recordDir, shared
 * through a lazily created singleton. startRecord takes transient audio focus, starts recording
 * and polls the amplitude every pollIntervalMs on the handler, passing decibels to the status
 * listener. stopRecord finishes the file and hands its path to onRecordFinished. discardRecord
 * tears the recorder down and deletes the file without that callback. Polling ends by itself once
 * either path sets recorder to null.
 */
package com.dorvidor.ai.voice;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Handler;

import java.io.File;
import java.io.IOException;

/**
 * 录音工具类
 */
public class AudioRecordUtil {

    /**
     * Needs a trailing path separator, because the file name is appended to it directly.
     */
    public static String recordDir;//目录
    public final String tag = "RecordUtil";
    public MediaRecorder recorder;
    public String filePath;
    public long startTime;
    public long stopTime;
    public boolean recording = false;

    private AudioRecordUtil() {

    }

    public static class Holder {

        /**
         * Created on the first getInstance call through the holder idiom, so its Handler binds to
         * the looper of that calling thread.
         */
        public static AudioRecordUtil INSTANCE = new AudioRecordUtil();

    }

    public static AudioRecordUtil getInstance() {

        return Holder.INSTANCE;

    }

    public static void setRecordDir(String recDir) {
        File file = new File(recDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        recordDir = recDir;
    }

    /**
     * Requests transient focus on the music stream, or abandons it, with no focus listener.
     * Returns true only when the request is granted, and false for a null context.
     */
    public static boolean setAudioFocus(Context context, boolean on) {
        if (context == null) return false;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (on) {
            return audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        } else {
            return audioManager.abandonAudioFocus(null) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
    }

    public void discardRecord(Context context) {
        setAudioFocus(context, false);
        if (recorder != null) {
            try {
                recorder.setOnErrorListener(null);
                recorder.setPreviewDisplay(null);
                recording = false;
                try {
                    // stop can throw, for example when no audio has been captured yet; the error
                    // is swallowed so reset and release still run.
                    recorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                recorder.reset();
                recorder.release();
                recorder = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (filePath != null) {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
            // Cleared so that a later discard finds no file to delete.
            filePath = "";
        }
    }

    public interface OnAudioStatusUpdateListener {

        /**
         * 录音中..
         *
         * @param db   当前声音分贝
         * @param time 录音时长
         */
        void onUpdate(double db, long time);

        /**
         * 停止录音
         *
         * @param filePath 保存路径
         */
        void onRecordFinished(String filePath);
    }

    public OnAudioStatusUpdateListener statusListener;

    public void setStatusListener(OnAudioStatusUpdateListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * 开始录音
     *
     * @return 录音文件路径
     */
    public String startRecord(Context context) {
        setAudioFocus(context, true);
        // A recorder left from an earlier take is released without being stopped, and its pending
        // poll is removed first.
        if (recorder != null) {
            handler.removeCallbacks(pollRunnable);
            recorder.release();
            recorder = null;
        }
        recorder = new MediaRecorder();
        recorder.setOnErrorListener(null);
        try {
            //录音所需权限
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            //录音文件的格式：
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            //录音文件的音频编码：
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

            //临时文件目录
            filePath = recordDir + "temp.aac";
            //录音输出文件：
            recorder.setOutputFile(filePath);
            //设置录音时间最大限制
            recorder.setMaxDuration(10 * 60 * 1000);

            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
            recording = true;

            //开启获取分贝线程
            pollAmplitude();
        } catch (IllegalStateException | IOException e) {
            // On failure the recorder object is kept and the path is still returned, but recording
            // stays false and no polling starts.
            recording = false;
        }
        return filePath;
    }

    /**
     * 停止录音
     */
    public long stopRecord(Context context) {
        setAudioFocus(context, false);

        try {
            // With no recorder, returns 0 without calling onRecordFinished; the finally block
            // still resets the fields.
            if (null == recorder) {
                return 0;
            }
            stopTime = System.currentTimeMillis();

            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // If stop fails, the recorder is released and 0 is returned without
                // onRecordFinished, so nothing is uploaded.
                recorder.release();
                return 0;
            }
            recorder.reset();
            recorder.release();

            // Runs before finally clears filePath, so the listener receives the real path. If no
            // status listener is set, the exception falls to the outer catch and 0 is returned.
            statusListener.onRecordFinished(filePath);
            // Duration in milliseconds: a start at 1000 and a stop at 4500 give 3500.
            return stopTime - startTime;
        } catch (Exception e) {
            return 0;
        } finally {
            recorder = null;
            filePath = "";
            recording = false;
        }

    }


    public final Handler handler = new Handler();
    public Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            pollAmplitude();
        }
    };

    //录音时显示音量大小的振幅范围:
    public int amplitudeScale = 1;
    public int pollIntervalMs = 100;

    //录音时获取音量大小线程
    public final void pollAmplitude() {

        try {
            if (recorder != null) {
                // getMaxAmplitude gives the peak since the last call. With amplitudeScale 1, a
                // peak of 1000 yields 20·log10(1000) = 60 dB.
                double ratio = (double) recorder.getMaxAmplitude() / amplitudeScale;

                double db = 0;// 分贝

                // Ratios of 1 or less would give 0 or negative decibels and are not reported.
                if (ratio > 1) {
                    db = 20 * Math.log10(ratio);

                    if (null != statusListener) {
                        statusListener.onUpdate(db, System.currentTimeMillis() - startTime);
                    }
                }
                // Reschedules only while recorder is non-null. An exception from the recorder
                // skips this line and ends polling.
                handler.postDelayed(pollRunnable, pollIntervalMs);
            }
        } catch (Exception e) {

        }


    }
}
