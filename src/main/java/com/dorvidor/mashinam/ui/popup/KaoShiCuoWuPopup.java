/*
 * Builds a centered result dialog from counts passed to the constructor. onCreate finds the views,
 * then refreshUi writes the numbers, chooses the pass or fail icon and title by the stored night
 * mode, and uses mode to change titles, buttons and the two count colours. Each button reports its
 * code to the listener and closes the dialog, so the listener must be set before either button can
 * be tapped.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.helper.Arith;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.core.CenterPopupView;

import org.json.JSONObject;

/**
 * Centered result dialog after a test or practice run. It shows the wrong and unanswered counts,
 * the score and the pass/fail state, then reports the chosen button (1 practice, 2 quit).
 */
public class KaoShiCuoWuPopup extends CenterPopupView {

    public int score;
    public int wrongCount;
    public int unansweredCount;
    public int questionCount;
    public boolean passed;
    public ShapeTextView practiceButton;
    public ShapeTextView quitButton;
    public TextView titleText;
    public TextView countText;
    public TextView errorCountText;
    public TextView totalText;
    public TextView labelOne;
    public TextView labelTwo;
    public TextView labelFour;
    public TextView hintText;
    public ImageView iconView;
    public JSONObject data;

    /**
     * Only the values 2, 3 and 4 change the dialog in refreshUi; any other value keeps the pass or
     * fail title and the layout's colours.
     */
    public int mode;
    public OnClickPopupListener listener;

    /**
     * The constructor only stores its values; nothing is shown until onCreate runs refreshUi.
     */
    public KaoShiCuoWuPopup(@NonNull Context context, JSONObject data, int questionCount, int mode, boolean passed, int score, int wrongCount, int unansweredCount) {
        super(context);
        this.score = score;
        this.wrongCount = wrongCount;
        this.unansweredCount = unansweredCount;
        this.passed = passed;
        this.mode = mode;
        this.data = data;
        this.questionCount = questionCount;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_kaoshi_cuowu;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        practiceButton = findViewById(R.id.practice_button);
        quitButton = findViewById(R.id.quit_button);
        titleText = findViewById(R.id.title_text);
        hintText = findViewById(R.id.hint_text);
        countText = findViewById(R.id.count_text);
        labelOne = findViewById(R.id.label_one);
        errorCountText = findViewById(R.id.error_limit_text);
        labelTwo = findViewById(R.id.label_two);
        totalText = findViewById(R.id.total_text);
        labelFour = findViewById(R.id.label_four);
        iconView = findViewById(R.id.icon_image);

        // refreshUi reads the views found just above, so it cannot run before this point.
        refreshUi();

        // The listener is called before dismiss, so the caller handles the choice while the dialog
        // is still showing.
        practiceButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickListener(1);
                KaoShiCuoWuPopup.this.dismiss();
            }
        });

        quitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickListener(2);
                KaoShiCuoWuPopup.this.dismiss();
            }
        });
    }


    /**
     * This is public and rereads the fields every time, so a caller can change the counts and call
     * it again. It needs the views from onCreate.
     */
    public final void refreshUi() {
        String isNight = SharedPreferencesUtils.getNightMode(getContext());

        // countText shows wrongCount and errorCountText shows unansweredCount, while totalText
        // shows the score.
        countText.setText("" + wrongCount);
        errorCountText.setText("" + unansweredCount);
        totalText.setText("" + score);

        // The night setting is compared with the string "1"; any other stored value selects the
        // day icons.
        if (passed) {
            if (isNight.equals("1")) {
                iconView.setImageResource(R.drawable.pass_night);
            } else {
                iconView.setImageResource(R.drawable.pass);
            }
            titleText.setText(getResources().getString(R.string.pass_string));
            hintText.setVisibility(View.GONE);
            titleText.setTextColor(getResources().getColor(R.color.color07C160));
        } else {
            if (isNight.equals("1")) {
                iconView.setImageResource(R.drawable.fail_night);
            } else {
                iconView.setImageResource(R.drawable.fail);
            }
            titleText.setText(getResources().getString(R.string.no_pass_string));
            hintText.setText(String.format(getResources().getString(R.string.error_question_hint), wrongCount));
            hintText.setVisibility(View.VISIBLE);
            titleText.setTextColor(getResources().getColor(R.color.colorEE0A24));
        }

        // Stays 0 if the division throws, and then any unansweredCount above 0 takes the else
        // branches.
        int halfQuestionCount = 0;

        try {
            // The int cast drops any fraction: 100 questions give 50, and 99 give 49.5, which
            // becomes 49.
            halfQuestionCount = (int) Arith.divide2(questionCount, 2.0D, 2);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // 错题数不超过总分一半与超过一半时，两个数字的颜色互换
        switch (mode) {
            case 2:
                titleText.setText(data.optString("practice_end"));
                quitButton.setText(data.optString("quit"));
                // The color choice compares unansweredCount with halfQuestionCount; wrongCount plays
                // no part in it.
                if (unansweredCount <= halfQuestionCount) {
                    errorCountText.setTextColor(getResources().getColor(R.color.colorF97279));
                    countText.setTextColor(getResources().getColor(R.color.colorEE0A24));
                } else {
                    countText.setTextColor(getResources().getColor(R.color.colorF97279));
                    errorCountText.setTextColor(getResources().getColor(R.color.colorEE0A24));
                }
                break;
            // Mode 3 changes only the colours, with the same rule and outcome as mode 2.
            case 3:
                if (unansweredCount <= halfQuestionCount) {
                    errorCountText.setTextColor(getResources().getColor(R.color.colorF97279));
                    countText.setTextColor(getResources().getColor(R.color.colorEE0A24));
                } else {
                    errorCountText.setTextColor(getResources().getColor(R.color.colorEE0A24));
                    countText.setTextColor(getResources().getColor(R.color.colorF97279));
                }
                break;
            // Mode 4 hides the practice button, so only the quit code 2 can reach the listener.
            case 4:
                titleText.setText(data.optString("jk_end_time"));
                practiceButton.setVisibility(View.GONE);
                if (unansweredCount <= halfQuestionCount) {
                    errorCountText.setTextColor(getResources().getColor(R.color.colorF97279));
                    countText.setTextColor(getResources().getColor(R.color.colorEE0A24));
                } else {
                    errorCountText.setTextColor(getResources().getColor(R.color.colorEE0A24));
                    countText.setTextColor(getResources().getColor(R.color.colorF97279));
                }
                break;
            // In the default case both counts keep the colours the layout gives them.
            default:
        }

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
        void onClickListener(int type);
    }


    public void setOnClickListener(OnClickPopupListener listener) {
        this.listener = listener;
    }
}
