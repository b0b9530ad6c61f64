/*
 * Binds CarBean entries into car cards showing a name, a price with its unit label, a dealer price
 * line, an optional colored tag and an image, and reports taps through OnClickItem. Text direction
 * and the tag's rounded side follow the public language field. The tag's colors switch between a
 * light and a dark set according to the night mode value from SharedPreferencesUtils. Colors
 * arrive as strings and are parsed with Color.parseColor, with an alpha prefix added from the
 * tag's transparency when that is nonzero.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.CarBean;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.hjq.base.BaseAdapter;
import com.hjq.shape.view.ShapeTextView;

import java.util.Locale;

public final class QiCheAdapter extends MyAdapter<CarBean> {

    public String language = "ug";

    public QiCheAdapter(Context context) {
        super(context);
    }

   @NonNull
    @Override
    public QiCheAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new QiCheAdapter.ViewHolder();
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
private NumberTextView mTvPrice=findViewById(R.id.tv_price);
private TextView mTvWan=findViewById(R.id.tv_wan);
private ImageView mIvAvator=findViewById(R.id.iv_avator);
private ShapeTextView mTvTag=findViewById(R.id.tv_tag);
        private ViewHolder() {
            super(R.layout.item_car_qiche);
        }




        @Override
        public void onBindView(int position) {
            if (getData()==null)return;
            if (getData().size()<=position)return;
            CarBean mode = getData().get(position);
            // Only "ug" gives right-to-left; "zh" and any other value give left-to-right.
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
// The unit label is hidden when there is no price, so no label from a recycled holder stays on
// screen.
if (mode.getPrice()!=null){
    mTvPrice.setText(mode.getPrice().getValue());
    mTvWan.setText(mode.getPrice().getText());
    mTvWan.setVisibility(View.VISIBLE);
}else {
    mTvPrice.setText("");
    mTvWan.setVisibility(View.GONE);

}

if (mode.getDealer_price()!=null){

    // The three parts are joined with single spaces, e.g. prefix "A", value "12.5" and text "B"
    // give "A 12.5 B".
    mTvContent.setText(mode.getOfficial_price_prefix()+" "+mode.getDealer_price().getValue()+" "+mode.getDealer_price().getText());

}else {
    mTvContent.setText("");
}

// round the tag's outer corners on the side matching the text direction
if (language.equals("zh")){
    mTvTag.getShapeDrawableBuilder().setRadius(getResources().getDimension(R.dimen.dp_10),0,0,getResources().getDimension(R.dimen.dp_10)).intoBackground();

}else {
    mTvTag.getShapeDrawableBuilder().setRadius(0f,getResources().getDimension(R.dimen.dp_10),getResources().getDimension(R.dimen.dp_10),0).intoBackground();

}
            // The tag is shown only when top_tag exists and is hidden otherwise.
            if (mode.getTop_tag()!=null){
                mTvTag.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(mode.getTop_tag().getText())){
                    mTvTag.setText(mode.getTop_tag().getText());
                }
                // A nonzero transparency adds the alpha prefix to the background color only; text
                // colors are parsed as given in both branches.
                if (mode.getTop_tag().getBg_color_transparency()!=0){
                    // the transparency value replaces the leading '#' as the colour's alpha prefix
                    String alpha = String.format(Locale.ROOT, "%02d", Math.min(mode.getTop_tag().getBg_color_transparency(), 99));
                    // Night mode counts as on when the stored value is "1"; then the dark_mode_
                    // colors are used, otherwise the plain ones.
                    if (SharedPreferencesUtils.getNightMode(getContext()).equals("1")){

                        if (!TextUtils.isEmpty(mode.getTop_tag().getDark_mode_color())){
                            mTvTag.setTextColor(Color.parseColor(mode.getTop_tag().getDark_mode_color()));
                        }
                        if (!TextUtils.isEmpty(mode.getTop_tag().getDark_mode_bg_color())){
                            // parseColor accepts only #RRGGBB or #AARRGGBB, so the transparency is
                            // printed as two digits (5 as 05, 100 as 99) and the colour must be
                            // #RRGGBB; e.g. 80 and "#FF0000" give "#80FF0000".
                            mTvTag.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#"+alpha +mode.getTop_tag().getDark_mode_bg_color().substring(1))).intoBackground();

                        }

                    }else {
                        if (!TextUtils.isEmpty(mode.getTop_tag().getColor())){
                            mTvTag.setTextColor(Color.parseColor(mode.getTop_tag().getColor()));
                        }
                        if (!TextUtils.isEmpty(mode.getTop_tag().getBg_color())){
                            // The light background gets the same alpha prefix as the dark branch,
                            // so it must also be #RRGGBB.
                            mTvTag.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#"+alpha +mode.getTop_tag().getBg_color().substring(1))).intoBackground();

                        }
                    }
                }else {
                    // With transparency 0 the background strings are parsed unchanged, so they may
                    // carry their own alpha as #AARRGGBB.
                    if (SharedPreferencesUtils.getNightMode(getContext()).equals("1")){
                        if (!TextUtils.isEmpty(mode.getTop_tag().getDark_mode_color())){
                            mTvTag.setTextColor(Color.parseColor(mode.getTop_tag().getDark_mode_color()));
                        }
                        if (!TextUtils.isEmpty(mode.getTop_tag().getDark_mode_bg_color())){
                            mTvTag.getShapeDrawableBuilder().setSolidColor(Color.parseColor(mode.getTop_tag().getDark_mode_bg_color())).intoBackground();

                        }

                    }else {

                        if (!TextUtils.isEmpty(mode.getTop_tag().getColor())){
                            mTvTag.setTextColor(Color.parseColor(mode.getTop_tag().getColor()));
                        }

                        if (!TextUtils.isEmpty(mode.getTop_tag().getBg_color())){
                            mTvTag.getShapeDrawableBuilder().setSolidColor(Color.parseColor(mode.getTop_tag().getBg_color())).intoBackground();

                        }
                    }
                }
            }else {
                mTvTag.setVisibility(View.GONE);

            }





            // When image_url is empty, cover_url is loaded instead.
            if (!TextUtils.isEmpty(mode.getImage_url())) {

                GlideApp.with(getContext())
                        .load(Utils.getUrl(mode.getImage_url()))
                        .into(mIvAvator);
            }else {
                GlideApp.with(getContext())
                        .load(Utils.getUrl(mode.getCover_url()))

                        .into(mIvAvator);
            }
            // The listener reports the position captured at this bind, not the holder's current
            // position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickItem.onClickLike(position);

                }
            });
        }

    }
}
