/*
 * Binds CarBean entries into a simpler car card than QiCheAdapter, showing a name, a price with
 * its label, a dealer price line and an image, and reports taps through OnClickItem. The public
 * language field sets only the name's text direction. There is no tag or night-mode handling here.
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
import com.dorvidor.mashinam.http.response.CarBean;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.hjq.base.BaseAdapter;

public final class QiCheAdapter2 extends MyAdapter<CarBean> {

    public String language = "ug";

    public QiCheAdapter2(Context context) {
        super(context);
    }

   @NonNull
    @Override
    public QiCheAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new QiCheAdapter2.ViewHolder();
    }
  public   OnClickItem onClickItem;

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public interface OnClickItem{
        void  onClickLike(int position);
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {
private TextView mTvName=findViewById(R.id.tv_name);
private TextView mTvContent=findViewById(R.id.tv_content);
private TextView mTvPriceName=findViewById(R.id.tv_price_name);

private NumberTextView mTvPrice=findViewById(R.id.tv_price);
private ImageView mIvAvatar=findViewById(R.id.iv_avator);

        private ViewHolder() {
            super(R.layout.item_car_qiche2);
        }




        @Override
        public void onBindView(int position) {
            if (getData()==null)return;
            if (getData().size()<=position)return;
            CarBean mode = getData().get(position);
            // Only "ug" gives right-to-left; every other value gives left-to-right.
            if (language.equals("ug")){
                mTvName.setTextDirection(View.TEXT_DIRECTION_RTL);
            }else {
                mTvName.setTextDirection(View.TEXT_DIRECTION_LTR);

            }
            if (!TextUtils.isEmpty(mode.getName())){
                mTvName.setText(mode.getName());
            }else {
                mTvName.setText("");
            }
// Without a price the label is hidden and the price emptied, clearing what a recycled holder
// showed before.
if (mode.getPrice()!=null){
    mTvPrice.setText(mode.getPrice().getValue());
    mTvPriceName.setText(mode.getPrice().getText());
    mTvPriceName.setVisibility(View.VISIBLE);
}else {
    mTvPriceName.setVisibility(View.GONE);
    mTvPrice.setText("");

}

if (mode.getDealer_price()!=null){

    // The parts are joined with single spaces, e.g. prefix "A", value "12.5" and text "B" produce
    // "A 12.5 B".
    mTvContent.setText(mode.getOfficial_price_prefix()+" "+mode.getDealer_price().getValue()+" "+mode.getDealer_price().getText());

}else {
    mTvContent.setText("");
}

            if (!TextUtils.isEmpty(mode.getImage_url())) {
                GlideApp.with(getContext())
                        .load(Utils.getUrl(mode.getImage_url()))
                        .into(mIvAvatar);
            }else {
                // Clearing cancels any pending load and empties the view, so a missing image_url
                // leaves no picture from an earlier row.
                GlideApp.with(getContext()).clear(mIvAvatar);
            }




            // Reports the position captured at this bind.
            itemView.setOnClickListener(view -> {
                onClickItem.onClickLike(position);

            });
        }

    }
}
