/*
 * Binds CarBean items to the simpler car_item_car2 rows, which show name, price and dealer price
 * text, and forwards the position of a tapped row to one listener. The language field picks the
 * name's text direction on each bind. These rows have no comparison control and no unit label.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.CarBean;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.hjq.base.BaseAdapter;

public final class QiCheKuanShiAdapter2 extends MyAdapter<CarBean> {

    public OnClickItem clickListener;
    /**
     * Only the exact value "ug" gives right-to-left names. QiCheKuanShiMaxAdapter2 copies its own
     * value here when it builds this adapter.
     */
    public String language = "ug";

    public interface OnClickItem {
        void onClickLike(int position);
    }

    public QiCheKuanShiAdapter2(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {
        private TextView mTvName;
        private TextView mTvPrice2;
        private NumberTextView mTvPrice;

        private ViewHolder() {
            super(R.layout.car_item_car2);
            mTvName = findViewById(R.id.mTvName);
            mTvPrice2 = findViewById(R.id.tv_price2);
            mTvPrice = findViewById(R.id.tv_price);
        }

        @Override
        public void onBindView(int position) {
            // A null list or an out-of-range position leaves the row as it was.
            if (getData() != null && getData().size() > position) {
                CarBean bean = getData().get(position);
                // Direction is set both ways on every bind, so recycled rows follow the current
                // language.
                if (language.equals("ug")) mTvName.setTextDirection(View.TEXT_DIRECTION_RTL);
                else mTvName.setTextDirection(View.TEXT_DIRECTION_LTR);
                // The name is passed unchecked, so a null or empty name leaves the view blank on a
                // recycled row.
                mTvName.setText(bean.getName());
                // Only the price wrapper is null-checked, and its value goes straight to setText.
                // With no wrapper, mTvPrice is cleared.
                if (bean.getPrice() != null)
                    mTvPrice.setText(bean.getPrice().getValue());
                else
                    mTvPrice.setText("");
                // The dealer price value fills car_zi_xun_format. With no wrapper, mTvPrice2 is
                // cleared.
                if (bean.getDealer_price() != null) {
                    String zixunText = getResources().getString(R.string.car_zi_xun_format, bean.getDealer_price().getValue());
                    mTvPrice2.setText(zixunText);
                } else {
                    mTvPrice2.setText("");
                }
                // Replaced on every bind so the reported position matches the item now shown.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onClickLike(position);
                    }
                });
            }
        }
    }

    public void setClickListener(OnClickItem clickListener) {
        this.clickListener = clickListener;
    }
}
