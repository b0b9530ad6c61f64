/*
 * Shows color swatches for a list of CategoryDataItem values, each drawn by a HalfCircleView
 * inside the check_color_item layout. onBindView parses the item's color strings into the swatch's
 * two halves and marks a checked item with a background. A tap reports the row's position through
 * the listener set by setClickListener, which must be set before rows can be tapped. This adapter
 * only reads the checked flag and never changes it.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.ui.activity.QicheImageActivityKt;
import com.dorvidor.mashinam.widget.HalfCircleView;
import com.hjq.base.BaseAdapter;

public final class QiCheCheckColorAdapter extends MyAdapter<QicheImageActivityKt.CategoryDataItem> {

    public OnClickItem clickListener;

    public QiCheCheckColorAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public QiCheCheckColorAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QiCheCheckColorAdapter.ViewHolder();
    }

    public interface OnClickItem {
        void onClickLike(int index);
    }

    public void setClickListener(OnClickItem listener) {
        clickListener = listener;
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private HalfCircleView mColorView;
        private LinearLayout mItemBox;
        private ViewHolder() {
            super(R.layout.check_color_item);
            mItemBox = findViewById(R.id.itemBox);
            mColorView = findViewById(R.id.halfHalfView);
        }

        @Override
        public void onBindView(int position) {
            // Returns without binding for missing data or an out-of-range position.
            if (getData() == null || getData().size() <= position) {
                return;
            }
            QicheImageActivityKt.CategoryDataItem data =  getData().get(position);

           // With no sub color, both halves get the main color, so the swatch looks solid.
           // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
           // each color has to be in a form it accepts, such as "#RRGGBB".
           if(!TextUtils.isEmpty(data.getSubColor())){
               mColorView.setColors(Color.parseColor(data.getColor()),Color.parseColor(data.getSubColor()));
           }else{
               mColorView.setColors(Color.parseColor(data.getColor()),Color.parseColor(data.getColor()));
           }
            // Resource 0 removes the highlight background, which a reused row may still carry from
            // a checked item.
            if(data.isChecked()){
                mItemBox.setBackgroundResource(2131231397);
            }else{
                mItemBox.setBackgroundResource(0);
            }

            // The position captured here is the one this row was bound with.
            itemView.setOnClickListener(view -> clickListener.onClickLike(position));

        }
    }
}
