/*
 * Attached popup that offers three text options plus cancel, back and blank areas. onCreate binds
 * the views from the inflated layout and wires their clicks. Tapping an option updates the three
 * select icons through refreshIcons, hands that option's current label text to the registered
 * listener, and then dismisses. The other three areas only dismiss. The option handlers call the
 * listener directly, so setOnClickListener must be called before the user can tap an option.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.lxj.xpopup.core.AttachPopupView;

public class QuastonCollectTypePopup extends AttachPopupView {

    /**
     * Every view field stays null until onCreate runs findViewById on the layout named by
     * getImplLayoutId, so nothing may read these fields before the popup is created.
     */
    public LinearLayout backLayout;
    public LinearLayout cancelLayout;
    public LinearLayout blankLayout;
    public TextView option1Text;
    public TextView option2Text;
    public TextView option3Text;
    public LinearLayout option1Layout;
    public LinearLayout option2Layout;
    public LinearLayout option3Layout;
    public IconFontTextView selectIcon1;
    public IconFontTextView selectIcon2;
    public IconFontTextView selectIcon3;

    public QuastonCollectTypePopup(@NonNull Context context) {
        super(context);
    }


    @Override
    public int getImplLayoutId() {
        // XPopup inflates this layout, and every id looked up in onCreate must exist in it,
        // otherwise the matching field stays null and its setOnClickListener call throws.
        return R.layout.quaston_collect_type_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        selectIcon1 =  findViewById(R.id.select_icon_1);
        selectIcon2 = findViewById(R.id.select_icon_2);
        selectIcon3 = findViewById(R.id.select_icon_3);

        option1Layout = findViewById(R.id.option_1_layout);
        option2Layout = findViewById(R.id.option_2_layout);
        option3Layout = findViewById(R.id.option_3_layout);
        cancelLayout = findViewById(R.id.cancel_layout);
        backLayout = findViewById(R.id.back_layout);

        blankLayout = findViewById(R.id.blank_layout);

        option1Text = findViewById(R.id.option_1_text);
        option2Text = findViewById(R.id.option_2_text);
        option3Text = findViewById(R.id.option_3_text);

        // The choice is reported as the option's label text, not its number, so the listener
        // receives whatever string the layout or a caller has put into option1Text.
        option1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icons are updated before the listener runs and before dismissal, so this
                // instance keeps the new icon state if it is shown again.
                refreshIcons(1);
                listener.onClickListener(option1Text.getText().toString());
                dismiss();
            }
        });
        option2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshIcons(2);
                listener.onClickListener(option2Text.getText().toString());
                dismiss();
            }
        });
        option3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshIcons(3);
                listener.onClickListener(option3Text.getText().toString());
                dismiss();
            }
        });

        // Cancel, back and the blank area all close the popup without calling the listener, so no
        // choice is reported for them.
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        blankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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


    /**
     * Sets the icon visibilities by 1-based option number: the chosen icon becomes INVISIBLE,
     * which hides it but keeps its space, and the other two become GONE. For example, type 2 gives
     * icon1 and icon3 GONE and icon2 INVISIBLE. Any number outside 1 to 3 matches no case and
     * leaves all three icons unchanged.
     */
    public final void refreshIcons(int type) {
        switch (type){
            case 1:
                selectIcon1.setVisibility(View.INVISIBLE);
                selectIcon2.setVisibility(View.GONE);
                selectIcon3.setVisibility(View.GONE);
                break;
            case 2:
                selectIcon1.setVisibility(View.GONE);
                selectIcon2.setVisibility(View.INVISIBLE);
                selectIcon3.setVisibility(View.GONE);
                break;
            case 3:
                selectIcon1.setVisibility(View.GONE);
                selectIcon2.setVisibility(View.GONE);
                selectIcon3.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * This overloads View.setOnClickListener with this class's own interface, so it registers the
     * popup-level callback and not a click handler for the popup view itself.
     */
    public void setOnClickListener(OnClickPopupListener listener) {
        this.listener = listener;
    }

    public OnClickPopupListener listener;


    public interface OnClickPopupListener {
        /**
         * type is the displayed text of the chosen option, not its index.
         */
        void onClickListener(String type);
    }

}
