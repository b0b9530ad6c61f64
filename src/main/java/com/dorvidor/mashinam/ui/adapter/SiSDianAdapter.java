/*
 * Binds CarBean items to rows of layout siddianitem, filling in only the price and an avatar
 * image. The name, second price and consult views are looked up but not written. No row click is
 * registered, so the listener stored by setClickListener is not called from here.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.CarBean;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.hjq.base.BaseAdapter;
import com.hjq.shape.view.ShapeTextView;

/**
 * 四店价格列表
 */
public final class SiSDianAdapter extends MyAdapter<CarBean> {

    public OnClickItem clickListener;
    public SiSDianAdapter(@NonNull Context context) {
        super(context);
    }
    @NonNull
    @Override
    public SiSDianAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

 public final class ViewHolder extends BaseAdapter.ViewHolder {

     private TextView mTvName;
     private TextView mTvPrice2;
     private NumberTextView mTvPrice;
     private ImageView mIvAvator;
     private ShapeTextView mTvZiXun;
     private ViewHolder() {
            // Looks up the name, second price, price, avatar and consult views. onBindView writes
            // only the price and the avatar.
            super(R.layout.siddianitem);
            mTvName = findViewById(R.id.tv_name);
            mTvPrice2 = findViewById(R.id.tv_q);

            mTvPrice = findViewById(R.id.tv_price);
            mIvAvator = findViewById(R.id.iv_avator);
            mTvZiXun = findViewById(R.id.tv_zhixun);

        }

        @Override
        public void onBindView(int position) {
            // Skips binding when the data is missing or the position lies beyond its end.
            if(getData() == null || getData().size() <= position){
                return;
            }
            CarBean carBean = getData().get(position);

            // The price text is set only when the bean has a price object. Otherwise the view
            // keeps whatever text it had.
            if(carBean.getPrice() !=null){
                mTvPrice.setText(carBean.getPrice().getValue());
            }
            // Every row loads the same fixed image address, cropped to a circle by Glide's
            // circleCrop, no matter what the item holds.
            GlideApp.with(getContext()).load("https://img2.baidu.com/it/u=2844321342,3873117495&fm=26&fmt=auto")
                    .circleCrop().into(mIvAvator);


        }
    }

    public void setClickListener(OnClickItem clickListener) {
        this.clickListener = clickListener;
    }
    public interface OnClickItem {
        void onClickLike(int position);
    }
}
