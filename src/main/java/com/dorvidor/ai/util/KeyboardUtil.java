/*
 * Detects the soft keyboard from window geometry: after each global layout of the decor view it
 * compares the visible frame's bottom with the screen height. A gap below one sixth of the screen
 * counts as hidden and is stored as a baseline; a larger gap is reported as shown, minus that
 * baseline.
 */
package com.dorvidor.ai.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

public class KeyboardUtil {

    public Activity activity;
    public View decorView;
    /**
     * Gap measured at the last hidden check, such as space taken by system bars; it is subtracted
     * from later shown heights.
     */
    public int keyboardHeight;
    public int screenHeight;
    public int threshold;


    public KeyboardUtil(Activity activity) {
        this.activity = activity;
        screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        threshold = screenHeight / 6;
        decorView = this.activity.getWindow().getDecorView();
    }

    public void addListener(KeyboardChangeListener listener) {
        // Each call registers another layout listener and none is removed here, so calling it
        // twice delivers every change twice.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(() -> postCheck(listener));
    }

    /**
     * The name the moments detail screen uses; the same as addListener.
     */
    public void attach(KeyboardChangeListener listener) {
        addListener(listener);
    }

    private void postCheck(KeyboardChangeListener listener) {
        try {
            // Defers the measurement to a later pass of the message loop, after the layout that
            // triggered it.
            decorView.post(() -> checkKeyboard(listener));
        } catch (Exception ignored) {
        }
    }

    private void checkKeyboard(KeyboardChangeListener listener) {

        Rect rect = new Rect();

        decorView.getWindowVisibleDisplayFrame(rect);  //计算可见区域高度
        // Example: screen 1920 gives threshold 320; bottom 1800 gives 120, reported hidden with
        // baseline 120; a later bottom of 1000 gives 920, so onKeyboardShow(800).
        int height = screenHeight - rect.bottom;  //计算键盘高度

        if (height < threshold) {
            keyboardHeight = height;
            if (listener != null) {
                listener.onKeyboardHide();  //键盘已隐藏
            }
        } else {
            if (listener != null) {
                listener.onKeyboardShow(height - keyboardHeight); //键盘已显示
            }
        }

    }

    public interface KeyboardChangeListener {
        void onKeyboardShow(int keyboardHeight);

        void onKeyboardHide();
    }

}
