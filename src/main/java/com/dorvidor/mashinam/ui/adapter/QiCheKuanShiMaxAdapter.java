/*
 * Shows grouped car lists: each CheKuanListBean becomes a titled row that holds its own vertical
 * RecyclerView, driven by a fresh QiCheKuanShiAdapter. A tap inside a group is passed up with the
 * child's type code, the group position and the child position, so the outer listener receives all
 * three.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.CheKuanListBean;
import com.hjq.base.BaseAdapter;

public final class QiCheKuanShiMaxAdapter extends MyAdapter<CheKuanListBean> {

    public OnClickItem clickListener;
    public String language = "ug";

    /**
     * type is passed through from QiCheKuanShiAdapter (1 for the row, 2 for the comparison box).
     * position is the group and childPosition is the item within it.
     */
    public interface OnClickItem {
        void onClickLike(int type, int position, int childPosition);
    }

    public QiCheKuanShiMaxAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {
        private TextView mTvName;
        private RecyclerView mRecyclerView;

        private ViewHolder() {
            super(R.layout.car_item_car_max);
            mTvName = findViewById(R.id.mTvName);
            mRecyclerView = findViewById(R.id.mRecycler);
        }

        @Override
        public void onBindView(int position) {
            if (getData() != null && getData().size() > position) {
                CheKuanListBean bean = getData().get(position);
                // The title prefers key and falls back to name when key is null or empty.
                if (!TextUtils.isEmpty(bean.getKey())) mTvName.setText(bean.getKey());
                else mTvName.setText(bean.getName());
                // A new inner adapter and layout manager are created on every bind, so nothing
                // from the previous group's inner list is reused.
                QiCheKuanShiAdapter qiCheKuanShiAdapter = new QiCheKuanShiAdapter(getContext());
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                mRecyclerView.setAdapter(qiCheKuanShiAdapter);
                qiCheKuanShiAdapter.setData(bean.getData());
                // language is copied after setData; the inner adapter reads it only inside
                // onBindView.
                qiCheKuanShiAdapter.language = language;
                qiCheKuanShiAdapter.setClickListener(new QiCheKuanShiAdapter.OnClickItem() {
                    @Override
                    public void onClickLike(int type, int childPosition) {
                        clickListener.onClickLike(type, position, childPosition);
                    }
                });
            }
        }
    }

    public void setClickListener(OnClickItem clickListener) {
        this.clickListener = clickListener;
    }
}
