/*
 * Centered popup that collects a phone number and a verification code and hands them to the
 * OnClickPopupListener set by the caller. onCreate binds the views, retitles them when type is 2,
 * and overlays hint texts from a JSON object read through SharedPreferencesUtils. Tapping the
 * countdown view checks the phone and asks the listener to request a code. Tapping confirm checks
 * both fields, passes them on, hides the keyboard and dismisses. setOnClickListener has to be
 * called before the user can tap either view, because both handlers call the listener without a
 * null check.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.helper.KeyboardUtils;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.ToastUtils;
import com.hjq.widget.view.CountdownView;
import com.lxj.xpopup.core.CenterPopupView;

import org.json.JSONObject;

public class PhoneYanZhengPopup extends CenterPopupView {

    public ShapeEditText phoneEdit;
    public ShapeEditText codeEdit;
    public ShapeTextView confirmButton;
    public CountdownView countdownView;
    public OnClickPopupListener listener;
    public String content = "";
    public TextView titleView;
    /**
     * Only the value 2 is checked; any other value keeps the layout's own title and button text.
     */
    public int type;

    public PhoneYanZhengPopup(@NonNull Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_phone_yz;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        JSONObject obj = SharedPreferencesUtils.getCssJson(getContext());
        phoneEdit = findViewById(R.id.et_phone);
        codeEdit = findViewById(R.id.et_code);
        confirmButton = findViewById(R.id.tv_confirm);
        countdownView = findViewById(R.id.code_edit);
        titleView = findViewById(R.id.tv_title);

        // For type 2 the title and the button switch to the xgmm and modify_password string
        // resources.
        if (type == 2) {
            titleView.setText(getResources().getString(R.string.xgmm));
            confirmButton.setText(getResources().getString(R.string.modify_password));
        }

        // When no JSON is stored, the layout's hints stay. optString returns an empty string for a
        // missing key, so an absent key blanks that hint instead of keeping the layout default.
        if (obj != null) {
            phoneEdit.setHint(obj.optString("phone_placeholder"));
            codeEdit.setHint(obj.optString("code_placeholder"));
            countdownView.setText(obj.optString("code_send"));
            // The type 2 button text is set again here so that the JSON branch does not change it.
            if (type == 2) {
                confirmButton.setText(getResources().getString(R.string.modify_password));
            } else {
                confirmButton.setHint(obj.optString("bind_phone"));
            }
        }

        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed, so the listener never receives leading or trailing
                // spaces.
                String code = codeEdit.getText().toString().trim();
                String phone = phoneEdit.getText().toString().trim();
                if (!Utils.isMobileNO(phone)) {
                    ToastUtils.show(getResources().getString(R.string.toast_phone));
                    return;
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.show(getResources().getString(R.string.toast_authoCode_empty));
                } else {
                    // The listener runs before the keyboard is hidden and the popup dismissed, so
                    // it still sees the popup as shown.
                    listener.onClickListener(phone, code);
                    KeyboardUtils.hideKeyboard(confirmButton);
                    dismiss();
                }
            }
        });
        // The phone is validated before countdownView.start() runs and a code is requested, so an
        // invalid number starts nothing.
        countdownView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = phoneEdit.getText().toString().trim();
                if (!Utils.isMobileNO(phone)) {
                    ToastUtils.show(getResources().getString(R.string.toast_phone));
                    return;
                }
                countdownView.start();
                // The popup sends no request itself; fetching the code is left to the listener.
                listener.onGetCodeListener(phone);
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

    public void setOnClickListener(OnClickPopupListener listener) {
        this.listener = listener;
    }

    public interface OnClickPopupListener {
        void onClickListener(String phone, String code);

        void onGetCodeListener(String phone);
    }
}
