/*
 * Lists MapAddressBean results in map_address_box rows showing a title, an address and a check
 * icon for the selected entry. Tapping a row reports its position through OnClickItem.onClickLike.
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
import com.dorvidor.mashinam.http.response.MapAddressBean;
import com.hjq.base.BaseAdapter;

public final class MapAddressAdapter extends MyAdapter<MapAddressBean> {

    public OnClickItem clickListener;

    public void setClickListener(OnClickItem clickListener) {
        this.clickListener = clickListener;
    }

    public MapAddressAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvName;
        private TextView mTvAddress;
        private ImageView mIvCheck;

        private ViewHolder() {
            super(R.layout.map_address_box);
            mTvName = findViewById(R.id.lang_collect_box_name);
            mTvAddress = findViewById(R.id.map_address_box_address);
            mIvCheck = findViewById(R.id.map_address_box_icon_check);
        }

        @Override
        public void onBindView(int position) {

            // Rows are filled only while the position is within the list.
            if (getData() != null && getData().size() > position) {
                MapAddressBean bean = getData().get(position);
                mTvName.setText(bean.getTitle());
                // An empty address clears the text view.
                mTvAddress.setText(TextUtils.isEmpty(bean.getAddress()) ? "" : bean.getAddress());
                // Resource 0 gives the ImageView no drawable, so an unchecked row clears any check
                // icon left from recycling.
                int iconRes=0;
                if (bean.isCheck()) iconRes=R.drawable.ic_check_select;
                mIvCheck.setImageResource(iconRes);
                itemView.setOnClickListener(v->{
                    clickListener.onClickLike(position);
                });
            }
            // This listener is attached on every bind, including when the bounds check above
            // fails, and the captured position is reported as is.
            itemView.setOnClickListener(v->{
                clickListener.onClickLike(position);
            });
        }
    }

    /**
     * Receives the adapter position of the tapped address row.
     */
    public interface OnClickItem {
        void onClickLike(int position);
    }
}
