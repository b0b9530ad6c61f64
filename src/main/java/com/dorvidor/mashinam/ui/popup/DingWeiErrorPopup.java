/*
 * Shows an attached popup asking the user to act on location access. It fills its title and
 * confirm button from the JSON object passed to the constructor and applies a custom typeface to
 * the button. The close icon only dismisses. The confirm button calls the listener set through
 * setOnClickListener and then dismisses, so that listener must be registered before the popup is
 * shown.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.helper.TypeFaceHelper;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.core.AttachPopupView;

import org.json.JSONObject;

public class DingWeiErrorPopup extends AttachPopupView {

    public TextView titleText;
    public IconFontTextView closeIcon;
    public ShapeTextView confirmButton;
    public JSONObject data;

    public DingWeiErrorPopup(@NonNull Context context, JSONObject data) {
        super(context);
        this.data = data;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_dingwei_error;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        titleText = findViewById(R.id.title_text);
        closeIcon = findViewById(R.id.close_button);
        confirmButton = findViewById(R.id.confirm_button);

        titleText.setText(data.optString("open_location_title"));
        confirmButton.setText(data.optString("open_location"));
        // Only the confirm button gets the typeface from TypeFaceHelper; the title keeps the
        // layout's font.
        Typeface uyghurTypeface = TypeFaceHelper.getUkijEkranTypeface();
        confirmButton.setTypeface(uyghurTypeface);
        // Closing through the icon never calls the listener, so the caller can tell a dismissal
        // from a confirm.
        closeIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                DingWeiErrorPopup.this.dismiss();
            }
        });

        // The listener is called before dismiss, so the callback runs while the popup is still
        // attached.
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickListener();
                DingWeiErrorPopup.this.dismiss();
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
        void onClickListener();
    }

    public OnClickPopupListener listener;

    public void setOnClickListener(OnClickPopupListener listener) {
        this.listener = listener;
    }
}
