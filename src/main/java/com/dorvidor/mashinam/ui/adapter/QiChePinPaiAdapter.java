/*
 * Binds HomeAllBean items to car_item_pinpai rows that show a name and an icon image, and reports
 * the tapped row's position to the listener set through setClickListener. The image address goes
 * through Utils.getUrl before Glide loads it into the row's ImageView.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.HomeAllBean;
import com.hjq.base.BaseAdapter;

public final class QiChePinPaiAdapter extends MyAdapter<HomeAllBean> {

    public OnClickItem clickListener;
    public String language = "ug";

    /**
     * position is the adapter index captured at bind time.
     */
    public interface OnClickItem {
        void onClickLike(int position);
    }

    public QiChePinPaiAdapter(Context context) {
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
            // Binding is skipped for a null list or a position beyond its end.
            if (getData() != null && getData().size() > position) {
                HomeAllBean bean = getData().get(position);
                tv_name.setText(bean.getName());
                // Glide loads into the same iv_icon target, so a recycled row's earlier image
                // request is replaced by this one.
                GlideApp.with(getContext()).load(Utils.getUrl(bean.getImage_url())).into(iv_icon);
                // Reports the bound position so the caller can look up the item in its own list.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickListener.onClickLike(position);
                    }
                });
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickListener.onClickLike(position);
                    }
                });
            }
        }
    }

    public void setClickListener(OnClickItem clickListener) {
        this.clickListener = clickListener;
    }
}
