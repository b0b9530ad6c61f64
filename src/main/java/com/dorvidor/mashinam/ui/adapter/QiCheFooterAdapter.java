/*
 * Shows a list of HomeAllBean groups, and each row holds a bold title from getKey() and a vertical
 * list of that group's entries built by QiCheFooterItemAdapter. A tap on an inner entry reaches
 * the listener set with setClickListener as a pair: the outer row index and the inner index. The
 * title background is chosen on each bind from the static MyApplication.language, so a change of
 * language shows up only after the rows are bound again.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.common.MyApplication;
import com.dorvidor.mashinam.http.response.HomeAllBean;
import com.hjq.base.BaseAdapter;

public final class QiCheFooterAdapter extends MyAdapter<HomeAllBean> {

    /**
     * Stays null until setClickListener is called, and inner taps are dropped while it is null.
     */
    public OnClickItem clickListener;

    public QiCheFooterAdapter(Context context) {
        super(context);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public void setClickListener(OnClickItem clickListener) {
        this.clickListener = clickListener;

    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvName;
        private RecyclerView mRecyclerView;

        private ViewHolder() {
            super(R.layout.item_qiche_info_auto_view);
            mTvName = findViewById(R.id.tv_name);
            mRecyclerView = findViewById(R.id.recycler_View);
        }

        @Override
        public void onBindView(int position) {
            // A position past the end of the current list binds nothing, so the holder keeps
            // whatever it showed last.
            if (getData() != null && getData().size() > position) {
                final HomeAllBean bean = getData().get(position);
                mTvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTvName.setText(bean.getKey());
                // Only "zh" gets the gradient header background; any other language
                // gets the border drawable.
                if (MyApplication.language.equals("zh")) {
                    mTvName.setBackgroundResource(R.drawable.background_titla_gradient);
                } else {
                    mTvName.setBackgroundResource(R.drawable.background_bushihborder);
                }
                // A new inner adapter and layout manager are made on every bind, so a recycled row
                // never keeps the previous group's entries or listener.
                QiCheFooterItemAdapter itemAdapter = new QiCheFooterItemAdapter(getContext());
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                mRecyclerView.setAdapter(itemAdapter);
                itemAdapter.setData(bean.getData());
                itemAdapter.setClickListener(new QiCheFooterItemAdapter.OnClickItem() {
                    @Override
                    public void onClickLike(int position1) {
                        if (clickListener != null) {
                            // position is this row's index as captured at bind time. Example: a
                            // tap on the third entry of the second group sends (1, 2).
                            clickListener.onClickLike(position, position1);
                        }
                    }
                });
            }
        }
    }


    public interface OnClickItem {
        void onClickLike(int position, int subPosition);
    }
}
