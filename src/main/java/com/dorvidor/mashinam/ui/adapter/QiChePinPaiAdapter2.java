/*
 * Binds BrandsBean items to car_item_pinpai rows that show a name and an icon, and hands both the
 * tapped bean and its position to the listener. The image address comes from image_url when that
 * is non-empty and from icon otherwise, and either one passes through Utils.getUrl before Glide
 * loads it.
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
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.BrandsBean;
import com.hjq.base.BaseAdapter;

public final class QiChePinPaiAdapter2 extends MyAdapter<BrandsBean> {

    public OnClickItem clickListener;
    public String language = "ug";

    public interface OnClickItem {
        /**
         * Receives the bean itself, so the caller need not look it up again by position.
         */
        void onClickLike(BrandsBean bean, int position);
    }

    public QiChePinPaiAdapter2(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {
        private TextView tv_name;
        private ImageView iv_icon;

        private ViewHolder() {
            super(R.layout.car_item_pinpai);
            tv_name = findViewById(R.id.tv_name);
            iv_icon = findViewById(R.id.iv_icon);
        }

        @Override
        public void onBindView(int position) {
            if (getData() != null && getData().size() > position) {
                BrandsBean bean = getData().get(position);
                tv_name.setText(bean.getName());
                // image_url takes priority, and a null or empty image_url falls back to icon, e.g.
                // an item with only an icon still shows a picture.
                if (!TextUtils.isEmpty((bean.getImage_url()))) {
                    GlideApp.with(getContext()).load(Utils.getUrl(bean.getImage_url())).into(iv_icon);
                } else {
                    GlideApp.with(getContext()).load(Utils.getUrl(bean.getIcon())).into(iv_icon);
                }
                // The lambda captures this bind's bean and position, so a recycled row reports the
                // item it now shows.
                itemView.setOnClickListener(view -> clickListener.onClickLike(bean, position));
                itemView.setOnClickListener(view -> clickListener.onClickLike(bean, position));
            }
        }
    }

    public void setClickListener(OnClickItem clickListener) {
        this.clickListener = clickListener;
    }
}
