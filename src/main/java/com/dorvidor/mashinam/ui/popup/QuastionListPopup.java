/*
 * An XPopup bottom sheet that shows every question as a cell in a six-column grid through
 * QuastionListAdapter, with the current question marked as selected. A bottom bar shows the
 * progress and the counts of right and wrong answers. type picks the bar's colors and is also
 * passed to the adapter as its level. Tapping a cell dismisses the sheet and then reports that
 * cell's position through OnClickPopupListener. All views are looked up in onCreate, so applyTheme
 * and updateCounts work only after that.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.http.response.QuestionDetailBean;
import com.dorvidor.mashinam.ui.adapter.QuastionListAdapter;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class QuastionListPopup extends BottomPopupView {

    /**
     * Shared with the caller: the counts are computed from this list and the adapter receives it
     * as its data.
     */
    public List<QuestionDetailBean> questions;
    public RecyclerView recyclerView;
    public IconFontTextView closeIcon, prevIcon, nextIcon;
    public ShapeLinearLayout bottomBar;
    public TextView progressText, wrongText, rightText;
    /**
     * position is the 0-based index of the current question. type chooses the theme: values 1 to 4
     * are styled, and any other value leaves the layout's colors.
     */
    public int position, type;
    public OnClickPopupListener clickListener;


    public interface OnClickPopupListener {
        void onClickListener(int position);
    }

    public void setOnClickListener(OnClickPopupListener listener) {
        clickListener = listener;
    }

    public QuastionListPopup(@NonNull Context context, List<QuestionDetailBean> questionDetailBeans, int position, int type) {
        super(context);
        this.questions = questionDetailBeans;
        this.position = position;
        this.type = type;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_quastion_list_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.recyclerView = findViewById(R.id.recyclerView);
        this.closeIcon = findViewById(R.id.close_icon);
        this.progressText = findViewById(R.id.progress_text);
        this.prevIcon = findViewById(R.id.prev_icon);
        this.wrongText = findViewById(R.id.wrong_text);
        this.nextIcon = findViewById(R.id.next_icon);
        this.rightText = findViewById(R.id.right_text);
        this.bottomBar = findViewById(R.id.bottom_bar);
        // Runs after the lookups above because it recolors bottomBar and the text views found
        // there.
        applyTheme();

        QuastionListAdapter adapter = new QuastionListAdapter(getContext());
        // Six cells per row, so 20 questions fill three full rows plus a fourth row of 2.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 6);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnClickItem(new QuastionListAdapter.OnClickItem() {
            @Override
            public void onClickLike(int position) {
                dismiss();
                clickListener.onClickListener(position);
            }
        });
        adapter.level = type;
        adapter.selectedPosition = position;
        adapter.setData(questions);

        updateCounts();
    }

    public final void updateCounts() {
        // Shows a 1-based index over the list size: position 4 in a list of 20 reads "5/20".
        progressText.setText((position + 1) + "/" + questions.size());
        int rightCount = 0, wrongCount = 0;
        for (int i = 0; i < questions.size(); i++) {
            // Null entries are skipped in the counts but still included in the total shown above.
            if (questions.get(i) == null) continue;
            // An isTrue of 1 counts as right and 2 as wrong; any other value counts as neither.
            if (questions.get(i).getIsTrue() == 1) rightCount++;
            else if (questions.get(i).getIsTrue() == 2) wrongCount++;
        }
        // The label string and the count are joined with no separator in between.
        rightText.setText(getResources().getString(R.string.right) + rightCount);
        wrongText.setText(getResources().getString(R.string.wrong) + wrongCount);
    }

    public final void applyTheme() {
        // Types 1 and 2 keep this grey text color. Types 3 and 4 replace it with
        // dik_white_def_text.
        int textColorRes = R.color.lightgrey;
        switch (type) {
            case 1:
                bottomBar.getShapeDrawableBuilder()
                        .setSolidColor(getResources().getColor(R.color.R2Text01))
                        .intoBackground();
                break;
            case 2:
                bottomBar.getShapeDrawableBuilder()
                        .setSolidColor(getResources().getColor(R.color.R3Text01))
                        .intoBackground();
                break;
            case 3:
                bottomBar.getShapeDrawableBuilder()
                        .setSolidColor(getResources().getColor(R.color.returnTextColor))
                        .intoBackground();
                textColorRes = R.color.dik_white_def_text;
                break;
            case 4:
                bottomBar.getShapeDrawableBuilder()
                        .setSolidColor(getResources().getColor(R.color.dik_white))
                        .intoBackground();
                textColorRes = R.color.dik_white_def_text;
                break;
            default:
                // Unknown type: leave the default look untouched
                return;
        }
        // Only the three texts and the close icon are recolored; the previous and next icons keep
        // the colors set by the layout.
        wrongText.setTextColor(getResources().getColor(textColorRes));
        rightText.setTextColor(getResources().getColor(textColorRes));
        progressText.setTextColor(getResources().getColor(textColorRes));
        closeIcon.setTextColor(getResources().getColor(textColorRes));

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
