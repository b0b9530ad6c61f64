/*
 * Centered popup that shows a progress bar, a percentage label and a title, which the caller
 * updates through setProgress and setProgressTitle.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ProgressPopup extends CenterPopupView {


    public ProgressBar progressBar;
    public TextView percentView;
    public TextView titleView;

    public ProgressPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_progress;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        progressBar = findViewById(R.id.progressBar);
        percentView = findViewById(R.id.tv_progress);
        titleView = findViewById(R.id.tv_title);

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();

    }

    /**
     * The views are bound in onCreate, so call this only after the popup has been created. A value
     * of 42 sets the bar to 42 and the label to "42%".
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        percentView.setText(progress + "%");
    }

    public void setProgressTitle(String title) {
        titleView.setText(title);
    }

}
