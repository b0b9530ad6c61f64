/*
 * Binds a list of strings into single-text rows from cphqianzhui_item. onBindView writes each
 * string into the row, and a tap sends the row's position to the OnClickItem listener set through
 * setOnClickItem.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.hjq.base.BaseAdapter;

public final class ChePaiHaoQianZhuiAdapter extends MyAdapter<String> {

    public OnClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public OnClickItem onClickItem;

    public interface OnClickItem {
        void onClickLike(int position);
    }

    public ChePaiHaoQianZhuiAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ChePaiHaoQianZhuiAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        /**
         * Instance initializers run after the super constructor, so this lookup searches the
         * cphqianzhui_item layout.
         */
        private TextView mTvName;

        {
            mTvName = findViewById(R.id.tv_get_name);
        }

        private ViewHolder() {
            super(R.layout.cphqianzhui_item);
        }

        @Override
        public void onBindView(int position) {
            if (getData() != null && getData().size() > position) {
                String mData = getData().get(position);
                // An empty string leaves the row's earlier text in place and does not clear it.
                if (!TextUtils.isEmpty(mData)){
                    mTvName.setText(mData);
                }

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row reports the position it was bound at, and the listener is read
                        // only when the tap happens.
                        getOnClickItem().onClickLike(position);
                    }
                });
            }
        }


    }
}
