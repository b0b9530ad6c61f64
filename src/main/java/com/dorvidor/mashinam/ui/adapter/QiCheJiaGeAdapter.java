/*
 * Binds HomeAllBean items to single text rows built from car_shape_text_view, and forwards each
 * row tap, as its position, to the listener given to setClickListener.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.HomeAllBean;
import com.hjq.base.BaseAdapter;
import com.hjq.shape.view.ShapeTextView;

public final class QiCheJiaGeAdapter extends MyAdapter<HomeAllBean> {

    public OnClickItem clickListener;

    public interface OnClickItem {
        void onClickLike(int position);
    }

    public QiCheJiaGeAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {
        private ShapeTextView tv_name;

        private ViewHolder() {
            super(R.layout.car_shape_text_view);
            tv_name = findViewById(R.id.tv_name);
        }

        @Override
        public void onBindView(int position) {
            // A null list or a position past its end skips binding, so the row keeps whatever it
            // showed before.
            if (getData() != null && getData().size() > position) {
                HomeAllBean bean = getData().get(position);
                // Non-empty text is added after a space, e.g. name "A" and text "B" show "A B";
                // empty or null text shows the name alone.
                if (!TextUtils.isEmpty(bean.getText())) tv_name.setText(bean.getName() + " " + bean.getText());
                else tv_name.setText(bean.getName());
                // Set on every bind so a recycled row reports the position it now holds.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
