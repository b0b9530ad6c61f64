/*
 * Lets the user pick a text size level, a day or night theme, and open a font type choice from one
 * bottom sheet. The constructor stores the current level, theme mode, an optional title and a
 * region string. onCreate uses them to set the seek bar position, the theme highlight, the title
 * and whether the region-specific row shows. Three user actions reach the caller through one
 * listener: seek bar release gives a level of 1 to 4, theme taps give 1 or 2, and the font type
 * row gives a callback. Only the font type row closes the sheet.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.lxj.xpopup.core.BottomPopupView;

public class FontSizePopup extends BottomPopupView {

    /**
     * region must not be null, since onCreate calls equals on it; title may be null.
     */
    public FontSizePopup(@NonNull Context context, int sizeLevel, int themeMode, String title, String region) {
        super(context);
        this.sizeLevel = sizeLevel;
        this.themeMode = themeMode;
        this.title = title;
        this.region = region;
    }

    public int sizeLevel;
    public int themeMode;
    public TextView fontTypeText;
    public TextView nightText;
    public TextView dayText;
    public SeekBar seekBar;
    public String title;
    public String region;
    public LinearLayout ugContainer;

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_font_size;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        fontTypeText = findViewById(R.id.font_type_text);
        nightText = findViewById(R.id.night_theme_text);
        dayText = findViewById(R.id.day_theme_text);
        seekBar = findViewById(R.id.seek_bar);
        ugContainer = findViewById(R.id.ug_container);

        // Each level maps to a fixed stop: 1→0, 2→33, 3→66, 4→99. A level outside 1–4 leaves the
        // bar at the layout's starting progress.
        if (sizeLevel == 1) {
            seekBar.setProgress(0);
        } else if (sizeLevel == 2) {
            seekBar.setProgress(33);
        } else if (sizeLevel == 3) {
            seekBar.setProgress(66);
        } else if (sizeLevel == 4) {
            seekBar.setProgress(99);
        }
        // The ugContainer row stays visible only when region is exactly "ug"; any other value
        // hides it.
        if (!region.equals("ug")) {
            ugContainer.setVisibility(View.GONE);
        }

        // themeMode 2 highlights day and every other value highlights night. These match the
        // values sent through onClickNight below (1 night, 2 day), as the nightmode setting stores them.
        if (themeMode == 2) {
            dayText.setBackgroundResource(R.drawable.round_ff);
            nightText.setBackgroundResource(0);
            dayText.setTextColor(getResources().getColor(R.color.c020710));
            nightText.setTextColor(getResources().getColor(R.color.colorF97279));
        } else {
            nightText.setBackgroundResource(R.drawable.round_ff);
            dayText.setBackgroundResource(0);
            nightText.setTextColor(getResources().getColor(R.color.c020710));
            dayText.setTextColor(getResources().getColor(R.color.colorF97279));
        }

        // A null or empty title keeps the text that the layout already gives fontTypeText.
        if (title != null && !TextUtils.isEmpty(title)) {
            fontTypeText.setText(title);
        }

        // The theme taps restyle both labels at once and report the mode, but the sheet stays open
        // so the user can still change the size.
        nightText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                nightText.setBackgroundResource(R.drawable.round_ff);
                dayText.setBackgroundResource(0);
                nightText.setTextColor(getResources().getColor(R.color.c020710));
                dayText.setTextColor(getResources().getColor(R.color.colorF97279));
                listener.onClickNight(1);
            }
        });
        dayText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dayText.setBackgroundResource(R.drawable.round_ff);
                nightText.setBackgroundResource(0);
                dayText.setTextColor(getResources().getColor(R.color.c020710));
                nightText.setTextColor(getResources().getColor(R.color.colorF97279));
                listener.onClickNight(2);
            }
        });

        // This row dismisses before calling onClickFontType, so the caller can open its next
        // screen after this sheet starts closing.
        fontTypeText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onClickFontType();
            }
        });


        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //  progress 事件不做号处理

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The released position is snapped to the nearest of the four stops and reported
                // as a level. The boundaries are ≤16, 17–50, 51–82 and >82. For example, releasing
                // at 40 sets 33 and reports level 2, and releasing at 83 sets 99 and reports level
                // 4. Setting the progress here fires onProgressChanged, which does nothing, so
                // snapping causes no further callbacks.
                int progressInt = seekBar.getProgress();
                if (progressInt <= 16) {
                    FontSizePopup.this.seekBar.setProgress(0);
                    listener.onClickListener(1);
                } else if (progressInt <= 50 && progressInt > 16) {
                    FontSizePopup.this.seekBar.setProgress(33);
                    listener.onClickListener(2);
                } else if (progressInt <= 82 && progressInt > 50) {
                    FontSizePopup.this.seekBar.setProgress(66);
                    listener.onClickListener(3);
                } else if (progressInt > 82) {
                    FontSizePopup.this.seekBar.setProgress(99);
                    listener.onClickListener(4);
                }
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }


    public interface OnClickPopupListener {
        void onClickListener(int level);

        void onClickNight(int mode);

        void onClickFontType();
    }

    public OnClickPopupListener listener;

    /**
     * The listener must be set before any seek bar, theme or font type interaction, because each
     * handler calls it directly.
     */
    public void setOnClickListener(OnClickPopupListener listener) {
        this.listener = listener;
    }
}
