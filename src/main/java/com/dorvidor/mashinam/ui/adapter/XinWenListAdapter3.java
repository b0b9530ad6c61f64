/*
 * Shows a list of HomeAllBean news entries in three layouts chosen per item: a three-image card, a
 * single-image card and a text header row. getItemViewType inspects each item's image list and
 * header text, and onCreateViewHolder maps the resulting type to one of the three inner holders.
 * Each holder's onBindView then reads the same adapter data by position to fill its views. Taps on
 * either card kind go to the OnClickItem listener stored by setClickListener, which must be
 * assigned before the user taps an item.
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

public final class XinWenListAdapter3 extends MyAdapter<HomeAllBean> {

    public OnClickItem clickListener;

    public XinWenListAdapter3(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 gets the single-image card and 444 the header row; every other value, including
        // 0, falls through to the three-image card.
        if (viewType == 1) {
            return new ViewHolder2();
        } else if (viewType == 444) {
            return new HeaderHolder();
        }else {
            return new ViewHolder1();
        }
    }

    public void setClickListener(OnClickItem clickListener){
        this.clickListener = clickListener;
    }

    // 0: three-image item, 1: single-image item, 444: header row
    @Override
    public int getItemViewType(int position) {
        // A null or empty list returns 0 without reading any item. Otherwise the image count
        // decides first: an item with 3 or more images is a three-image card whatever its header
        // text. For example, an item with 2 images and header text "" gives 1, while the same item
        // with header text "News" gives 444.
        if (getData()!=null&&getData().size()>0){
            if (getData().get(position).getImages()!=null&&getData().get(position).getImages().size()>=3){
                return 0;
            }else{
                if (getData().get( position).getHeaderText().equals("")){
                    return 1;
                }
                return 444;
            }
        }
        return 0;
    }
    public final class HeaderHolder extends BaseAdapter<?>.ViewHolder {

        private final TextView tv;

        private HeaderHolder() {
            super(R.layout.header);
            tv = findViewById(R.id.tv);
        }

        @Override
        public void onBindView(int position) {
            // The size check skips binding when position is past the end of the list, leaving the
            // row as it was.
            if (getData()!=null&&getData().size()>position){
                HomeAllBean homeAllBean = getData().get(position);
                // Header rows are only made for items whose header text is not "", so this check
                // normally passes; when it fails, the TextView keeps its earlier text.
                if (!TextUtils.isEmpty(homeAllBean.getHeaderText())){
                    tv.setText(homeAllBean.getHeaderText());
                }
            }
        }
    }

    public final class ViewHolder2 extends BaseAdapter<?>.ViewHolder {
        private final TextView tv_name;
        private final RoundCornerImageView mIvImg1;
        private final TextView mTvShare;
        private final TextView mTvCommont;
        private final TextView mTvLike;
        private final TextView mTvTime;

        private ViewHolder2() {
            super(R.layout.item_xinwen2);
            tv_name = findViewById(R.id.tv_name);
            mIvImg1 = findViewById(R.id.iv_img1);
            mTvShare = findViewById(R.id.tv_share);
            mTvCommont = findViewById(R.id.tv_commont);
            mTvLike = findViewById(R.id.tv_like);
            mTvTime = findViewById(R.id.tv_time);
        }

        @Override
        public void onBindView(int position) {
            if (getData()!=null&&getData().size()>position){
                HomeAllBean homeAllBean = getData().get(position);

                // The else branch writes "" so a recycled holder does not keep the title of the
                // item it showed before.
                if (!TextUtils.isEmpty(homeAllBean.getTitle())){
                    tv_name.setText(homeAllBean.getTitle());
                }else {
                    tv_name.setText("");
                }
                mTvShare.setText(homeAllBean.getView_count()+"");
                mTvCommont.setText(homeAllBean.getRecomment_count()+"");
                mTvLike.setText(homeAllBean.getCollect_count()+"");
                if (!TextUtils.isEmpty(homeAllBean.getCreate_time()+"")){
                    mTvTime.setText(homeAllBean.getCreate_time()+"");
                }
                // Only the first image is loaded. A null or empty list clears the image view.
                if (homeAllBean.getImages()!=null&&homeAllBean.getImages().size() >= 1) {
                    GlideApp.with(getContext())
                            .load(Utils.getUrl(homeAllBean.getImages().get(0)))
                            .into(mIvImg1);
                }else {
                    // Clearing through Glide cancels any load still pending from the item this
                    // recycled view showed before, so that load cannot later fill the emptied
                    // view; setImageDrawable(null) then blanks what is already drawn.
                    GlideApp.with(getContext()).clear(mIvImg1);
                    mIvImg1.setImageDrawable(null);
                }
                // A new listener is set on every bind so the click reports the position this
                // holder was last bound to, not the one it was created for.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        // Only the position is passed, so the receiver has to read the item from
                        // this adapter's data.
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
            super(R.layout.item_xinwen);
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
                }else {
                    tv_name.setText("");
                }
                mTvShare.setText(homeAllBean.getView_count()+"");
                mTvCommont.setText(homeAllBean.getRecomment_count()+"");
                mTvLike.setText(homeAllBean.getCollect_count()+"");
                if (!TextUtils.isEmpty(homeAllBean.getCreate_time()+"")){
                    mTvTime.setText(homeAllBean.getCreate_time()+"");
                }
                // This holder receives view type 0, which getItemViewType gives to items with at
                // least three images, so in that path all three loads below run.
                if (homeAllBean.getImages().size() >= 1) {
                    GlideApp.with(getContext())
                            .load(Utils.getUrl(homeAllBean.getImages().get(0)))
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
                        clickListener.onClickNews(position);
                    }
                });
            }
        }
    }
    /**
     * Callbacks the host implements to receive taps; the card holders in this adapter pass their
     * bound position to onClickNews.
     */
    public interface OnClickItem {
        void onClickNews(int position);

        void onClickSaleCar(int position);
    }
}
