/*
 * Shows a list of plain strings, one per row, in the tv_1 text view of layout t_item_multi, with
 * no click handling.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.hjq.base.BaseAdapter;

public final class StatusAdapter extends MyAdapter<String> {

    public StatusAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public StatusAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTextView;
        private ViewHolder() {
            super(R.layout.t_item_multi);
            mTextView = findViewById(R.id.tv_1);
        }

        @Override
        public void onBindView(int position) {
            // Unlike the other adapters here, there is no bounds check: getItem(position) goes
            // straight to setText.
            mTextView.setText(getItem(position));
        }
    }

}
