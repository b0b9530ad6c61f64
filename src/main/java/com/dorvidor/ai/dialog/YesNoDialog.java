/*
 * Shows a confirmation dialog that fills the window's width over a transparent window background.
 * dialogType and cancelable are set through the constructors, and onCreate inflates the layout,
 * finds the views by id, fills texts according to dialogType and installs the two click handlers.
 * Each click handler reads itemClickListener at the moment of the click. It calls the listener if
 * one is set and otherwise just dismisses.
 */
package com.dorvidor.ai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorvidor.ai.R;
import com.dorvidor.lang.LangManager;

/**
 * Confirmation dialog whose texts are chosen by dialogType in onCreate. Only "deleteGpt" and
 * "deleteAllGpt" set texts; any other type, or none, keeps the layout's defaults.
 */
public class YesNoDialog extends Dialog {
    /**
     * Read only in onCreate, which runs when the dialog is first created, so changing it later
     * does not change the texts.
     */
    public String dialogType;
    public boolean cancelable = true;  //默认true

    /**
     * Read when a button is clicked, not in onCreate, so a listener set after show still takes
     * effect.
     */
    public OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public YesNoDialog(Context context) {
        super(context);
    }

    public YesNoDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public YesNoDialog(Context context, String dialogType) {
        super(context);
        this.dialogType = dialogType;
    }

    public YesNoDialog(Context context, String dialogType, boolean cancelable) {
        super(context);
        this.dialogType = dialogType;
        this.cancelable = cancelable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the findViewById calls below, which find nothing until content is
        // set.
        setContentView(R.layout.o);
        // The transparent decor background means only the layout's own background is visible.
        getWindow().getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));
        // The width change reaches the window only through the setAttributes call that follows.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        TextView title = findViewById(R.id.i0);
        TextView content = findViewById(R.id.r);
        ScrollView scrollView = findViewById(R.id.q);
        TextView yesBtn = findViewById(R.id.W);
        TextView noBtn = findViewById(R.id.H);

        // A switch on a null String throws NullPointerException, so null is mapped to an empty
        // string, which matches no case and leaves the layout's texts unchanged.
        switch (dialogType == null ? "" : dialogType) {
            case "deleteGpt":
                title.setText(LangManager.getString(R.string.c));
                // If setting the body text throws, the scroll view around it is hidden, so the
                // dialog shows no empty body area.
                try {
                    scrollView.setVisibility(View.VISIBLE);
                    content.setText(LangManager.getString(R.string.d));
                } catch (Exception e) {
                    scrollView.setVisibility(View.GONE);
                }
                noBtn.setText(LangManager.getString(R.string.r));
                yesBtn.setText(LangManager.getString(R.string.q));
                // ContextCompat resolves the color for this dialog's context, so the confirm
                // button's color can differ from the cancel button's.
                yesBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.h));

                break;
            case "deleteAllGpt":
                title.setText(LangManager.getString(R.string.delete_all_title));
                try {
                    scrollView.setVisibility(View.VISIBLE);
                    // This branch differs from deleteGpt only in the title and body strings; both
                    // branches use the same button texts and the same confirm color.
                    content.setText(LangManager.getString(R.string.b));
                } catch (Exception e) {
                    scrollView.setVisibility(View.GONE);
                }
                noBtn.setText(LangManager.getString(R.string.r));
                yesBtn.setText(LangManager.getString(R.string.q));
                yesBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.h));
                break;

        }

        // With no listener, both buttons just dismiss. With a listener, dismissing is left to it:
        // onCancel() for cancel, onConfirm() for confirm.
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onCancel();
                } else {
                    dismiss();
                }
            }
        });
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onConfirm();
                } else {
                    dismiss();
                }
            }
        });
    }


    /**
     * onConfirm() runs for the confirm button and onCancel() for the cancel button.
     */
    public interface OnItemClickListener {
        void onConfirm();

        void onCancel();
    }

    public interface OnIntentClickListener {

    }
}
