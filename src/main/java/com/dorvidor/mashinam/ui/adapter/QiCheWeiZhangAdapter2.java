/*
 * Lists cars with a drawn license plate, one view type per row: onCreateViewHolder always returns
 * a ViewHolder1 bound to item_car2. Each bind sets the name's text direction from the language
 * field, splits the plate region across two views and styles the plate according to how long the
 * number is. A status badge appears only for status type 0. Tapping a row reports its position
 * through the OnClickItem set with setOnClickItem.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.TypeFaceHelper;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.MyCarBean;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.base.BaseAdapter;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class QiCheWeiZhangAdapter2 extends MyAdapter<MyCarBean> {

    public OnClickItem listener;
    /**
     * "ug" makes the car name right-to-left and any other value left-to-right; it must be
     * non-null, and rows already bound keep their direction until they are bound again.
     */
    public String language = "ug";

    public void setOnClickItem(OnClickItem listener) {
        this.listener = listener;
    }

    public interface OnClickItem {
        void onClickCar(int position);
    }

    public QiCheWeiZhangAdapter2(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QiCheWeiZhangAdapter2.ViewHolder1();
    }

    public final class ViewHolder1 extends BaseAdapter<?>.ViewHolder {

        private TextView mTvName;
        private TextView mTvLeiXing;
        private TextView mTvPai1;
        private TextView mTvPai2;
        private TextView mTvPaiNum;
        private ImageView mIvAvator;
        private TextView mTvRenZheng;
        private ShapeLinearLayout mShapeRenZhengBox;
        private IconFontTextView mIvRenZheng;
        private LinearLayout mLinePaiZhaoBox;
        private ImageView mIvCenter;

        private ViewHolder1() {
            super(R.layout.item_car2);
            mTvName = findViewById(R.id.fcar_name);
            mTvLeiXing = findViewById(R.id.fcar_type);
            mTvPai1 = findViewById(R.id.tv_plate1);
            mTvPai2 = findViewById(R.id.tv_plate2);
            mTvPaiNum = findViewById(R.id.tv_plate_num);
            mIvAvator = findViewById(R.id.iv_avatar);
            mTvRenZheng = findViewById(R.id.tv_rz);
            mShapeRenZhengBox = findViewById(R.id.shape_rz_box);
            mIvRenZheng = findViewById(R.id.iv_rz);
            mLinePaiZhaoBox = findViewById(R.id.line_pai_zhao_box);
            mIvCenter = findViewById(R.id.iv_center);
        }

        @Override
        public void onBindView(int position) {
            // Positions outside the data return without touching the views.
            if (getData() == null || getData().size() <= position)
                return;

            MyCarBean bean = getData().get(position);

            if (language.equals("ug")) {
                mTvName.setTextDirection(TextView.TEXT_DIRECTION_RTL);
            } else {
                mTvName.setTextDirection(TextView.TEXT_DIRECTION_LTR);
            }

            if (!TextUtils.isEmpty(bean.getCarName())) {
                mTvName.setText(bean.getCarName());
            }

            if (!TextUtils.isEmpty(bean.getSeriesName())) {
                mTvLeiXing.setText(bean.getSeriesName());
            }

            // The typeface is fetched on every bind and applied to the second region part and the
            // number, not to the first region character.
            Typeface bebasNeueTypeface = TypeFaceHelper.getBebasNeueTypeface(getContext());

            mTvPai2.setTypeface(bebasNeueTypeface);
            mTvPaiNum.setTypeface(bebasNeueTypeface);

            // Only a non-null number enters this branch, and the region must then be non-null with
            // at least one character, because substring(0, 1) throws on an empty string.
            if (bean.getPlateNumber() != null && bean.getPlateNumber().getNumber() != null) {
                String region = bean.getPlateNumber().getRegion();
                // The region is split after its first character: a three-character region puts one
                // character in mTvPai1 and two in mTvPai2.
                mTvPai1.setText(region.substring(0, 1));
                mTvPai2.setText(region.substring(1));
                mTvPaiNum.setText(bean.getPlateNumber().getNumber());

                // A six-character number selects rounded_6, one center image and white text. Any
                // other length, for example 5 or 7, selects rounded_4, a different center image
                // and c_333333 text.
                if (bean.getPlateNumber().getNumber().length() == 6) {
                    mLinePaiZhaoBox.setBackgroundResource(R.drawable.rounded_6);
                    mIvCenter.setImageResource(2131231037);
                    mTvPai1.setTextColor(getResources().getColor(R.color.white));
                    mTvPai2.setTextColor(getResources().getColor(R.color.white));
                    mTvPaiNum.setTextColor(getResources().getColor(R.color.white));
                } else {
                    mLinePaiZhaoBox.setBackgroundResource(R.drawable.rounded_4);
                    mIvCenter.setImageResource(2131231051);
                    mTvPai1.setTextColor(getResources().getColor(R.color.c_333333));
                    mTvPai2.setTextColor(getResources().getColor(R.color.c_333333));
                    mTvPaiNum.setTextColor(getResources().getColor(R.color.c_333333));
                }
            } else {
                // With no plate, the texts, the box background and the center image are all
                // cleared, so a recycled row shows no plate.
                mTvPai1.setText("");
                mTvPai2.setText("");
                mTvPaiNum.setText("");
                mLinePaiZhaoBox.setBackground(null);
                mIvCenter.setImageDrawable(null);
            }

            GlideApp.with(getContext())
                    .load(Utils.getUrl(bean.getCoverUrl()))
                    .into(mIvAvator);

            if (bean.getStatus() != null) {
                mTvRenZheng.setText(bean.getStatus().getValue());
            }

            // Only status type 0 shows the badge, with a 1dp stroke and text in the normal color;
            // intoBackground applies the built shape. Every other case hides the box with GONE.
            if (bean.getStatus() != null && bean.getStatus().getType() == 0) {
                mShapeRenZhengBox.setVisibility(View.VISIBLE);
                mShapeRenZhengBox
                        .getShapeDrawableBuilder()
                        .setStrokeWidth(Utils.dp2px(getContext(), 1.0F))
                        .setStrokeColor(getResources().getColor(R.color.normal))
                        .intoBackground();

                mTvRenZheng.setTextColor(getResources().getColor(R.color.normal));
            } else {
                mShapeRenZhengBox.setVisibility(View.GONE);
            }

            // The listener is set anew on each bind, captures the bound position and is called
            // without a null check.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickCar(position);
                }
            });
        }
    }
}
