/*
 * Lays out CarImageBean items as cells of a three-column grid with column-based padding, and
 * reports the index of a tapped cell through OnClickItem.onClickLike. Binding reads the bean but
 * only sets padding and the click handler.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.CarImageBean;
import com.hjq.base.BaseAdapter;

public final class QiCheImageAdapter3 extends MyAdapter<CarImageBean> {

    /**
     * This class has no setter, so callers assign the field directly. The click handler does not
     * check for null, so the field must be set before a cell is tapped.
     */
    public OnClickItem clickListener;

    public QiCheImageAdapter3(Context context) {
        super(context);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private ImageView mIvAvator;

        private ViewHolder() {
            super(R.layout.item_qiche_image_view3);
            mIvAvator = findViewById(R.id.iv_avatar);

        }

        @Override
        public void onBindView(int position) {
            if (getData() != null && getData().size() > position) {
                CarImageBean bean = getData().get(position);
                // The padding matches QiCheImageAdapter2: 2 on the left in column 0, 2 on both
                // sides in column 1, 2 on the right in column 2, and 4 at the bottom of every
                // cell.
                if (position % 3 == 2) {// 0 1 2
                    itemView.setPadding(0, 0, 2, 4);
                } else if (position % 3 == 1) {
                    itemView.setPadding(2, 0, 2, 4);
                } else if (position % 3 == 0) {
                    itemView.setPadding(2, 0, 0, 4);
                }
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is the index captured at this bind, and the handler is replaced
                        // each time the holder is bound again.
                        clickListener.onClickLike(position);
                    }
                });
            }
        }
    }

    public interface OnClickItem {
        void onClickLike(int position);
    }
}
