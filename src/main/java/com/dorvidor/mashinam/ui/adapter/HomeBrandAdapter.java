/*
 * Shows a list of HomeAllBean entries as name-and-image items and reports taps by position. The
 * ViewHolder finds its two views once. onBindView fills the name and loads the image URL, passed
 * through Utils.getUrl, with Glide. Taps go to the public clickListener, which is supplied by
 * setClickListener or by direct assignment. It must be set before the first tap, because it is
 * called without a check.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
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

public final class HomeBrandAdapter extends MyAdapter<HomeAllBean> {

    public HomeBrandAdapter(@NonNull Context context) {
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
            super(2131558655);

            tv_name = findViewById(R.id.tv_name);
            iv_icon = findViewById(R.id.iv_icon);
        }

        @Override
        public void onBindView(int position) {
            if (getData() != null && getData().size() > position) {
                HomeAllBean bean = getData().get(position);

                tv_name.setText(bean.getName());
                GlideApp.with(getContext())
                        .load(Utils.getUrl(bean.getImage_url()))
                        .into(iv_icon);
            }

            // The tap listener is attached even when the guard above skipped filling. It reports
            // the position captured when this bind ran.
            itemView.setOnClickListener((v)->{
                clickListener.onClickLike(position);
            });
        }
    }

    public void setClickListener(OnClickItem clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Listener notified when an item is clicked.
     */
    public OnClickItem clickListener;

    /**
     * Click listener interface.
     */
    public interface OnClickItem {
        void onClickLike(int position);
    }
}
