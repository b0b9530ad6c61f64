/*
 * An XPopup bottom sheet with three fixed rows that reports which row was tapped as a 1-based
 * number through OnClickPopupListener. The rows are looked up and wired in onCreate. Each tap
 * calls the listener directly, so setOnClickListener has to be called before the user can tap a
 * row.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.lxj.xpopup.core.BottomPopupView;

public class QuanZiBottomPopup extends BottomPopupView {
    /**
     * These are null until onCreate has inflated the layout and looked them up.
     */
    public LinearLayout firstItem, secondItem, thirdItem;
    public OnClickPopupListener clickListener;

    public void setOnClickListener(OnClickPopupListener listener) {
        clickListener = listener;
    }

    public QuanZiBottomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_quanzi_bottom_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        firstItem = findViewById(R.id.first_item);
        secondItem = findViewById(R.id.second_item);
        thirdItem = findViewById(R.id.third_item);
        // Rows map to 1, 2 and 3 in layout order, not to 0-based indexes.
        firstItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClickListener(1);
            }
        });
        secondItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClickListener(2);
            }
        });
        thirdItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClickListener(3);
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

    /**
     * Receives the 1-based row number: 1 for the first row, 2 for the second and 3 for the third.
     */
    public interface OnClickPopupListener {
        void onClickListener(int position);
    }
}
