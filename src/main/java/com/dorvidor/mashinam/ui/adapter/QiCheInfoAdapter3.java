/*
 * The leaf level of the nested lists. Each TestDemoBean shows only its name, and a tap on the
 * line_box container sends the row index to the listener. Only that container gets a click
 * handler, not the whole row view.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.TestDemoBean;
import com.hjq.base.BaseAdapter;

public final class QiCheInfoAdapter3 extends MyAdapter<TestDemoBean> {

    /**
     * QiCheInfoAdapter2 sets this on each bind. The handler does not check for null, so taps
     * before that would fail.
     */
    public OnClickItem clickListener;

    public QiCheInfoAdapter3(Context context) {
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
        private LinearLayout mLineBox;

        private ViewHolder() {
            super(R.layout.item_qiche_view3);
            mTvName = findViewById(R.id.tv_name);
            mLineBox = findViewById(R.id.line_box);

        }

        @Override
        public void onBindView(int position) {
            if (getData() != null && getData().size() > position) {
                final TestDemoBean bean = getData().get(position);
                mTvName.setText(bean.getName());

                // The handler is set again on every bind, so a recycled holder reports the index
                // it currently shows.
                mLineBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickListener.onClickLike(position);
                    }
                });

            }
        }
    }

    public interface OnClickItem {
        void onClickLike(int position);

    }


}
