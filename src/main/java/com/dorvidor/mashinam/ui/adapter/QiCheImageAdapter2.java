/*
 * Shows picture entries as grid cells, and Glide loads each path through Utils.getUrl. Padding is
 * chosen from the cell's column in a three-column grid. A "more" view can appear on the last of
 * nine cells. Taps on a cell or on that view go to OnClickItem, which QiCheImageAdapter1 sets on
 * each bind.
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
import com.dorvidor.mashinam.http.response.CarImageBean;
import com.hjq.base.BaseAdapter;

public final class QiCheImageAdapter2 extends MyAdapter<CarImageBean.PicListDTO> {

    /**
     * This is fixed in the constructor. QiCheImageAdapter1 passes true when a category has more
     * than nine pictures loaded.
     */
    public boolean moreEnabled;

    public OnClickItem clickListener;

    public QiCheImageAdapter2(Context context, boolean moreEnabled) {
        super(context);
        this.moreEnabled = moreEnabled;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public void setClickListener(OnClickItem clickListener) {
        this.clickListener = clickListener;
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private ImageView mIvAvatar;
        private TextView mTvMore;

        private ViewHolder() {
            super(R.layout.item_qiche_image_view2);
            mIvAvatar = findViewById(R.id.iv_avatar);
            mTvMore = findViewById(R.id.tv_more);
        }

        @Override
        public void onBindView(int position) {
            if (getData() != null && getData().size() > position) {
                CarImageBean.PicListDTO pic = getData().get(position);

                GlideApp.with(getContext())
                        .load(Utils.getUrl(pic.getPath()))
                        .into(mIvAvatar);
                // Bottom padding is 4 for every cell. Column 0 gets 2 on the left, column 1 gets 2
                // on both sides and column 2 gets 2 on the right. Example: position 7 gives 7 % 3
                // = 1, so the cell gets the middle padding.
                if (position % 3 == 2) {// 0 1 2
                    itemView.setPadding(0, 0, 2, 4);
                } else if (position % 3 == 1) {
                    itemView.setPadding(2, 0, 2, 4);
                } else if (position % 3 == 0) {
                    itemView.setPadding(2, 0, 0, 4);
                }
                // Only index 8 of a list with exactly nine items shows the marker, which is the
                // last cell of the third row. With 12 items bound, no cell shows it.
                if (moreEnabled && position == 8 && getData().size() == 9) {
                    mTvMore.setVisibility(View.VISIBLE);
                } else {
                    mTvMore.setVisibility(View.GONE);
                }
                // Every cell gets this handler, hidden ones included. Neither handler checks for
                // null, so clickListener must be set before a cell is tapped.
                mTvMore.setOnClickListener(view -> {
                    clickListener.onClickMore();
                });
                itemView.setOnClickListener(view -> {
                    clickListener.onClickItem(position);
                });
            }
        }
    }

    public interface OnClickItem {
        void onClickItem(int position);

        void onClickMore();
    }
}
