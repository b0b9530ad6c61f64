/*
 * An XPopup attach popup for flagging a question. All labels are read from the data JSON. The user
 * toggles up to four fixed reasons and can enter a free-text reason through a second, centered
 * QuastionFlagQiTaPopup. The four checked flags and otherReason are instance fields: the row click
 * handlers write them and the submit handler reads them. On submit the handler joins the free text
 * and the checked reasons into one string separated by " / ", passes it to the listener and
 * dismisses the popup.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;

import org.json.JSONObject;

public class QuastionFlagPopup extends AttachPopupView {

    public TextView posterText, errorText, answerText, voiceText, otherText, publishText;
    public LinearLayout submitButton;

    public IconFontTextView posterCheck, errorCheck, answerCheck, voiceCheck, otherCheck;
    public LinearLayout posterItem, errorItem, answerItem, voiceItem, otherItem;
    /**
     * Supplies the label texts under the keys report_poster, report_error, report_answer,
     * report_vioce, report_other and report_publish; the same values are reused when the submitted
     * reason is built.
     */
    public JSONObject data;
    /**
     * Each flag matches the visible state of its check icon; the row click handlers flip the flag
     * and the icon together.
     */
    public boolean posterChecked = false, errorChecked = false, answerChecked = false, voiceChecked = false;
    /**
     * otherReason changes only when the secondary popup returns non-blank text. reasonText is
     * rebuilt from scratch on every submit.
     */
    public String otherReason = "", reasonText = "";
    public OnClickPopupListener clickListener;
    public View divider;
    /**
     * When true, the poster row and its divider are hidden, so posterChecked cannot be set and the
     * poster reason never reaches the submitted text.
     */
    public boolean hidePoster;


    public interface OnClickPopupListener {
        void onclickSubmit(String text);
    }

    public void setOnClickListener(OnClickPopupListener listener) {
        clickListener = listener;
    }

    public QuastionFlagPopup(@NonNull Context context, JSONObject data, boolean hidePoster) {
        super(context);
        this.data = data;
        this.hidePoster = hidePoster;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_quastion_flag_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        posterText = findViewById(R.id.poster_text);
        errorText = findViewById(R.id.error_text);
        answerText = findViewById(R.id.answer_text);
        voiceText = findViewById(R.id.voice_text);
        otherText = findViewById(R.id.other_text);
        publishText = findViewById(R.id.publish_text);

        posterCheck = findViewById(R.id.poster_check);
        errorCheck = findViewById(R.id.error_check);
        answerCheck = findViewById(R.id.answer_check);
        voiceCheck = findViewById(R.id.voice_check);
        otherCheck = findViewById(R.id.other_check);

        posterItem = findViewById(R.id.poster_item);
        errorItem = findViewById(R.id.error_item);
        answerItem = findViewById(R.id.answer_item);
        voiceItem = findViewById(R.id.voice_item);
        otherItem = findViewById(R.id.other_item);
        submitButton = findViewById(R.id.submit_button);

        divider = findViewById(R.id.divider);

        // optString returns an empty string for a missing key, so a missing label shows as a blank
        // row instead of failing.
        posterText.setText(data.optString("report_poster"));
        errorText.setText(data.optString("report_error"));
        answerText.setText(data.optString("report_answer"));
        voiceText.setText(data.optString("report_vioce"));
        otherText.setText(data.optString("report_other"));
        publishText.setText(data.optString("report_publish"));

        if (hidePoster) {
            posterItem.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        // Each tap toggles the choice. INVISIBLE keeps the icon's space, so the row does not shift
        // when the check mark appears or disappears.
        posterItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (posterChecked) {
                    posterChecked = false;
                    posterCheck.setVisibility(View.INVISIBLE);
                } else {
                    posterChecked = true;
                    posterCheck.setVisibility(View.VISIBLE);
                }
            }
        });

        errorItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (errorChecked) {
                    errorChecked = false;
                    errorCheck.setVisibility(View.INVISIBLE);
                } else {
                    errorChecked = true;
                    errorCheck.setVisibility(View.VISIBLE);
                }
            }
        });

        answerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answerChecked) {
                    answerChecked = false;
                    answerCheck.setVisibility(View.INVISIBLE);
                } else {
                    answerChecked = true;
                    answerCheck.setVisibility(View.VISIBLE);
                }
            }
        });

        voiceItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (voiceChecked) {
                    voiceChecked = false;
                    voiceCheck.setVisibility(View.INVISIBLE);
                } else {
                    voiceChecked = true;
                    voiceCheck.setVisibility(View.VISIBLE);
                }
            }
        });

        otherItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap on the other row opens a new secondary popup, so text typed in an
                // earlier one is not shown again.
                QuastionFlagQiTaPopup popup = new QuastionFlagQiTaPopup(getContext(), data);
                new XPopup.Builder(getContext())
                        .asCustom(popup)
                        .show();
                // The listener is attached in the same click handler right after show, before the
                // user can reach that popup's submit button.
                popup.setOnClickListener(new QuastionFlagQiTaPopup.OnClickPopupListener() {
                    @Override
                    public void onclickSubmit(String text) {
                        // Blank input is ignored, so an empty submit keeps any earlier otherReason
                        // and leaves the check icon as it was.
                        if (!TextUtils.isEmpty(text)) {
                            otherReason = text;
                            otherCheck.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset on every submit so that a second submit does not append to the first
                // result.
                reasonText = "";
                // The free-text reason always comes first, followed by poster, error, answer and
                // voice in that order. Each later part is added with " / " only if something
                // already precedes it. Example: other text "X" with error and voice checked gives
                // "X / " + report_error + " / " + report_vioce. With nothing chosen, the listener
                // receives an empty string.
                if (!TextUtils.isEmpty(otherReason)) {
                    reasonText = otherReason;
                }
                if (posterChecked) {
                    reasonText = TextUtils.isEmpty(reasonText) ? data.optString("report_poster") : reasonText + " / " + data.optString("report_poster");
                }
                if (errorChecked) {
                    reasonText = TextUtils.isEmpty(reasonText) ? data.optString("report_error") : reasonText + " / " + data.optString("report_error");
                }
                if (answerChecked) {
                    reasonText = TextUtils.isEmpty(reasonText) ? data.optString("report_answer") : reasonText + " / " + data.optString("report_answer");
                }
                if (voiceChecked) {
                    reasonText = TextUtils.isEmpty(reasonText) ? data.optString("report_vioce") : reasonText + " / " + data.optString("report_vioce");
                }
                clickListener.onclickSubmit(reasonText);

                // The popup dismisses itself after reporting, so a caller does not need to close
                // it.
                dismiss();
            }
        });
    }
}
