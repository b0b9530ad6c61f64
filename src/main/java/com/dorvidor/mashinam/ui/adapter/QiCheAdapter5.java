/*
 * Shows QiCheDetailBean items as rows of the becar_item2 layout: a name, a price with a label, a
 * line built from the dealer price, and an image. Holders cache their views when created.
 * onBindView sets or clears each field, so a reused row does not keep another item's values. The
 * language field, "ug" by default, sets the name's direction. A tap sends the bound position to
 * the listener from setClickListener, which has to be set first.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.QiCheDetailBean;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.hjq.base.BaseAdapter;

public final class QiCheAdapter5 extends MyAdapter<QiCheDetailBean> {

    public OnClickItem clickListener;
    public String language="ug";
    public QiCheAdapter5(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public QiCheAdapter5.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QiCheAdapter5.ViewHolder();
    }

    public interface OnClickItem {
        void onClickLike(int index);
    }

    public void setClickListener(OnClickItem listener) {
        clickListener = listener;
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvName;
        private TextView mTvContent;
        private NumberTextView mTvPrice;
        private TextView mTvWan;
        private ImageView mIvAvator;

        private ViewHolder() {
            super(R.layout.becar_item2);

           mTvName = findViewById(R.id.tvName);
           mTvContent = findViewById(R.id.tvBanner);
           mTvPrice = findViewById(R.id.tvPrice);
            mTvWan = findViewById(R.id.tvWan);
            mIvAvator = findViewById(R.id.ivAvator);
        }

        @Override
        public void onBindView(int position) {
            // Skips binding when there is no data or the position is at or past the list size.
            if (getData() == null || getData().size() <= position) {
                return;
            }
            QiCheDetailBean data =  getData().get(position);
            if(language.equals("ug")){
                mTvName.setTextDirection(View.TEXT_DIRECTION_RTL);
            }else{
                mTvName.setTextDirection(View.TEXT_DIRECTION_LTR);
            }
            // A null or empty name gives empty text rather than keeping the old one.
            if (!TextUtils.isEmpty(data.getName())) {
                mTvName.setText(data.getName());
            } else {
                mTvName.setText("");
            }
            // When there is no price, the label is hidden with GONE. It is made visible again when
            // there is one, because a reused row may have been hidden by an earlier bind.
            if(data.getPrice()!=null){
                mTvPrice.setText(data.getPrice().getValue());
                mTvWan.setText(data.getPrice().getText());
                mTvWan.setVisibility(View.VISIBLE);
            }else{
                mTvPrice.setText("");
                mTvWan.setVisibility(View.GONE);
            }
            if(data.getDealer_price()!=null) {
                // For example, a prefix "P", dealer value "12.5" and text "T" give "P 12.5 T".
                String content = data.getOfficial_price_prefix() + " " + data.getDealer_price().getValue() + " " + data.getDealer_price().getText();
                mTvContent.setText(content);
            } else {
                // Cleared when there is no dealer price, so a reused row shows no stale line.
                mTvContent.setText("");
            }

            if (!TextUtils.isEmpty(data.getImage_url())) {
                GlideApp.with(getContext())
                        .load(Utils.getUrl(data.getImage_url()))
                        .into(mIvAvator);
            } else {
                // With no image value the view is cleared, so a reused row drops its old picture.
                GlideApp.with(getContext()).clear(mIvAvator);
            }

            // Passes the position of this bind to the listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClickLike(position);
                }
            });


        }
    }
}
