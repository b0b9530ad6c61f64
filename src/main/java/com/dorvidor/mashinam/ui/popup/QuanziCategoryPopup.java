/*
 * An XPopup bottom sheet that builds one tappable text row for each category when the popup is
 * created. Rows are separated by thin divider lines, and a tap reports the 0-based index of the
 * tapped category through OnClickPopupListener. Rows are built only once, in onCreate, from the
 * list passed to the constructor.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.http.response.QuanziCategoryBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

public class QuanziCategoryPopup extends BottomPopupView {
    public OnClickPopupListener clickListener;

    /**
     * Read only in onCreate, so the rows match what the list holds when the popup is first
     * created; an empty list gives an empty sheet.
     */
    public final ArrayList<QuanziCategoryBean> categories;

    public void setOnClickListener(OnClickPopupListener listener) {
        clickListener = listener;
    }

    public QuanziCategoryPopup(@NonNull Context context, ArrayList<QuanziCategoryBean> categories) {
        super(context);
        this.categories = categories;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_quanzi_category_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        LinearLayout layout = findViewById(R.id.layout);

        // Each index i adds its own row and, for all but the last, a divider after it, so the
        // index reported on tap equals the category's position in the list.
        for (int i = 0; i < categories.size(); i++) {
            QuanziCategoryBean qzCategory = categories.get(i);

            // The anonymous listener below needs an effectively final copy of the loop index.
            int finalI = i;

            TextView tvCategory = new TextView(getContext());
            tvCategory.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.dimen_44)));
            tvCategory.setGravity(Gravity.CENTER_VERTICAL);
            tvCategory.setText(qzCategory.getName());
            tvCategory.setTextColor(ContextCompat.getColor(getContext(), R.color.public_text_color_large));
            // The dimension is already in pixels, so the unit is set to PX to keep it from being
            // scaled a second time as sp.
            tvCategory.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.dimen_16));

            layout.addView(tvCategory);

            // Dividers go only between rows: three categories give row, line, row, line, row,
            // which is five children in all.
            if (i != categories.size() - 1) {
                View line = new View(getContext());
                line.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.dimen_1)));
                line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dcDCE0E5));

                layout.addView(line);
            }

            tvCategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener a tap does nothing, so the popup can be shown before one
                    // is set.
                    if (clickListener != null) {
                        clickListener.onClickListener(finalI);
                    }
                }
            });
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

    /**
     * Receives the 0-based index of the tapped category in the list given to the constructor.
     */
    public interface OnClickPopupListener {
        void onClickListener(int position);
    }
}
