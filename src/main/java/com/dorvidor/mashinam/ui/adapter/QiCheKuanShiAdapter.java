/*
 * Binds CarBean items to car rows that show a name, a price with a unit label, a dealer price line
 * and a comparison toggle, and reports taps to one listener with a type code. onBindView sets the
 * name's text direction from the language field, fills each text view from the bean and colors the
 * comparison icon from isPkcheck. Two click targets share one callback: the whole row sends type 1
 * and the comparison box sends type 2, each with the bound position.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.CarBean;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.hjq.base.BaseAdapter;
import com.hjq.shape.view.ShapeTextView;

public final class QiCheKuanShiAdapter extends MyAdapter<CarBean> {

    public OnClickItem clickListener;
    /**
     * Compared with "ug" on each bind: that value gives right-to-left names and any other value
     * gives left-to-right. QiCheKuanShiMaxAdapter copies its own value here when it builds this
     * adapter.
     */
    public String language = "ug";

    public interface OnClickItem {
        /**
         * type is 1 for a tap on the row and 2 for a tap on the comparison box.
         */
        void onClickLike(int type, int position);
    }

    public QiCheKuanShiAdapter(Context context) {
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
        private ShapeTextView mTvZiXun;
        private LinearLayout mLinePkBox;
        private IconFontTextView mIvPk;
        private TextView mTvWan;
        /**
         * Keeps the unit text that the layout gives tv_wan, so a recycled row can restore it after
         * an item with no price replaced it with car_wan_no.
         */
        private CharSequence mWanText;

        private ViewHolder() {
            super(R.layout.car_item_car);
            mTvName = findViewById(R.id.mTvName);
            mTvPrice2 = findViewById(R.id.tv_price2);
            mTvPrice = findViewById(R.id.tv_price);
            mTvWan = findViewById(R.id.tv_wan);
            mWanText = mTvWan.getText();
            mTvZiXun = findViewById(R.id.tv_zi_xun);
            mLinePkBox = findViewById(R.id.line_pk_box);
            mIvPk = findViewById(R.id.iv_pk);
        }

        @Override
        public void onBindView(int position) {
            if (getData() != null && getData().size() > position) {
                CarBean bean = getData().get(position);
                if (language.equals("ug")) mTvName.setTextDirection(View.TEXT_DIRECTION_RTL);
                else mTvName.setTextDirection(View.TEXT_DIRECTION_LTR);
                // Null or empty names clear the text instead of leaving a recycled row's old name.
                if (!TextUtils.isEmpty(bean.getName())) mTvName.setText(bean.getName());
                else mTvName.setText("");
                // Price counts as present only when its value is neither null nor empty. Otherwise
                // mTvWan gets car_wan_no and mTvPrice is cleared. getPrice() itself has to be
                // non-null.
                if (bean.getPrice().getValue() != null && !TextUtils.isEmpty(bean.getPrice().getValue())) {
                    mTvPrice.setText(bean.getPrice().getValue());
                    mTvWan.setText(mWanText);
                } else {
                    mTvPrice.setText("");
                    mTvWan.setText(getResources().getString(R.string.car_wan_no));
                }
                // Follows the same rule as the price: a null or empty dealer value shows
                // car_wan_no, and any other value fills car_zi_xun_format.
                if (bean.getDealer_price().getValue() != null && !TextUtils.isEmpty(bean.getDealer_price().getValue())) {
                    String zixunText = getResources().getString(R.string.car_zi_xun_format, bean.getDealer_price().getValue());
                    mTvPrice2.setText(zixunText);
                } else {
                    mTvPrice2.setText(getResources().getString(R.string.car_wan_no));
                }
                // Both branches set a color, so a recycled row never keeps the previous item's
                // highlight.
                if (bean.isPkcheck())
                    mIvPk.setTextColor(getResources().getColor(R.color.red_text_color));
                else
                    mIvPk.setTextColor(getResources().getColor(R.color.black));
                mLinePkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onClickLike(2, position);
                    }
                });

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onClickLike(1, position);
                    }
                });
            }
        }
    }

    public void setClickListener(OnClickItem clickListener) {
        this.clickListener = clickListener;
    }
}
