/*
 * Draws CategoryDataItem colors as two-part swatches in check_color_item rows. It highlights the
 * item whose checked flag is set and reports taps by position. Holders find their views once. Each
 * bind parses the main color and, when present, the sub color into the HalfCircleView, and sets or
 * clears the highlight background. The listener from setClickListener receives the tapped position
 * and has to be set before any tap.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.ui.activity.QicheImageActivityKt;
import com.dorvidor.mashinam.widget.HalfCircleView;
import com.hjq.base.BaseAdapter;

public final class QiCheCheckColorAdapter2 extends MyAdapter<QicheImageActivityKt.CategoryDataItem> {

    public OnClickItem clickListener;

    public QiCheCheckColorAdapter2(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public QiCheCheckColorAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QiCheCheckColorAdapter2.ViewHolder();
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
            // Nothing is bound when the data is null or too short for this position.
            if (getData() == null || getData().size() <= position) {
                return;
            }
            QicheImageActivityKt.CategoryDataItem data =  getData().get(position);

           // An empty or null sub color makes both halves use the main color. Both strings must be
           // parseable by Color.parseColor, which throws IllegalArgumentException otherwise.
           if(!TextUtils.isEmpty(data.getSubColor())){
               mColorView.setColors(Color.parseColor(data.getColor()),Color.parseColor(data.getSubColor()));
           }else{
               mColorView.setColors(Color.parseColor(data.getColor()),Color.parseColor(data.getColor()));
           }
            // The highlight is set or removed on every bind, because rows are reused for other
            // items.
            if(data.isChecked()){
                mItemBox.setBackgroundResource(2131231397);
            }else{
                mItemBox.setBackgroundResource(0);
            }

            // The anonymous listener keeps the position from this bind and hands it to
            // onClickLike.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClickLike(position);
                }
            });

        }
    }
}
