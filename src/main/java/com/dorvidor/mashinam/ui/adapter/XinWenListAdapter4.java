/*
 * Shows HomeAllBean news entries in one of two card layouts per item: a three-image card or a
 * single-image card. getItemViewType returns 1 for any item with no image list or fewer than three
 * images and 0 otherwise, and onCreateViewHolder turns that type into a holder. Each holder's
 * onBindView reads the adapter data at its position. Both holders forward taps to the OnClickItem
 * stored by setClickListener, which must be assigned before an item is tapped.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.HomeAllBean;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.base.BaseAdapter;

public final class XinWenListAdapter4 extends MyAdapter<HomeAllBean> {

    public OnClickItem clickListener;

    public XinWenListAdapter4(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 1 is special-cased; 0 and any other value build the three-image card.
        if (viewType == 1) {
            return new ViewHolder2();
        } else {
            return new ViewHolder1();
        }
    }

    public void setClickListener(OnClickItem clickListener){
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // With null or empty data the method returns 0 without touching any item. For example, an
        // item whose images are null, or hold 2 entries, gives 1 and the single-image card; one
        // with 3 or 5 entries gives 0.
        if (getData()!=null&&getData().size()>0){
            if (getData().get(position).getImages() == null||getData().get( position).getImages().size() < 3){
                return 1;
            }
        }
        return 0;
    }
    public final class ViewHolder2 extends BaseAdapter<?>.ViewHolder {

        private final TextView tv_name;
        private final RoundCornerImageView mIvImg1;
        private final TextView mTvShare;
        private final TextView mTvCommont;
        private final TextView mTvLike;
        private final TextView mTvTime;

        private ViewHolder2() {
            super(R.layout.item_xinwen22);
            tv_name = findViewById(R.id.tv_name);
            mIvImg1 = findViewById(R.id.iv_img1);
            mTvShare = findViewById(R.id.tv_share);
            mTvCommont = findViewById(R.id.tv_commont);
            mTvLike = findViewById(R.id.tv_like);
            mTvTime = findViewById(R.id.tv_time);
        }

        @Override
        public void onBindView(int position) {
            // The size check skips binding for a position beyond the current list, leaving the row
            // untouched.
            if (getData()!=null&&getData().size()>position){
                HomeAllBean homeAllBean = getData().get(position);

                // Writing "" in the else branch stops a recycled holder from showing the title of
                // its previous item.
                if (!TextUtils.isEmpty(homeAllBean.getTitle())){
                    tv_name.setText(homeAllBean.getTitle());
                } else {
                    tv_name.setText("");
                }
                mTvShare.setText(homeAllBean.getView_count()+"");
                mTvCommont.setText(homeAllBean.getRecomment_count()+"");
                mTvLike.setText(homeAllBean.getCollect_count()+"");
                if (!TextUtils.isEmpty(homeAllBean.getCreate_time()+"")){
                    mTvTime.setText(homeAllBean.getCreate_time()+"");
                }
                // Only the first image is shown. A null or empty list clears the view.
                if (homeAllBean.getImages()!=null&&homeAllBean.getImages().size() >= 1) {
                    GlideApp.with(getContext())
                            .load(Utils.getUrl(homeAllBean.getImages().get(0)))
                            .into(mIvImg1);
                } else {
                    // Glide's clear cancels a load that may still be pending for the previous item
                    // bound to this recycled view, and setImageDrawable(null) removes the image
                    // already drawn, so an item without images shows none.
                    GlideApp.with(getContext()).clear(mIvImg1);
                    mIvImg1.setImageDrawable(null);
                }
                // The listener is replaced on every bind so it reports the position this holder
                // currently shows.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        clickListener.onClickNews(position);
                    }
                });
            }
        }
    }
    public final class ViewHolder1 extends BaseAdapter<?>.ViewHolder {
        private final TextView tv_name;
        private final RoundCornerImageView mIvImg1;
        private final RoundCornerImageView mIvImg2;
        private final RoundCornerImageView mIvImg3;
        private final TextView mTvShare;
        private final TextView mTvCommont;
        private final TextView mTvLike;
        private final TextView mTvTime;

        private ViewHolder1() {
            super(R.layout.item_xinwen21);
            tv_name = findViewById(R.id.tv_name);
            mIvImg1 = findViewById(R.id.iv_img1);
            mIvImg2 = findViewById(R.id.iv_img2);
            mIvImg3 = findViewById(R.id.iv_img3);
            mTvShare = findViewById(R.id.tv_share);
            mTvCommont = findViewById(R.id.tv_commont);
            mTvLike = findViewById(R.id.tv_like);
            mTvTime = findViewById(R.id.tv_time);
        }

        @Override
        public void onBindView(int position) {
            if (getData()!=null&&getData().size()>position){
                HomeAllBean homeAllBean = getData().get(position);

                if (!TextUtils.isEmpty(homeAllBean.getTitle())){
                    tv_name.setText(homeAllBean.getTitle());
                } else {
                    tv_name.setText("");
                }
                mTvShare.setText(homeAllBean.getView_count()+"");
                mTvCommont.setText(homeAllBean.getRecomment_count()+"");
                mTvLike.setText(homeAllBean.getCollect_count()+"");
                if (!TextUtils.isEmpty(homeAllBean.getCreate_time()+"")){
                    mTvTime.setText(homeAllBean.getCreate_time()+"");
                }
                // Items land here only through type 0, which needs at least three images, so in
                // that path all three slots are filled and no slot keeps an older image.
                if (homeAllBean.getImages().size() >= 1) {
                    // The first entry is turned into a String with toString() before Utils.getUrl;
                    // the other two entries are passed as they are.
                    String s = homeAllBean.getImages().get(0).toString();
                    GlideApp.with(getContext())
                            .load(Utils.getUrl(s))
                            .into(mIvImg1);
                }
                if (homeAllBean.getImages().size() >= 2) {
                    GlideApp.with(getContext())
                            .load(Utils.getUrl(homeAllBean.getImages().get(1)))
                            .into(mIvImg2);
                }
                if (homeAllBean.getImages().size() >= 3) {
                    GlideApp.with(getContext())
                            .load(Utils.getUrl(homeAllBean.getImages().get(2)))
                            .into(mIvImg3);
                }
                itemView.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        // Only the position is passed, so the receiver reads the item from this
                        // adapter's data itself.
                        clickListener.onClickNews(position);
                    }
                });
            }
        }
    }
    /**
     * Callbacks for taps; both holders in this adapter call onClickNews with their bound position.
     */
    public interface OnClickItem {
        void onClickNews(int position);

        void onClickSaleCar(int position);
    }
}
