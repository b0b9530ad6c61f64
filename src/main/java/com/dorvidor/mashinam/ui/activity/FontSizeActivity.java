/*
 * Lets the user pick one of four font-size levels with a seek bar and previews it on three sample
 * chat bubbles. On start, the stored level "1" to "4" places the bar at 0, 33, 66 or 99 and sets
 * the preview size. Releasing the bar snaps it to the nearest of those stops, stores the matching
 * level under "fontsize" and updates the preview. The bubble texts come from a stored JSON object,
 * and a drag by the user sets RESULT_OK for the caller.
 */
package com.dorvidor.mashinam.ui.activity;

import android.os.Build;
import android.text.TextUtils;
import android.widget.SeekBar;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.hjq.shape.view.ShapeTextView;

import org.json.JSONObject;

public class FontSizeActivity extends MyActivity {

    private SeekBar mSeekBar;
    private ShapeTextView mTvDialog1;
    private ShapeTextView mTvDialog2;
    private ShapeTextView mTvDialog3;
    /**
     * Stored text JSON for the preview bubbles; may be null, which setAppFonts checks.
     */
    private JSONObject appFonts;

    @Override
    public int getLayoutId() {
        return R.layout.layout_font_size;
    }

    @Override
    public void initData() {
        appFonts = SharedPreferencesUtils.getCssJson(getContext());
        String size = SharedPreferencesUtils.getFontSize(getContext());
        // A null or empty size skips the switch, so the bar keeps its layout position and the
        // preview its layout size; a value outside "1" to "4" matches no case and does the same.
        if (size != null && !TextUtils.isEmpty(size)) {
            switch (size) {
                case "1":
                    // The animated setProgress overload exists only from API 24 (N); older devices
                    // jump without animation.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mSeekBar.setProgress(0, true);
                    } else {
                        mSeekBar.setProgress(0);
                    }
                    setSizeFont(1);
                    break;
                case "2":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mSeekBar.setProgress(33, true);
                    } else {
                        mSeekBar.setProgress(33);
                    }
                    setSizeFont(2);
                    break;
                case "3":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mSeekBar.setProgress(66, true);
                    } else {
                        mSeekBar.setProgress(66);
                    }
                    setSizeFont(3);
                    break;
                case "4":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mSeekBar.setProgress(99, true);
                    } else {
                        mSeekBar.setProgress(99);
                    }
                    setSizeFont(4);
                    break;
            }
        }

        // Runs whatever the stored size, so the preview texts are filled even with no saved level.
        setAppFonts();
    }

    @Override
    public void initView() {
        init();
    }

    private void init() {
        mSeekBar = findViewById(R.id.mSeekBar);
        mTvDialog1 = findViewById(R.id.chat_dialog1);
        mTvDialog2 = findViewById(R.id.chat_dialog2);
        mTvDialog3 = findViewById(R.id.chat_dialog3);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A change the user makes marks the result OK; the snap initData does to the stored
                // size does not, so opening this screen alone restarts nothing.
                if (fromUser) {
                    setResult(RESULT_OK);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int i = seekBar.getProgress();
                // Cut points 16, 50 and 82 lie roughly halfway between the stops 0, 33, 66 and 99.
                // Example: release at 40 is above 16 and at most 50, so the bar snaps to 33,
                // stores "2" and previews at 15.
                if (i <= 16) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mSeekBar.setProgress(0, true);
                    } else {
                        mSeekBar.setProgress(0);
                    }
                    // The level is stored as a string, in the form the stored size takes in
                    // initData.
                    SharedPreferencesUtils.putPreference(getContext(), "fontsize", "1");
                    setSizeFont(1);
                } else if (i <= 50 && i > 16) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mSeekBar.setProgress(33, true);
                    } else {
                        mSeekBar.setProgress(33);
                    }
                    SharedPreferencesUtils.putPreference(getContext(), "fontsize", "2");
                    setSizeFont(2);
                } else if (i <= 82 && i > 50) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mSeekBar.setProgress(66, true);
                    } else {
                        mSeekBar.setProgress(66);
                    }
                    SharedPreferencesUtils.putPreference(getContext(), "fontsize", "3");
                    setSizeFont(3);
                } else if (i > 82) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mSeekBar.setProgress(99, true);
                    } else {
                        mSeekBar.setProgress(99);
                    }
                    SharedPreferencesUtils.putPreference(getContext(), "fontsize", "4");
                    setSizeFont(4);
                }
            }
        });
    }

    /**
     * 设置预览文字的字号
     */
    public void setSizeFont(int size) {
        // Levels 1 to 4 map to 14, 15, 16 and 17, given to setTextSize(float), which reads them as
        // sp; any other value leaves the preview unchanged.
        float textSize;
        switch (size) {
            case 1:
                textSize = 14.0F;
                mTvDialog1.setTextSize(textSize);
                mTvDialog2.setTextSize(textSize);
                mTvDialog3.setTextSize(textSize);
                break;
            case 2:
                textSize = 15.0F;
                mTvDialog1.setTextSize(textSize);
                mTvDialog2.setTextSize(textSize);
                mTvDialog3.setTextSize(textSize);
                break;
            case 3:
                textSize = 16.0F;
                mTvDialog1.setTextSize(textSize);
                mTvDialog2.setTextSize(textSize);
                mTvDialog3.setTextSize(textSize);
                break;
            case 4:
                textSize = 17.0F;
                mTvDialog1.setTextSize(textSize);
                mTvDialog2.setTextSize(textSize);
                mTvDialog3.setTextSize(textSize);
                break;
            default:
        }
    }

    /**
     * optString returns an empty string for a missing key, so a bubble whose key is absent is left
     * blank.
     */
    private void setAppFonts() {
        if (appFonts != null) {
            mTvDialog1.setText(appFonts.optString("chat_dialog1"));
            mTvDialog2.setText(appFonts.optString("chat_dialog2"));
            mTvDialog3.setText(appFonts.optString("chat_dialog3"));
        }
    }
}
