/*
 * Binds each String of a horizontal cell list to one text view, the innermost level of the
 * comparison table under QiChePkTestAdapter2.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.TypeFaceHelper;
import com.hjq.base.BaseAdapter;

/**
 * 描述:  内容内层的 Adapter
 */

public final class QiChePkTestAdapter3 extends MyAdapter<String> {
    public QiChePkTestAdapter3(Context context) {
        super(context);
    }

    public String languageCode = "ug";



    @NonNull
    @Override
    public QiChePkTestAdapter3.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {
        private TextView mTvName;

        private ViewHolder() {
            super(2131558697);
            mTvName = findViewById(R.id.mTvName);
        }

        @Override
        public void onBindView(int position) {
            // Nothing is written when data is null or the position is out of range.
            if (getData() == null || getData().size() <= position) return;
            String name =  getData().get(position);

            // The shared typeface is set on every bind before the text, so each recycled cell uses
            // it whatever it showed before.
            Typeface tf = TypeFaceHelper.getUkijEkranTypeface();
            mTvName.setTypeface(tf);
            mTvName.setText(name);
        }
    }


    public interface OnClickItem {
        void onClickLike(int position);
    }

}
