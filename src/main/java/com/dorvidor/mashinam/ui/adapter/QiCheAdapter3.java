/*
 * Binds a list of SellCarBean listings into rows of the becar_item3 layout. Each holder made by
 * onCreateViewHolder looks up its views once, and onBindView fills them from the item at that
 * position: a title built from brand, series, year, tags and title, a price with its label, a
 * mileage line and a cover image. The language field, "ug" unless changed, sets the title's text
 * direction on every bind. A tap on a row sends its position to the listener given to
 * setClickListener, so one has to be set before rows can be tapped.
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
import com.dorvidor.mashinam.http.response.SellCarBean;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.hjq.base.BaseAdapter;

public final class QiCheAdapter3 extends MyAdapter<SellCarBean> {

    public OnClickItem clickListener;
    /**
     * Only the exact value "ug" makes the title right-to-left, and any other value gives
     * left-to-right. It is read on each bind, so a change shows only on rows bound after it.
     */
    public String language="ug";
    public QiCheAdapter3(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public QiCheAdapter3.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QiCheAdapter3.ViewHolder();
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
        private TextView mTvPriceName;
        private ImageView mIvAvatar;


        private ViewHolder() {
            super(R.layout.becar_item3);
            mTvName = findViewById(R.id.tvName);
            mTvContent = findViewById(R.id.tvBanner);
            mTvPrice = findViewById(R.id.tvPrice);
            mTvPriceName = findViewById(R.id.tvPriceName);
            mIvAvatar = findViewById(R.id.ivAvator);

        }

        @Override
        public void onBindView(int position) {
            // Leaves the row untouched when there is no data or the position is past the end of
            // the list.
            if (getData() == null || getData().size() <= position) {
                return;
            }
            SellCarBean data =  getData().get(position);
            if(language.equals("ug")){
                mTvName.setTextDirection(View.TEXT_DIRECTION_RTL);
            }else{
                mTvName.setTextDirection(View.TEXT_DIRECTION_LTR);
            }
            // Stays empty when the year is zero, so the title then has no year part. A year of
            // 2019 gives "2019-" followed by the string resource and a trailing space.
            String year="";
            if(data.getYear()!=0){
                year = data.getYear()+"-"+getResources().getString(2131886307)+" ";
            }

            // When the series name already contains the brand name, the brand is left out so it is
            // not shown twice. Brand "BX" with series "BX 5" gives "BX 5 ...", while series "5"
            // gives "BX 5 ...".
            if(data.getSeriesName().indexOf(data.getBrandName()) != -1){
                mTvName.setText(data.getSeriesName() +" "+year + data.getTags() + " " + data.getTitle());
            }else{
                mTvName.setText(data.getBrandName() + " " + data.getSeriesName() +" " + year + data.getTags() + " " + data.getTitle());
            }
            // Both price fields are cleared when there is no price object, so a reused row does
            // not keep the previous item's price.
            if(data.getPriceObj() != null){
                mTvPrice.setText(data.getPriceObj().getPrice().toString());
                mTvPriceName.setText(data.getPriceObj().getText());
            }else{
                mTvPrice.setText("");
                mTvPriceName.setText("");
            }

            mTvContent.setText(data.getMileage() + " " +getResources().getString(2131886620));
            // With no cover, clearing the view cancels any pending load and removes the image left
            // over from the item the row showed before.
            if (!TextUtils.isEmpty(data.getCover())) {
                GlideApp.with(getContext())
                        .load(Utils.getUrl(data.getCover()))
                        .centerCrop()
                        .into(mIvAvatar);
            }else{
                GlideApp.with(getContext()).clear(mIvAvatar);
            }

            // The listener receives the position passed to this bind, not a value looked up at
            // click time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClickLike(position);
                }
            });


        }
    }
}
