/*
 * Shows recommended cars as rows with a name and an image, and reports row clicks by position to
 * the listener set through setClickListener.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.CarBean;
import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.base.BaseAdapter;

public final class RecommendCarAdapter extends MyAdapter<CarBean> {

    public OnClickItem clickListener;
    public RecommendCarAdapter(@NonNull Context context) {
        super(context);
    }
    @NonNull
    @Override
    public RecommendCarAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

 public final class ViewHolder extends BaseAdapter.ViewHolder {

     private TextView mTvName;
     private ImageView mIvAvator;
     private ViewHolder() {
            super(R.layout.item_recommend_car);
            mTvName = findViewById(R.id.tv_name);
            mIvAvator = findViewById(R.id.iv_avator);

        }

        @Override
        public void onBindView(int position) {
            // Skips binding when the data is missing or the position is past its end.
            if(getData() == null || getData().size() <= position){
                return;
            }
            CarBean carBean = getData().get(position);
         // The name and image are set only when the bean has them. An empty value leaves the
         // view's current content in place.
         if (!TextUtils.isEmpty(carBean.getName())){
             mTvName.setText(carBean.getName());
         }
            if (!TextUtils.isEmpty(carBean.getImage_url())){
             // The stored image path is passed through ReleaseServer.getUrl before Glide loads it
             // into the image view.
             String url = ReleaseServer.getUrl(carBean.getImage_url());
               GlideApp.with(getContext()).load(url).into(mIvAvator);
            }
            // Calls the listener with the position captured at bind time. The listener must be set
            // before a click, because it is called without a check.
            itemView.setOnClickListener(view -> {
                clickListener.onClickLike(position);
            });

        }
    }

    public void setClickListener(OnClickItem clickListener) {
        this.clickListener = clickListener;
    }
    public interface OnClickItem {
        void onClickLike(int position);
    }
}
