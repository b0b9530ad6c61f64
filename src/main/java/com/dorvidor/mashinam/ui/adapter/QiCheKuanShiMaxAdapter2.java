/*
 * Uses the same grouped layout as QiCheKuanShiMaxAdapter, but each group's nested list uses
 * QiCheKuanShiAdapter2 and the title is always the group name. Taps inside a group reach the outer
 * listener as the group position plus the child position, with no type code.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.CheKuanListBean;
import com.hjq.base.BaseAdapter;

public final class QiCheKuanShiMaxAdapter2 extends MyAdapter<CheKuanListBean> {

    public OnClickItem clickListener;
    public String language = "ug";

    public interface OnClickItem {
        /**
         * position is the group row, and childPosition is the index inside that group's data list.
         */
        void onClickLike(int position, int childPosition);
    }

    public QiCheKuanShiMaxAdapter2(Context context) {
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
                mTvName.setText(bean.getName());
                // Each bind builds a new inner adapter and layout manager for the reused
                // RecyclerView, replacing whatever the previous group had attached.
                QiCheKuanShiAdapter2 qiCheKuanShiAdapter = new QiCheKuanShiAdapter2(getContext());
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                mRecyclerView.setAdapter(qiCheKuanShiAdapter);
                qiCheKuanShiAdapter.setData(bean.getData());
                // Passes the outer language down so nested names follow the same text direction.
                qiCheKuanShiAdapter.language = language;
                qiCheKuanShiAdapter.setClickListener(new QiCheKuanShiAdapter2.OnClickItem() {
                    // Captures the outer position at bind time and pairs it with the inner index.
                    @Override
                    public void onClickLike(int childPosition) {
                        clickListener.onClickLike(position, childPosition);
                    }
                });
            }
        }
    }

    public void setClickListener(OnClickItem clickListener) {
        this.clickListener = clickListener;
    }
}
