/*
 * Supplies TestDemoBean rows to a list; each row holds a title view and a price view, both found
 * once when the holder is created.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.TestDemoBean;
import com.hjq.base.BaseAdapter;

/**
 * 描述:  车型说明 Adapter
 */

public final class QiCheShuoMingPopupAdapter extends MyAdapter<TestDemoBean> {
    public QiCheShuoMingPopupAdapter(Context context) {
        super(context);
    }

    public String languageCode = "ug";


    @NonNull
    @Override
    public QiCheShuoMingPopupAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {
        private TextView mTvTitle;
        private TextView mTvPrice;

        private ViewHolder() {
            super(2131558706);
            mTvTitle = findViewById(2131363020);
            mTvPrice = findViewById(R.id.mTvPrice);

        }

        @Override
        public void onBindView(int position) {
            // Returns early when data is null or the position is past the end of the list.
            if (getData() == null || getData().size() <= position) return;
            TestDemoBean model = getData().get(position);

        }
    }

    public interface OnClickItem {
        void onClickLike(int position);
    }

}
