/*
 * Shows a centered dialog for choosing between two options coded 1 and 2. It highlights the code
 * given to the constructor. A tap highlights the tapped option, reports its code to the listener
 * and closes the dialog.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.lxj.xpopup.core.CenterPopupView;

public class CheckSexPopup extends CenterPopupView {

    /**
     * Initial selection: 1 or 2 highlights that option, and any other value leaves both options as
     * the layout styles them.
     */
    public int sex;
    public IconFontTextView maleText, femaleText;
    public LinearLayout maleLayout, femaleLayout;
    public OnClickPopupListener listener;

    public interface OnClickPopupListener {
        void onClickListener(int sex);
    }

    public void setOnClickListener(CheckSexPopup.OnClickPopupListener listener) {
        this.listener = listener;
    }
    public CheckSexPopup(@NonNull Context context, int sex) {
        super(context);
        this.sex = sex;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_check_sex;
    }

    /**
     * Recolours both texts and sets both backgrounds so that one option looks selected. Values
     * other than 1 and 2 change nothing.
     */
    public final void highlightSex(int sex) {
        switch (sex) {
            case 1:
                maleText.setTextColor(getResources().getColor(R.color.blue));
                femaleText.setTextColor(getResources().getColor(R.color.black));
                maleLayout.setBackgroundResource(R.drawable.rounded_blue_left);
                femaleLayout.setBackgroundResource(R.drawable.rounded_gray_right);
                break;
            case 2:
                femaleText.setTextColor(getResources().getColor(R.color.blue));
                maleText.setTextColor(getResources().getColor(R.color.black));
                femaleLayout.setBackgroundResource(R.drawable.rounded_red_right);
                maleLayout.setBackgroundResource(R.drawable.rounded_gray_right);
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        maleText = findViewById(R.id.it_male);
        femaleText = findViewById(R.id.it_female);
        maleLayout = findViewById(R.id.ll_male_bg);
        femaleLayout = findViewById(R.id.ll_female_bg);
        // Runs after all four views are bound, because highlightSex writes to each of them.
        highlightSex(sex);
        maleText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlighting before dismiss shows the new choice. The sex field itself is not
                // updated, so it still holds the constructor value.
                highlightSex(1);
                listener.onClickListener(1);
                dismiss();
            }
        });
        femaleText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightSex(2);
                listener.onClickListener(2);
                dismiss();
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

}
