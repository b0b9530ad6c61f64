/*
 * Shows each AppLangListBean name in a lang_collect_box row and reports a tap on the name to
 * OnClickItem.onClickLike with the row position.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.AppLangListBean;
import com.hjq.base.BaseAdapter;

public final class LangListAdapter extends MyAdapter<AppLangListBean> {

    public OnClickItem clickListener;

    public void setClickListener(OnClickItem clickListener) {
        this.clickListener = clickListener;
    }

    public LangListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvName;
        private TextView mTvContent;
        private TextView mTvLikeNum;

        private ViewHolder() {
            super(R.layout.lang_collect_box);
            mTvName = findViewById(R.id.lang_collect_box_name);
        }

        @Override
        public void onBindView(int position) {

            // The size check skips positions beyond the list. A null bean keeps the recycled text,
            // but the click handler is still attached.
            if (getData() != null && getData().size() > position) {
                AppLangListBean bean = getData().get(position);
                if (bean != null) {
                    mTvName.setText(bean.getName());
                }

                // The position captured at bind time is reported. clickListener must be set before
                // the first tap, since it is called without a null check.
                mTvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SingleClick
                    public void onClick(View v) {
                        clickListener.onClickLike(position);
                    }
                });
            }
        }
    }

    /**
     * Receives the adapter position of the tapped language.
     */
    public interface OnClickItem {
        void onClickLike(int position);
    }

}
