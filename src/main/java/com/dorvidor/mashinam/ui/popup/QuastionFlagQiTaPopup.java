/*
 * A centered XPopup with a single text field for typing a free-text report reason. The title,
 * message and button labels come from the data JSON under report_other, report_message and
 * complete. Tapping the button passes the trimmed input to OnClickPopupListener and then dismisses
 * the popup.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.hjq.shape.view.ShapeEditText;
import com.lxj.xpopup.core.CenterPopupView;

import org.json.JSONObject;

public class QuastionFlagQiTaPopup extends CenterPopupView {

    /**
     * Read in onCreate only, to fill the three labels; any key that is missing shows as an empty
     * label.
     */
    public JSONObject data;
    public TextView otherTitle, messageLabel, submitButton;

    public ShapeEditText inputEdit;


    public OnClickPopupListener clickListener;


    public interface OnClickPopupListener {
        void onclickSubmit(String text);
    }

    public void setOnClickListener(OnClickPopupListener listener) {
        clickListener = listener;
    }

    public QuastionFlagQiTaPopup(@NonNull Context context, JSONObject data) {

        super(context);
        this.data = data;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_quastion_flag_qita_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        otherTitle = findViewById(R.id.other_title);
        messageLabel = findViewById(R.id.message_label);
        submitButton = findViewById(R.id.submit_button);

        inputEdit = findViewById(R.id.input_edit);

        otherTitle.setText(data.optString("report_other"));
        messageLabel.setText(data.optString("report_message"));
        submitButton.setText(data.optString("complete"));

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming turns "  abc " into "abc" and whitespace-only input into an empty
                // string, which QuastionFlagPopup treats as no reason.
                clickListener.onclickSubmit(inputEdit.getText().toString().trim());
                dismiss();
            }
        });
    }
}
