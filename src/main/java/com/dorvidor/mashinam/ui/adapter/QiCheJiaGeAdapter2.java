/*
 * Binds BrandsBean items to the same car_shape_text_view rows, and passes the tapped row's
 * position to the listener set through setClickListener.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.BrandsBean;
import com.hjq.base.BaseAdapter;
import com.hjq.shape.view.ShapeTextView;

public final class QiCheJiaGeAdapter2 extends MyAdapter<BrandsBean> {

    public OnClickItem clickListener;

    public interface OnClickItem {
        void onClickLike(int position);
    }

    public QiCheJiaGeAdapter2(Context context) {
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
            // Rows with a null list or an out-of-range position are left unbound.
            if (getData() != null && getData().size() > position) {
                BrandsBean bean = getData().get(position);
                // Name and text are always joined by one space, with no check on text, e.g. "A"
                // and "B" give "A B".
                tv_name.setText(bean.getName() + " " + bean.getText());
                // The lambda captures this bind's position, and rebinding a recycled row replaces
                // it.
                itemView.setOnClickListener(view -> clickListener.onClickLike(position));
            }
        }
    }

    public void setClickListener(OnClickItem clickListener) {
        this.clickListener = clickListener;
    }
}
