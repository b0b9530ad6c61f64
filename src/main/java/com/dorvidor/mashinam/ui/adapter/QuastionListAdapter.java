/*
 * Shows numbered question tiles, one per QuestionDetailBean, labelled from 1 by position. The fill
 * color comes from the adapter-wide selectedPosition and level fields, and the text color from
 * each bean's getIsTrue value, falling back to a color based on level. The caller sets these
 * public fields, and rows must be rebound for changes to show. Tapping a tile reports its position
 * through onClickLike.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.QuestionDetailBean;
import com.hjq.base.BaseAdapter;
import com.hjq.shape.view.ShapeTextView;

public final class QuastionListAdapter extends MyAdapter<QuestionDetailBean> {

    public OnClickItem listener;
    /**
     * Compared with the 0-based position, so the default of 1 marks the second tile; level picks
     * the fill for all other tiles.
     */
    public int selectedPosition = 1;
    public int level = 1;

    public void setOnClickItem(OnClickItem listener) {
        this.listener = listener;
    }

    public interface OnClickItem {
        void onClickLike(int position);
    }

    public QuastionListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public QuastionListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuastionListAdapter.ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter<?>.ViewHolder {

        private ShapeTextView mTvName;

        private ViewHolder() {
            super(R.layout.item_quistion_list);
            mTvName = findViewById(R.id.fcar_name);
        }

        @Override
        public void onBindView(int position) {
            // Positions outside the data return before any view changes.
            if (getData() == null || getData().size() <= position)
                return;

            QuestionDetailBean bean = getData().get(position);
            // The label is position + 1, so position 0 shows "1".
            mTvName.setText(position + 1 + "");

            if (selectedPosition == position) {
                mTvName.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.jiaosexuanzhong)).intoBackground();
            } else {
                // A level outside 1–4 sets no fill, so the tile keeps whatever background it had
                // before.
                switch (level) {
                    case 1:
                        mTvName.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.level1)).intoBackground();
                        break;
                    case 2:
                        mTvName.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.level2)).intoBackground();
                        break;
                    case 3:
                        mTvName.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.level3)).intoBackground();
                        break;
                    case 4:
                        mTvName.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.c_e0ffe0)).intoBackground();
                        break;
                }
            }

            // A value of 1 gives white text and 2 gives c_ff5252. Any other value, or a null bean,
            // falls back to white for levels 1 and 2 and to c_333333 for other levels; the
            // selected tile follows the same rule.
            if ((bean != null && bean.getIsTrue() == 1)) {
                mTvName.setTextColor(getResources().getColor(R.color.c_ffffff));
            } else if ((bean != null && bean.getIsTrue() == 2)) {
                mTvName.setTextColor(getResources().getColor(R.color.c_ff5252));
            } else {
                if (level == 1 || level == 2) {
                    mTvName.setTextColor(getResources().getColor(R.color.white));
                } else {
                    mTvName.setTextColor(getResources().getColor(R.color.c_333333));
                }
            }

            // The click listener is set again on each bind and needs setOnClickItem to have been
            // called before the first tap.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickLike(position);
                }
            });
        }
    }

}
