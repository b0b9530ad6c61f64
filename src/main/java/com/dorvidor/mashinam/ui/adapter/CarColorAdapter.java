/*
 * Binds car colour entries into rows that show a name and a colour swatch. onBindView turns each
 * entry's colour code into a colour and paints it into the swatch's shape background. A tap on a
 * row sends its position to the OnClickItem listener.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.CarColorBean;
import com.hjq.base.BaseAdapter;
import com.hjq.shape.view.ShapeView;

public final class CarColorAdapter extends MyAdapter<CarColorBean> {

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

    public CarColorAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CarColorAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvName;
        private ShapeView mTvColor;

        {
            mTvName = findViewById(R.id.tv_get_name);
            mTvColor = findViewById(R.id.tv_color);

        }

        private ViewHolder() {
            super(R.layout.car_color_item);
        }

        @Override
        public void onBindView(int position) {
            // An empty name leaves the text as it is. An empty or unparseable colour code
            // leaves the swatch transparent.
            if (getData() != null && getData().size() > position) {
                CarColorBean mData = getData().get(position);
                if (!TextUtils.isEmpty(mData.getName())){
                    mTvName.setText(mData.getName());
                }
                // The swatch starts as transparent, so a row with an empty code still overwrites
                // the colour left by an earlier binding.
                int swatchColor = Color.TRANSPARENT;
                if (!TextUtils.isEmpty(mData.getColor_code())){
                    String colorCode=mData.getColor_code().trim();
                    // A "#" is added only when the code contains none anywhere. For example, "
                    // ff0000 " is trimmed to "ff0000" and becomes "#ff0000", which parses as red.
                    // "#ff0000" is left unchanged.
                    if(colorCode.indexOf("#")==-1){
                        colorCode="#"+colorCode;
                    }
                    try {
                        // Color.parseColor throws IllegalArgumentException for a text such as
                        // "#zz". Catching it keeps binding going for the remaining rows.
                        swatchColor = Color.parseColor(colorCode);
                    } catch (IllegalArgumentException e) {
                        swatchColor = Color.TRANSPARENT;
                    }
                }
                // The solid colour is rebuilt into the background on every bind, so each row shows
                // only its own entry's colour.
                mTvColor.getShapeDrawableBuilder().setSolidColor(swatchColor).intoBackground();
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row reports the position it was bound at.
                        getOnClickItem().onClickLike(position);
                    }
                });
            }
        }


    }
}
