/*
 * Shows the selected car models as rows with a name, a price and a remove button. The name's
 * direction follows languageCode, and its typeface comes from TypeFaceHelper. A tap on the remove
 * button reports the row's position to the OnClickItem set through setClickListener, and removing
 * the item is left to that listener.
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

/**
 * 描述:  顶部车型列表的 adapter
 */

public final class QiChePkTopAdapter extends MyAdapter<QiChePKListBean> {
    public QiChePkTopAdapter(Context context) {
        super(context);
    }

    public OnClickItem clickListener;
    /**
     * Read on every bind: exactly "ug" gives right-to-left names, and any other value gives
     * left-to-right.
     */
    public String languageCode = "ug";



    @NonNull
    @Override
    public QiChePkTopAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {
        private TextView mTvName;
        private NumberTextView mTvPrice;
        private IconFontTextView mTvFinsh;

        private ViewHolder() {
            super(2131558698);
            mTvName = findViewById(R.id.mTvName);
            mTvPrice = findViewById(R.id.mTvPrice);
            mTvFinsh = findViewById(R.id.mTvFinish);
        }

        @Override
        public void onBindView(int position) {
            // A null list or a position past the end leaves the holder unchanged.
            if (getData() == null || getData().size() <= position) return;
            QiChePKListBean model = getData().get(position);
            // Both directions are set explicitly, so a recycled row never keeps the other one.
            if (languageCode.equals("ug")) {
                mTvName.setTextDirection(View.TEXT_DIRECTION_RTL);
            } else {
                mTvName.setTextDirection(View.TEXT_DIRECTION_LTR);
            }

            Typeface tf = TypeFaceHelper.getUkijEkranTypeface();
            mTvName.setTypeface(tf);

            // An empty name clears the view's text, so a recycled row does not show the
            // earlier item's name.
            if(!TextUtils.isEmpty(model.getName())){
                mTvName.setText(model.getName());
            }else{
                mTvName.setText("");
            }
            // The price is set only when the price object exists and its value is non-empty;
            // otherwise the text is cleared.
            if(model.getPrice()!=null && !TextUtils.isEmpty(model.getPrice().getValue())){
                mTvPrice.setText(model.getPrice().getValue());
            }else{
                mTvPrice.setText("");
            }

            // The listener is replaced on each bind and reports the position captured at that
            // bind. clickListener must already be set when the button is tapped, because it is
            // called without a null check.
            mTvFinsh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClickRemoveItem(position);
                }
            });
        }
    }

    public void setClickListener(OnClickItem clickListener) {this.clickListener = clickListener;}
    public interface OnClickItem {
        void onClickRemoveItem(int position);
    }

}
