package com.dorvidor.ai.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import com.dnkilic.waveform.WaveView;

/**
 * WaveView that turns on JavaScript, wide viewport and overview mode on its settings when built.
 */
public class MyWaveView extends WaveView {
    public boolean needsSetup;

    public MyWaveView(Context context) {
        this(context, null);
    }

    public MyWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        needsSetup = true;
        configureWebSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    /**
     * metrics reach initialize() only on the first call. speechStarted() runs on every call.
     */
    public void applyMetrics(DisplayMetrics metrics) {
        if (needsSetup) {
            needsSetup = false;
            initialize(metrics);
        }
        speechStarted();
    }

    /**
     * Recording (again), for example when the finger comes back from the cancel area.
     */
    public void showRecording() {
        speechStarted();
    }

    /**
     * The cancel state and the end of recording: the wave stops moving.
     */
    public void showIdle() {
        speechPaused();
    }
}
