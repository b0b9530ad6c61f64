/*
 * Lists plain strings as numbered text rows and reports a tapped row's position to an OnClickItem
 * held in a public field.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.hjq.base.BaseAdapter;

public final class KaoShiZhuYiTextAdapter extends MyAdapter<String> {

    /**
     * There is no setter here, so callers assign this field directly. It must be set before any
     * tap, because the click handler calls it without a null check.
     */
    public OnClickItem onClickItem;

    public KaoShiZhuYiTextAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public interface OnClickItem{
        void onClickLike(int pos);
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private final TextView mTvName;
        private final TextView mTvSize;

        private ViewHolder() {
            super(R.layout.item_kaoshi_zhuyi_item_text);
            mTvName = findViewById(R.id.tv_item_jiakao_type_name);
            mTvSize = findViewById(R.id.tv_item_jiakao_type_remark);
        }

        @Override
        public void onBindView(final int position) {
            // A bind with no data, or past the end of the data, returns early and leaves the old
            // content in place.
            if (getData() == null || getData().size() <= position) {
                return;
            }
            final String item = getData().get(position);


            // The 1-based row number is shown, e.g. position 0 shows "1". The item text
            // itself is written to the name view.
            mTvName.setText(item);
            mTvSize.setText(""+(position+1));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The reported position is the one captured at bind time, e.g. 0 for the row
                    // showing "1".
                    onClickItem.onClickLike(position);
                }
            });



        }
    }
}
