/*
 * Renders car models with a name, a price, a remove button and a PK toggle button whose colour and
 * label follow the model's isCheck flag. Name direction follows languageCode. Both buttons report
 * the row's position to the OnClickItem set through setClickListener, which has separate callbacks
 * for removal and for the PK toggle. The adapter never changes isCheck itself, so a changed flag
 * appears only after the data is rebound.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.TypeFaceHelper;
import com.dorvidor.mashinam.http.response.QiChePKListBean;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.hjq.base.BaseAdapter;
import com.hjq.shape.view.ShapeTextView;

/**
 * 描述:  车型顶部数据 Adapter
 */

public final class QiChePkTopAdapter2 extends MyAdapter<QiChePKListBean> {
    public QiChePkTopAdapter2(Context context) {
        super(context);
    }
    public OnClickItem clickListener;
    public String languageCode = "ug";


    @NonNull
    @Override
    public QiChePkTopAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {
        private TextView mTvName;
        private NumberTextView mTvPrice;
        private IconFontTextView mTvFinish;
        private ShapeTextView mTvPK;

        private ViewHolder() {
            super(2131558699);
            mTvName = findViewById(R.id.mTvName);
            mTvPrice = findViewById(R.id.mTvPrice);
            mTvFinish = findViewById(R.id.mTvFinish);
            mTvPK = findViewById(R.id.mTvPK);

        }

        @Override
        public void onBindView(int position) {
            // Returns early on null data or an out-of-range position, leaving the row as it was.
            if (getData() == null || getData().size() <= position) return;
            QiChePKListBean model = getData().get(position);
            // Only the exact code "ug" selects right-to-left. Both branches set the direction, so
            // a recycled row does not keep the other one.
            if (languageCode.equals("ug")) {
                mTvName.setTextDirection(View.TEXT_DIRECTION_RTL);
            } else {
                mTvName.setTextDirection(View.TEXT_DIRECTION_LTR);
            }

            Typeface tf = TypeFaceHelper.getUkijEkranTypeface();
            mTvName.setTypeface(tf);

            // An empty name clears the view's text.
            if (!TextUtils.isEmpty(model.getName())) {
                mTvName.setText(model.getName());
            } else {
                mTvName.setText("");
            }
            // A null price or an empty value clears the price view.
            if (model.getPrice() != null && !TextUtils.isEmpty(model.getPrice().getValue())) {
                mTvPrice.setText(model.getPrice().getValue());
            } else {
                mTvPrice.setText("");
            }

            // Both states rewrite the background colour and the text, so a recycled button always
            // matches its model: checked shows -PK and unchecked shows +PK.
            if (model.isCheck()) {
                mTvPK.getShapeDrawableBuilder().setSolidColor(getResources().getColor(2131099808)).intoBackground();
                mTvPK.setText("-PK");
            } else {
                mTvPK.getShapeDrawableBuilder().setSolidColor(getResources().getColor(2131099833)).intoBackground();
                mTvPK.setText("+PK");
            }

            // Both lambdas capture this bind's position and are replaced on the next bind.
            // clickListener must be set before either button is tapped.
            mTvFinish.setOnClickListener(view -> {
                clickListener.onClickRemoveItem(position);
            });

            mTvPK.setOnClickListener(view -> {
                clickListener.onClickPKItem(position);
            });
        }
    }

   public void setClickListener(OnClickItem clickListener) {this.clickListener = clickListener;}
    public interface OnClickItem {
        void onClickRemoveItem(int position);
        void onClickPKItem(int position);
    }

}
