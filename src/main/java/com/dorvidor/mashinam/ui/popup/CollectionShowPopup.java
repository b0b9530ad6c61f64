/*
 * Shows a bottom sheet with two caller-supplied texts and turns a tap anywhere on its container
 * into a single callback. The JSON object passed to the constructor is read in onCreate. The
 * listener must be set before the container can be tapped, because the handler calls it directly.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.lxj.xpopup.core.BottomPopupView;

import org.json.JSONObject;

public class CollectionShowPopup extends BottomPopupView {

    public JSONObject data;
    public TextView successText;
    public TextView goText;
    public ShapeLinearLayout container;

    public CollectionShowPopup(@NonNull Context context, JSONObject data) {
        super(context);
        this.data = data;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_collection_show;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        successText = findViewById(R.id.success_text);
        goText = findViewById(R.id.go_text);
        container = findViewById(R.id.container);

        // optString yields an empty string for a missing key, so an absent text leaves the view
        // blank rather than failing.
        successText.setText(data.optString("success_collect"));
        goText.setText(data.optString("go_see"));

        // The whole container is the tap target; the callback runs first and the sheet closes
        // after it.
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick();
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


    public interface OnClickPopupListener {
        void onClick();
    }

    public OnClickPopupListener listener;

    public void setOnClickListener(OnClickPopupListener listener) {
        this.listener = listener;
    }
}
