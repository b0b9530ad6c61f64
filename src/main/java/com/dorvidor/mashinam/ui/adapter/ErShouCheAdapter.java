/*
 * Turns SellCarBean used-car listings into item_ershouche rows. Each row shows a cover image, a
 * title built from several fields, a remark line of area, tags and mileage, the update time, and
 * the price with its label. A tap anywhere on the row reports its position through
 * OnClickItem.onClickLike. Title direction follows the public langCode field, while the remark
 * typeface is chosen from LangManager once, when each holder is created.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.TypeFaceHelper;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.SellCarBean;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.base.BaseAdapter;

public final class ErShouCheAdapter extends MyAdapter<SellCarBean> {

    public ErShouCheAdapter(@NonNull Context context) {
        super(context);
    }

    public OnClickItem clickListener;
    /**
     * A value of "ug" makes the title right-to-left and any other value makes it left-to-right. It
     * must not be null, because equals is called on it.
     */
    public String langCode = "ug";

    public void setClickListener(OnClickItem listener) {
        clickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public interface OnClickItem {
        void onClickLike(int position);
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private RoundCornerImageView mIvAvatar;
        private TextView mTvName;
        private TextView timeTv;
        private TextView mTvRemark;
        private NumberTextView mTvPrice;
        private TextView mTvPriceName;

        private ViewHolder() {
            super(R.layout.item_ershouche);
            mIvAvatar = findViewById(R.id.mIvAvator);
            mTvName = findViewById(R.id.mTvName);
            timeTv = findViewById(R.id.timeTv);
            mTvRemark = findViewById(R.id.mTvRemark);
            mTvPrice = findViewById(R.id.mTvPrice);
            mTvPriceName = findViewById(R.id.mTvPriceName);
            // The typeface is picked once per holder, so holders made before a language change
            // keep the typeface they were given.
            if (LangManager.getInstance().isUyghur()) {
                mTvRemark.setTypeface(TypeFaceHelper.getBasmaTypeface(mTvRemark.getContext()));
            }
        }

        @Override
        public void onBindView(int position) {
            if (getData() == null || getData().size() <= position) {
                // 数据源可能被清空了，所以这里需要判断一下
                return;
            }
            // 获取 item 对应的实体类数据
            SellCarBean itemBean = getData().get(position);

            // The cover loads for every item, with no emptiness check, and is center-cropped into
            // the rounded image view.
            GlideApp.with(getContext())
                    .load(Utils.getUrl(itemBean.getCover()))
                    .centerCrop()
                    .into(mIvAvatar);

            if (langCode.equals("ug")) {
                mTvName.setTextDirection(View.TEXT_DIRECTION_RTL);
            } else {
                mTvName.setTextDirection(View.TEXT_DIRECTION_LTR);
            }

            // A year of 0 is treated as missing and adds nothing. For example, 2018 becomes
            // "2018-" followed by the auto_title string and a space.
            String year = "";
            if (itemBean.getYear() != 0) {
                year = "" + itemBean.getYear() + "-" + getResources().getString(R.string.auto_title) + " ";
            }

            // 车系名已包含品牌名时不再重复拼接品牌名
            String title = "";
            // When the series name already contains the brand, for example brand "Toyota" and
            // series "Toyota Corolla", no brand prefix is added. If either value is null, the
            // brand plus a space is prepended, and string concatenation writes a null brand as the
            // text "null".
            if (itemBean.getSeriesName() != null && itemBean.getBrandName() != null && itemBean.getSeriesName().indexOf(itemBean.getBrandName()) != -1) {
                title = "";
            } else {
                title = itemBean.getBrandName() + " ";
            }

            // Example: brand "Toyota", series "Corolla", year 2018, tags "1.6L" and title "Auto"
            // give "Toyota Corolla 2018-<auto_title> 1.6L Auto".
            title += itemBean.getSeriesName() + " " + year + itemBean.getTags() + " " + itemBean.getTitle();

            mTvName.setText(title);

            // Gives "<area>/<tags>/<mileage> <unit_km>". The area id is printed as it is, not as a
            // name.
            String remark = itemBean.getAreaId() + "/" + itemBean.getTags() + "/" + itemBean.getMileage() + " "
                    + getResources().getString(R.string.unit_km);
            mTvRemark.setText(remark);
            timeTv.setText(itemBean.getUpdateTime());

            // Expects a non-null price object with a non-null price, since both are dereferenced
            // here.
            mTvPrice.setText(itemBean.getPriceObj().getPrice().toString());
            mTvPriceName.setText(itemBean.getPriceObj().getText());

            // The lambda carries this bind's position and replaces the listener left by the
            // previous item.
            itemView.setOnClickListener(v -> {
                clickListener.onClickLike(position);
            });
        }

    }
}
