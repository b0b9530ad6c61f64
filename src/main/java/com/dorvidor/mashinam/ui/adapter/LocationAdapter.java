/*
 * Lists AddressBean.City entries as chips in location_collect_box. The label comes from the
 * language field and from whether the city has an area. The fill and text color come from isCheck,
 * and a tap reports the position through OnClickItem.onClickLike.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.AddressBean;
import com.hjq.base.BaseAdapter;
import com.hjq.shape.view.ShapeTextView;

public final class LocationAdapter extends MyAdapter<AddressBean.City> {

    public OnClickItem clickListener;
    /**
     * The value "zh" selects the plain name fields. Any other value, including the default "ug",
     * selects the _ug fields.
     */
    public String language = "ug";

    public void setClickListener(OnClickItem clickListener) {
        this.clickListener = clickListener;
    }

    public LocationAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private ShapeTextView mTvName;

        private ViewHolder() {
            super(R.layout.location_collect_box);
            mTvName = findViewById(R.id.lang_collect_box_name);
        }

        @Override
        public void onBindView(int position) {

            if (getData() != null && getData().size() > position) {
                AddressBean.City bean = getData().get(position);
                // A non-null area picks the short name, otherwise the full name. For example,
                // language "zh" with an area set shows getShortname(); language "ug" without one
                // shows getName_ug().
                if (language.equals("zh")){
                    if (bean.getArea() != null) mTvName.setText(bean.getShortname());
                    else mTvName.setText(bean.getName());
                }else {
                    if (bean.getArea() != null) mTvName.setText(bean.getShortname_ug());
                    else mTvName.setText(bean.getName_ug());
                }

                // A checked chip gets a theme_color fill with white text, and an unchecked one
                // gets white_alpha with black4. Both branches set both values, so a recycled chip
                // never keeps the previous row's look.
                if (bean.isCheck()) {
                    mTvName.getShapeDrawableBuilder()
                            .setSolidColor(getResources().getColor(R.color.theme_color))
                            .intoBackground();
                    mTvName.setTextColor(getResources().getColor(R.color.white_color));
                } else {
                    mTvName.getShapeDrawableBuilder()
                            .setSolidColor(getResources().getColor(R.color.white_alpha))
                            .intoBackground();
                    mTvName.setTextColor(getResources().getColor(R.color.black4));
                }
                // The tap only reports the position. isCheck is not changed here, so the listener
                // has to update the data and refresh the list.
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

    public interface OnClickItem {
        void onClickLike(int position);
    }

}
