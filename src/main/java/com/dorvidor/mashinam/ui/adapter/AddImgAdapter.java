/*
 * Backs a grid of image address strings that ends in one add tile while fewer than nine images are
 * held. getItemCount and getItemViewType work together to put that tile at index size, so images
 * fill indexes 0 to size minus one; onCreateViewHolder then turns the two view types into an image
 * holder or an add holder. Taps leave through the OnClickItem given to setOnClickItem: the add
 * tile calls onAddPhoto, and an image's close button calls onDelete with its bound position.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.hjq.base.BaseAdapter;
import com.hjq.shape.layout.ShapeLinearLayout;

import java.util.List;

public final class AddImgAdapter extends MyAdapter<String> {

    /**
     * Must be set through setOnClickItem before any tap, since the holders' listeners call it
     * without a null check.
     */
    public OnClickItem onClickItem;
    /**
     * View type numbers returned by getItemViewType and matched in onCreateViewHolder, so the two
     * must stay distinct.
     */
    public int typeAdd = 2;
    public int typeImage = 1;


    public AddImgAdapter(@NonNull Context context) {
        super(context);

    }

    /**
     * True only for the slot just past the last image, e.g. 3 images give true for position 3
     * alone; with no data list, every position counts as the add slot.
     */
    public boolean isAddPosition(int position) {
        List<String> list = getData();
        if (list != null) {
            return position == (getData().size() == 0 ? 0 : getData().size());
        } else {
            return true;
        }
    }

    @NonNull
    @Override
    public BaseAdapter<ViewHolder>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for any type other than the two below, which getItemViewType never returns.
        BaseAdapter<ViewHolder>.ViewHolder viewHolder = null;
        if (viewType == typeAdd) {
            viewHolder = new ViewHolder2();
        } else if (viewType == typeImage) {
            viewHolder = new ViewHolder1();
        }
        return viewHolder;
    }

    public final class ViewHolder1 extends BaseAdapter.ViewHolder {

        private ShapeLinearLayout mClose = findViewById(R.id.sl_close);
        private ImageView mIvAvator = findViewById(R.id.iv_avator);

        private ViewHolder1() {
            super(R.layout.item_photo_list);
        }

        @Override
        public void onBindView(int position) {
            // Binds only when the index holds an image; otherwise the reused holder keeps whatever
            // it showed before.
            if (getData() != null) {
                if (getData().size() > position) {
                    String url = getData().get(position);
                    GlideApp.with(getContext())
                            .load(Utils.getUrl(url))
                            .into(mIvAvator);

                    // The listener captures the position from this bind, so onDelete receives the
                    // index the item had when it was last bound.
                    mClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SingleClick
                        public void onClick(View v) {
                            onClickItem.onDelete(position);
                        }
                    });
                }
            }
        }
    }

    public final class ViewHolder2 extends BaseAdapter.ViewHolder {

        private ShapeLinearLayout mLineBox = findViewById(R.id.line_1);


        private ViewHolder2() {
            super(R.layout.item_car_photo);
            // Sets the add tile's height to the sw_201dp dimension once, when the holder is
            // created; the cast requires line_1's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) mLineBox.getLayoutParams();
            param.height = getContext().getResources().getDimensionPixelOffset(R.dimen.sw_201dp);
            mLineBox.setLayoutParams(param);
        }

        @Override
        public void onBindView(int position) {
            mLineBox.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    onClickItem.onAddPhoto();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With no data only the add tile shows. Below nine images one extra slot holds the tile,
        // e.g. 4 images give 5 items; at nine or more the tile is dropped, so 9 images give
        // exactly 9 items.
        if (getData() == null)
            return 1;
        if (getData().size() < 9)
            return getData().size() + 1;
        else
            return getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position))
            return typeAdd;
        else
            return typeImage;
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public interface OnClickItem {
        void onItemClick(int position);

        void onAddPhoto();

        void onDelete(int position);
    }
}
