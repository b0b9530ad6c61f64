/*
 * Lists strings as numbered rows. Each row shows its 1-based number and the item formatted into
 * the localized question-count string, and a tap reports the row's position to the registered
 * OnClickItem.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.hjq.base.BaseAdapter;
import com.hjq.shape.view.ShapeTextView;

public final class JiaKaoShouCangAdapter extends MyAdapter<String> {

    /**
     * This listener must be set, directly or through setOnClickItem, before any row is clicked,
     * because the click handler calls it without a null check.
     */
    public OnClickItem onClickItem;

    public JiaKaoShouCangAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public void setOnClickItem(OnClickItem onClickItem){
        this.onClickItem = onClickItem;
    }

    public interface OnClickItem{
        void onClickLike(int pos);
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private final TextView mTvSize;
        private final ShapeTextView mIvIcon;

        private ViewHolder() {
            super(R.layout.item_jiakao_type_item1);
            mTvSize = findViewById(R.id.tv_item_jiakao_type_remark);
            mIvIcon = findViewById(R.id.tv_item_jiakao_type_icon);
        }

        @Override
        public void onBindView(final int position) {
            // Guards against a bind for a position the current data no longer covers. In that case
            // the holder is left as it was.
            if (getData() == null || getData().size() <= position) {
                return;
            }
            final String item = getData().get(position);


            // The item is a count shown with its unit, e.g. "25" shows as "25 道题" in zh.
            mTvSize.setText(String.format(LangManager.getString(R.string.question_count), item));
            // The number is 1-based, so position 0 shows "1" and position 4 shows "5".
            mIvIcon.setText(""+(position+1));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured at bind time, not one looked up again at click
                    // time.
                    onClickItem.onClickLike(position);
                }
            });



        }
    }
}
