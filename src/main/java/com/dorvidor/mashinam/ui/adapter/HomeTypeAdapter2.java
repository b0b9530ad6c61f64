/*
 * Shows HomeAllBean entries as name-and-icon items, loading each entry's icon field through
 * Utils.getUrl with Glide, and reports taps by position. The ViewHolder finds both views once.
 * onBindView fills them and attaches an anonymous tap listener. The listener reaches the caller
 * through clickListener, supplied by setClickListener or by assigning the public field, and it
 * must be set before a tap.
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

public final class HomeTypeAdapter2 extends MyAdapter<HomeAllBean> {

    public HomeTypeAdapter2(@NonNull Context context) {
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
            super(2131558660);

            tv_name = findViewById(R.id.tv_name);
            iv_icon = findViewById(R.id.iv_icon);
        }

        @Override
        public void onBindView(int position) {
            // Skips the whole bind, including attaching the tap listener, when data is null or the
            // position is at or past its size.
            if (getData() == null || getData().size() <= position) return;

            HomeAllBean bean = getData().get(position);

            tv_name.setText(bean.getName());
            GlideApp.with(getContext())
                    .load(Utils.getUrl(bean.getIcon()))
                    .into(iv_icon);

            // Each bind replaces the previous listener on the reused item view, so a tap reports
            // the position from the latest bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClickLike(position);
                }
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
