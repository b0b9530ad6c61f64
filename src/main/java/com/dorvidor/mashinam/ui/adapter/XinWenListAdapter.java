/*
 * Feeds a mixed list of HomeAllBean items into three row layouts. The layout is picked per item
 * from its type and image count. "news" items become either a three-image row or a single-image
 * row. Every other item becomes a horizontally paged strip: the item's child list is split into
 * pages of three, shown through a nested HomeSaleAdapter, with an indicator tracking the visible
 * page. getItemViewType and onCreateViewHolder must agree on the codes 0, 1 and 2. Taps go to the
 * shared OnClickItem with the outer position: onClickNews for news rows and onClickSaleCar for the
 * strip.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.HomeAllBean;
import com.dorvidor.mashinam.widget.MyRectangleIndicator;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public final class XinWenListAdapter extends MyAdapter<HomeAllBean> {

    /**
     * Shared by all three holders. It is called without a null check on tap, so it must be set
     * before rows can be tapped.
     */
    private OnClickItem onClickItem;

    public XinWenListAdapter(Context context) {
        super(context);
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    /**
     * A "news" item with fewer than 3 images gets 1, and one with 3 or more gets 0. Any other
     * type, including null, gets 2, and an empty or null list gives 0. For example, news with 2
     * images gives 1 and ViewHolder2, while news with 4 images gives 0 and ViewHolder1. News items
     * must have a non-null image list here.
     */
    @Override
    public int getItemViewType(int position) {
        int type = 0;
        if (getData() != null && getData().size() > 0) {
            if (getData().get(position).getType() != null && getData().get(position).getType().equals("news")) {
                if (getData().get(position).getImages().size() < 3) {
                    //news
                    type = 1;
                }
                else{
                    //news
                    type = 0;
                }
            } else {
                type = 2;
            }
        }
        return type;
    }

    @NonNull
    @Override
    public BaseAdapter<BaseAdapter.ViewHolder>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must mirror the codes from getItemViewType: 2 gives the paged strip, 1 the single-image
        // row, and anything else the three-image row.
        if (viewType == 2) {
            return new ViewHolder3();
        } else if (viewType == 1) {
            return new ViewHolder2();
        } else {
            return new ViewHolder1();
        }
    }

    /**
     * Three-image news row, used for view type 0.
     */
    public final class ViewHolder1 extends BaseAdapter.ViewHolder {

        private TextView tv_name,mTvReadCount,mTvCommont,mTvLike,mTvTime;
        private RoundCornerImageView mIvImg1,mIvImg2,mIvImg3;

        {
            tv_name = findViewById(2131363644);
            mIvImg1 = findViewById(2131362499);
            mIvImg2 = findViewById(2131362500);
            mIvImg3 = findViewById(2131362501);
            mTvReadCount = findViewById(2131362962); // 阅读量
            mTvCommont = findViewById(2131362790); // 评论量
            mTvLike = findViewById(2131362855); // 点赞量
            mTvTime = findViewById(2131363010); // 时间
        }

        private ViewHolder1() {
            super(2131558717);
        }

        @Override
        public void onBindView(int position) {
            if (getData() == null || getData().size() <= position) {
                return;
            }

            HomeAllBean data = getData().get(position);

            if(!TextUtils.isEmpty(data.getTitle())){
                tv_name.setText(data.getTitle());
            }else {
                tv_name.setText("");
            }

            // Concatenating with "" turns each count into its string form.
            mTvReadCount.setText(""+data.getView_count()); // 阅读量
            mTvCommont.setText(""+data.getRecomment_count()); // 评论量
            mTvLike.setText(""+data.getCollect_count()); // 点赞量

            // The value is concatenated with "" first, so the string is never empty and the time
            // is always set, showing "null" when there is no time.
            if(!TextUtils.isEmpty(""+data.getCreate_time())){
                mTvTime.setText(""+data.getCreate_time());
            }

            // Each of the three slots shows the image at its index or falls back to the same
            // placeholder resource. For example, a 2-image list fills slots 1 and 2 and puts the
            // placeholder in slot 3.
            if(data.getImages().size()>=1){
                GlideApp.with(getContext()).load(Utils.getUrl(data.getImages().get(0))).into(mIvImg1);
            }else {
                GlideApp.with(getContext()).load(2131231025).into(mIvImg1);
            }

            if(data.getImages().size()>=2){
                GlideApp.with(getContext()).load(Utils.getUrl(data.getImages().get(1))).into(mIvImg2);
            }else {
                GlideApp.with(getContext()).load(2131231025).into(mIvImg2);
            }

            if(data.getImages().size()>=3){
                GlideApp.with(getContext()).load(Utils.getUrl(data.getImages().get(2))).into(mIvImg3);
            }else {
                GlideApp.with(getContext()).load(2131231025).into(mIvImg3);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    // Reports the position captured when this row was bound.
                    onClickItem.onClickNews(position);
                }
            });
        }
    }

    /**
     * Single-image news row, used for view type 1 when a news item has fewer than three images.
     */
    public final class ViewHolder2 extends BaseAdapter.ViewHolder {

        private TextView tv_name,mTvReadCount,mTvComment,mTvLike,mTvTime;
        private RoundCornerImageView mIvImg1;

        {
            tv_name = findViewById(2131363644);
            mIvImg1 = findViewById(2131362499);
            mTvReadCount = findViewById(2131362962); // 阅读量
            mTvComment = findViewById(2131362790); // 评论量
            mTvLike = findViewById(2131362855); // 点赞量
            mTvTime = findViewById(2131363010); // 时间
        }

        private ViewHolder2() {
            super(2131558718);
        }

        @Override
        public void onBindView(int position) {
            if (getData() == null || getData().size() <= position) {
                return;
            }

            HomeAllBean data = getData().get(position);

            if(!TextUtils.isEmpty(data.getTitle())){
                tv_name.setText(data.getTitle());
            }else {
                tv_name.setText("");
            }

            mTvReadCount.setText(""+data.getView_count()); // 阅读量
            mTvComment.setText(""+data.getRecomment_count()); // 评论量
            mTvLike.setText(""+data.getCollect_count()); // 点赞量

            if(!TextUtils.isEmpty(""+data.getCreate_time())){
                mTvTime.setText(""+data.getCreate_time());
            }

            // With no images at all, the slot gets the same placeholder resource as the
            // three-image row.
            if(data.getImages().size()>=1){
                GlideApp.with(getContext()).load(Utils.getUrl(data.getImages().get(0))).into(mIvImg1);
            }else {
                GlideApp.with(getContext()).load(2131231025).into(mIvImg1);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    onClickItem.onClickNews(position);
                }
            });
        }
    }


    //  精选车辆
    public final class ViewHolder3 extends BaseAdapter.ViewHolder {

        private TextView mTvSaleTitle;
        private MyRectangleIndicator mIndicator;
        private RecyclerView mSaleCarRecyclerView;

        {
            mTvSaleTitle = findViewById(2131362942);
            mIndicator = findViewById(2131362460);
            mSaleCarRecyclerView = findViewById(2131362642);
        }

        private ViewHolder3() {
            super(2131558719);
        }

        /**
         * Rebuilds the whole paged strip on every bind. The item's child list is grouped into
         * pages of three, which feed a horizontal RecyclerView that snaps one page at a time.
         */
        @Override
        public void onBindView(int position) {
            if (getData() == null || getData().size() <= position) {
                return;
            }

            HomeAllBean data = getData().get(position);

            // A new inner adapter and layout manager are made on each bind, so a reused row drops
            // the pages of the item it showed before.
            MyAdapter<List<HomeAllBean>> mAdapter = new HomeSaleAdapter(getContext());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            mSaleCarRecyclerView.setLayoutManager(layoutManager);
            mSaleCarRecyclerView.setAdapter(mAdapter);

            SnapHelper snapHelper = new PagerSnapHelper();
            // PagerSnapHelper.attachToRecyclerView throws if a fling listener is already set, so
            // the one left by an earlier bind is cleared first. Clearing the scroll listeners
            // before attaching keeps the snap helper's own listener and drops the previous bind's
            // indicator listener.
            mSaleCarRecyclerView.setOnFlingListener(null);
            mSaleCarRecyclerView.clearOnScrollListeners();
            snapHelper.attachToRecyclerView(mSaleCarRecyclerView);

            mSaleCarRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // After each scroll state change, the first attached child's adapter position
                    // is taken as the current page. Any exception while reading it leaves the
                    // indicator unchanged.
                    if (recyclerView != null && recyclerView.getChildCount() > 0) {
                        try {
                            View snapView = recyclerView.getChildAt(0);
                            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) snapView.getLayoutParams();
                            int position = params.getViewAdapterPosition();
                            mIndicator.setPostion(position);
                        } catch (Exception e) {

                        }
                    }
                }
            });

            // Group the items into pages of three; the remainder forms a last page
            List<HomeAllBean> list = data.getData();
            List<List<HomeAllBean>> pages = new ArrayList<>();
            List<HomeAllBean> page = new ArrayList<>();
            // number is the slot about to be filled in the current page, from 1 to 3; the third
            // add closes the page. Trace for 7 items: yushu is 1 and the loop covers indices 0–5.
            // Items 0–2 form page one and items 3–5 page two. Item 6 then forms page three, giving
            // 3 pages. An empty list gives no pages and an indicator count of 0.
            int number = 1;
            int yushu = list.size() % 3;
            for (int i = 0; i < list.size() - yushu; i++) {
                if (number < 3) {
                    number++;
                    page.add(list.get(i));
                } else if (number == 3) {
                    page.add(list.get(i));
                    pages.add(page);
                    page = new ArrayList<>();
                    number = 1;
                }
            }
            // Every full page has been closed by now, so page is empty and receives only the
            // leftover items.
            if (yushu != 0) {
                for (int i = 0; i < yushu; i++) {
                    page.add(list.get(list.size() - yushu + i));
                }
                pages.add(page);
            }

            mTvSaleTitle.setText(data.getTitle());
            // The pages go to the adapter only after grouping is done. The indicator count matches
            // the page count and is reset to the first page on every bind.
            mAdapter.setData(pages);
            mIndicator.setCount(pages.size());
            mIndicator.setPostion(0);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    // The tap reports the outer list position, not the inner page.
                    onClickItem.onClickSaleCar(position);
                }
            });
        }
    }

    /**
     * Both callbacks receive the outer adapter position. ViewHolder1 and ViewHolder2 call
     * onClickNews, and ViewHolder3 calls onClickSaleCar.
     */
    public interface OnClickItem {
        void onClickNews(int position);

        void onClickSaleCar(int position);
    }


}
