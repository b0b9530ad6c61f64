/*
 * Binds PicListItem car types into popup rows with a name, a stop-sale badge and a box whose style
 * shows the selection. The public language field sets the text direction of the name, and each
 * entry's sale status and checked flag set the badge and the box style. A tap sends the row's
 * position to the OnClickItem listener.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.ui.activity.QicheImageActivityKt;
import com.hjq.base.BaseAdapter;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class CarTypePopAdapter extends MyAdapter<QicheImageActivityKt.PicListItem> {

    public OnClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public OnClickItem onClickItem;

    public interface OnClickItem {
        void onClickLike(int position);
    }
    /**
     * The language defaults to "ug". It is read on each bind, so a change takes effect only for
     * rows bound after the change.
     */
    public String language = "ug";

    public CarTypePopAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CarTypePopAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvName;
        private ShapeTextView mTvTingShou;
        private ShapeLinearLayout mTvShapeBox;

        {
            mTvName = findViewById(R.id.tv_get_name);
            mTvTingShou = findViewById(R.id.tv_tingshou);
            mTvShapeBox = findViewById(R.id.tv_shape_box);
        }

        private ViewHolder() {
            super(R.layout.car_type_pop_item);
        }

        @Override
        public void onBindView(int position) {
            if (getData() != null && getData().size() > position) {
                QicheImageActivityKt.PicListItem mData = getData().get(position);

                // Only "zh" gives left-to-right text. Any other value, including the default "ug",
                // gives right-to-left text.
                if (language.equals("zh")){
                    mTvName.setTextDirection(View.TEXT_DIRECTION_LTR);
                }else{
                    mTvName.setTextDirection(View.TEXT_DIRECTION_RTL);
                }
                // An empty car name keeps whatever text the reused view already had.
                if (!TextUtils.isEmpty(mData.getCarName())){
                    mTvName.setText(mData.getCarName());
                }
                // Any non-zero sale status shows the tingshou badge, and only 0 hides it. Both
                // branches set visibility, so a reused row never keeps a stale badge.
                if (mData.getSaleStatus()!=0){
                    mTvTingShou.setVisibility(View.VISIBLE);
                }else{
                    mTvTingShou.setVisibility(View.GONE);
                }

                // Checked rows use color_2A91E2 with stroke width 2 and a white stroke. Unchecked rows
                // go back to car_type_top_bg with stroke width 0, so a reused view drops the checked look.
                if (mData.isChecked()){
                    mTvShapeBox.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.color_2A91E2)).setStrokeWidth(2).setStrokeColor(getResources().getColor(R.color.white)).intoBackground();
                }else {
                    mTvShapeBox.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.car_type_top_bg)).setStrokeWidth(0).intoBackground();
                }

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row reports the position it was bound at, and the listener is looked
                        // up at tap time.
                        getOnClickItem().onClickLike(position);
                    }
                });
            }
        }


    }
}
