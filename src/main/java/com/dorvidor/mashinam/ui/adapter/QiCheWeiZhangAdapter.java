/*
 * Shows the user's cars as a list that ends with an add tile. While fewer than four cars are held,
 * one extra position after the last car renders the add layout; from four cars on, only cars are
 * shown. getItemCount, getItemViewType and isAddItem agree on where that extra position is, and
 * onCreateViewHolder uses the view type to create a ViewHolder1 for a car or a ViewHolder2 for the
 * add tile. Both holders send taps to the OnClickItem passed to setOnClickItem.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.MyCarBean;
import com.hjq.base.BaseAdapter;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import org.json.JSONObject;

public final class QiCheWeiZhangAdapter extends MyAdapter<MyCarBean> {

    /**
     * Public and also assigned by setOnClickItem; both holders call it on tap without checking for
     * null.
     */
    public OnClickItem listener;
    public String language = "ug";

    public void setOnClickItem(OnClickItem listener) {
        this.listener = listener;
    }

    /**
     * onClickAdd fires from the add tile, and onClickCar receives the adapter position of the
     * tapped car.
     */
    public interface OnClickItem {
        void onClickAdd();
        void onClickCar(int position);
    }

    public QiCheWeiZhangAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        if (getData() != null) {
            if (getData().size() < 4) {
                return getData().size() + 1;
            } else {
                return getData().size();
            }
        }
        else {
            return 0;
        }
    }

    /**
     * onCreateViewHolder tells the holders apart only by comparing with these two public values,
     * so they must stay different.
     */
    public int carViewType = 1;
    public int addViewType = 2;

    @Override
    public int getItemViewType(int position) {
        // 判断当前的位置是否是 ListView 的尾部 View
        if (isAddItem(position)) {
            return addViewType;
        } else {
            return carViewType;
        }
    }

    /**
     * 判断某个 item 位置是否是 ListView 的尾部 View
     */
    public final boolean isAddItem(int position) {
        // Both branches of the ternary yield the size, so the add position is the one just past
        // the last car (2 cars: position 2). With four or more cars getItemCount ends at size − 1,
        // so this never matches.
        int itemCount = getData().size() == 0 ? 0 : getData().size();
        return position == itemCount;
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseAdapter<?>.ViewHolder holder = null;
        if (viewType == addViewType) {
            holder = new QiCheWeiZhangAdapter.ViewHolder2();
        } else if (viewType == carViewType) {
            holder = new QiCheWeiZhangAdapter.ViewHolder1();
        }
        return holder;
    }

    /**
     * Binds one MyCarBean to item_car: name, series, plate region and number, cover image and
     * status badge.
     */
    public final class ViewHolder1 extends BaseAdapter<?>.ViewHolder {

        private TextView mTvName;
        private TextView mTvLeiXing;
        private ShapeTextView mTvPai;
        private ShapeTextView mTvPaiNum;
        private ImageView mIvAvator;
        private TextView mTvRenZheng;
        private ShapeLinearLayout mShapeRenZhengBox;

        private ViewHolder1() {
            super(R.layout.item_car);
            mTvName = findViewById(R.id.fcar_name);
            mTvLeiXing = findViewById(R.id.fcar_type);
            mTvPai = findViewById(R.id.tv_plate);
            mTvPaiNum = findViewById(R.id.tv_plate_num);
            mIvAvator = findViewById(R.id.iv_avatar);
            mTvRenZheng = findViewById(R.id.tv_rz);
            mShapeRenZhengBox = findViewById(R.id.shape_rz_box);
        }

        @Override
        public void onBindView(int position) {
            // Positions past the data, such as the add slot, return without binding anything.
            if (getData() == null || getData().size() <= position)
                return;

            MyCarBean bean = getData().get(position);

            // An empty name or series leaves the text the view already holds, which on a recycled
            // holder is the previous car's.
            if (!TextUtils.isEmpty(bean.getCarName())) {
                mTvName.setText(bean.getCarName());
            }

            if (!TextUtils.isEmpty(bean.getSeriesName())) {
                mTvLeiXing.setText(bean.getSeriesName());
            }

            // A missing plate clears both plate views, so a recycled row does not keep an old
            // plate.
            if (bean.getPlateNumber() != null) {
                mTvPai.setText(bean.getPlateNumber().getRegion());
            } else {
                mTvPai.setText("");
            }

            if (bean.getPlateNumber() != null) {
                mTvPaiNum.setText(bean.getPlateNumber().getNumber());
            } else {
                mTvPaiNum.setText("");
            }

            // The cover URL goes through Utils.getUrl before Glide loads it into the avatar view.
            GlideApp.with(getContext())
                    .load(Utils.getUrl(bean.getCoverUrl()))
                    .into(mIvAvator);

            // A null status leaves the badge text unchanged.
            if (bean.getStatus() != null) {
                mTvRenZheng.setText(bean.getStatus().getValue());
            }

            // Status type 0 gets its own box color; other status types reset it to the layout's,
            // which gives the box no background.
            if (bean.getStatus() != null && bean.getStatus().getType() == 0) {
                mShapeRenZhengBox = findViewById(R.id.shape_rz_box);
                // Fills the box with a color looked up by numeric resource id, and drops any
                // gradient so that solid color is what shows.
                mShapeRenZhengBox.getShapeDrawableBuilder()
                        .setSolidColor(getResources().getColor(2131099808))
                        .clearGradientColor();
            } else {
                mShapeRenZhengBox.getShapeDrawableBuilder()
                        .setSolidColor(Color.TRANSPARENT);
            }

            // The listener is replaced on each bind and captures that bind's position.
            itemView.setOnClickListener(v -> {
                listener.onClickCar(position);
            });
        }
    }

    /**
     * The add tile's four labels come from the JSON in shared preferences; optString gives an
     * empty string for any missing key.
     */
    public final class ViewHolder2 extends BaseAdapter<?>.ViewHolder {

        private ShapeLinearLayout mAddBox;
        private TextView mTvTianJia;
        private TextView mTvAnQuan;
        private TextView mTvPianYi;
        private TextView mTvFangBian;

        private ViewHolder2() {
            super(R.layout.item_car_add);
            mAddBox = findViewById(R.id.add_box);
            mTvTianJia = findViewById(R.id.tv_tianjia);
            mTvAnQuan = findViewById(R.id.tv_anquan);
            mTvPianYi = findViewById(R.id.tv_pianyi);
            mTvFangBian = findViewById(R.id.tv_fangbian);

            // The JSON is read once, when the holder is created, so later changes reach only newly
            // created add tiles, not rebinds.
            JSONObject object = SharedPreferencesUtils.getCssJson(getContext());

            mTvTianJia.setText(object.optString("add_models"));
            mTvAnQuan.setText(object.optString("an_quan"));
            mTvPianYi.setText(object.optString("pian_yi"));
            mTvFangBian.setText(object.optString("fang_bian"));
        }

        @Override
        public void onBindView(int position) {
            // The add box must have a listener set first, because the listener field is used
            // as is.
            mAddBox.setOnClickListener(v -> {
                listener.onClickAdd();
            });
        }
    }
}
