/*
 * Binds HomeAllBean items to one row layout showing the title, the creation time and the first
 * image if there is one. getItemViewType returns the position itself, so each position is its own
 * view type and a holder is never reused for a different position. onCreateViewHolder ignores the
 * type and always builds the same ViewHolder. A tap is forwarded to the optional OnClickItem with
 * the bound position.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.HomeAllBean;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.base.BaseAdapter;

public final class XinWenListAdapter2 extends MyAdapter<HomeAllBean> {

    private OnClickItem onClickItem;

    public XinWenListAdapter2(Context context) {
        super(context);
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView pools holders by view type, so returning the position means each row gets a
        // holder of its own. For example, position 12 can only reuse a holder made for position
        // 12.
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvTitle, mTvRemark;
        private RoundCornerImageView mIvImg;

        {
            mTvTitle = findViewById(2131363020);
            mIvImg = findViewById(2131362498);
            mTvRemark = findViewById(2131362935);
        }

        private ViewHolder() {
            super(2131558720);
        }

        @Override
        public void onBindView(int position) {
            // With a missing list or an out-of-range position, the row is left untouched.
            if (getData() == null || getData().size() <= position) {
                return;
            }

            HomeAllBean data = getData().get(position);

            String mStrTitle = "";
            // A null or empty title falls back to "".
            if (!TextUtils.isEmpty(data.getTitle())) {
                mStrTitle = data.getTitle();
            }
            mTvTitle.setText(mStrTitle);
            mTvRemark.setText(data.getCreate_time());

            // INVISIBLE keeps the image's space in the layout, so text rows line up whether or not
            // an item has an image. Only the first image is shown.
            if (data.getImages().size() >= 1) {
                mIvImg.setVisibility(View.VISIBLE);
                GlideApp.with(getContext()).load(Utils.getUrl(data.getImages().get(0))).into(mIvImg);
            } else {
                mIvImg.setVisibility(View.INVISIBLE);
            }


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    // Taps are ignored until a listener has been set.
                    if (onClickItem == null) {
                        return;
                    }
                    onClickItem.onClickNews(position);
                }
            });

        }
    }

    public interface OnClickItem {
        void onClickNews(int position);
    }


}
