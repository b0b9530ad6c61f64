/*
 * Renders a ranked list of CarBean entries: each row shows a rank number, the series name, a
 * min-max price range, a count and a cover image, and reports taps through OnClickItem. The rank
 * is taken purely from the row position, so the list must already be in rank order when it is set.
 * The public language field decides the name's text direction and is read on every bind, so a
 * change shows up on rows bound after it.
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

public final class PaiHangAdapter extends MyAdapter<CarBean> {

    public String language = "ug";

    public PaiHangAdapter(Context context) {
        super(context);
    }

   @NonNull
    @Override
    public PaiHangAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new PaiHangAdapter.ViewHolder();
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
private NumberTextView mTvContent=findViewById(R.id.tv_content);

private NumberTextView mTvPrice=findViewById(R.id.tv_price);
private NumberTextView mTvPostion=findViewById(R.id.tv_postion);
private ImageView mIvAvator=findViewById(R.id.iv_avator);
        private ViewHolder() {
            super(R.layout.item_car_paihang);
        }




        @Override
        public void onBindView(int position) {
            if (getData()==null)return;
            if (getData().size()<=position)return;
            CarBean mode = getData().get(position);
            // The first three ranks get their own badge drawable with white text; every later rank
            // clears the background and turns red, which also removes a badge left on a recycled
            // holder. For example, position 0 shows "1" on pai1, while position 3 shows "4" in red
            // with no badge.
            if (position==0){
                mTvPostion.setBackgroundResource(R.drawable.pai1);
                mTvPostion.setTextColor(getResources().getColor(R.color.white));
            }else if (position==1){
                mTvPostion.setBackgroundResource(R.drawable.pai2);
                mTvPostion.setTextColor(getResources().getColor(R.color.white));
            }else if (position==2){
                mTvPostion.setBackgroundResource(R.drawable.pai3);
                mTvPostion.setTextColor(getResources().getColor(R.color.white));

            }else {
                mTvPostion.setBackgroundResource(0);
                mTvPostion.setTextColor(getResources().getColor(R.color.red));
            }
            mTvPostion.setText((position+1)+"");

            // Only "zh" gives left-to-right; the default "ug" and any other value give
            // right-to-left.
            if (language.equals("zh")){
                mTvName.setTextDirection(View.TEXT_DIRECTION_LTR);
            }else {
                mTvName.setTextDirection(View.TEXT_DIRECTION_RTL);

            }
            if (!TextUtils.isEmpty(mode.getSeries_name())){
                mTvName.setText(mode.getSeries_name());
            }else {
                mTvName.setText("");
            }
            // The range appears only when both ends are present, e.g. "10" and "20" give "10-20";
            // with either end missing the field is blank.
            if (!TextUtils.isEmpty(mode.getMin_price())&&!TextUtils.isEmpty(mode.getMax_price())){
                mTvPrice.setText(mode.getMin_price()+"-"+mode.getMax_price());
            }else {
                mTvPrice.setText("");
            }

            mTvContent.setText(mode.getCount()+"");
            if (!TextUtils.isEmpty(mode.getImage_url())) {

                GlideApp.with(getContext())
                        .load(Utils.getUrl(mode.getImage_url()))
                        .centerCrop()

                        .into(mIvAvator);
            }else {
                // Clearing cancels any pending load for this view, so an image requested for an
                // earlier row can't arrive after the row is reused.
                GlideApp.with(getContext()).clear(mIvAvator);
                mIvAvator.setImageDrawable(null);
            }

            itemView.setOnClickListener(view -> {
                // Reports the position captured at this bind.
                onClickItem.onClickLike(position);
            });
        }

    }
}
