/*
 * Shows HomeAllBean items as name-and-image cells; HomeSaleAdapter2 uses it as the inner grid for
 * each row. The ViewHolder finds its views once. onBindView fills the name, loads the image URL
 * passed through Utils.getUrl with Glide, and attaches a tap listener that reports the cell's
 * position.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.HomeAllBean;
import com.hjq.base.BaseAdapter;

public final class HomeSaleAdapter3 extends MyAdapter<HomeAllBean> {

    public HomeSaleAdapter3(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {
        private TextView tv_name1;
        private ImageView iv_icon1;

        private LinearLayout line_box1;

        private ViewHolder() {
            super(2131558658);

            tv_name1 = findViewById(R.id.tv_name1);
            iv_icon1 = findViewById(R.id.iv_icon1);

            line_box1 = findViewById(R.id.line_box1);
        }

        @Override
        public void onBindView(int position) {
            // Returns early, before any tap listener is attached, when data is null or the
            // position is at or past its size.
            if (getData() == null || getData().size() <= position) return;
            HomeAllBean bean = getData().get(position);

            tv_name1.setText(bean.getName());
            GlideApp.with(getContext())
                    .load(Utils.getUrl(bean.getImage_url()))
                    .into(iv_icon1);

            // Reports the bind-time position, which HomeSaleAdapter2 forwards as the inner index.
            // clickListener must be set before a tap, because it is called without a check.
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
        void onClickLike(int index);
    }
}
