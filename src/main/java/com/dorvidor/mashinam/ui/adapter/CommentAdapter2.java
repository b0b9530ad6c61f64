/*
 * Turns QuastionCommentBean entries into comment_item rows showing the nickname, the avatar, the
 * content and the like count. The color of the content and the like icon comes from the
 * adapter-wide style field. A tap on the like box goes to the single OnClickItem set through
 * setClickListener, carrying the bound position. Unlike CommentAdapter, these rows set no time and
 * no review label.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.QuastionCommentBean;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.base.BaseAdapter;

public final class CommentAdapter2 extends MyAdapter<QuastionCommentBean> {


    public OnClickItem clickListener;
    /**
     * Styles 1 and 2 give gray text and any other value gives blue. The value is read on each
     * bind, so a change only shows on rows after they are bound again, for example after
     * notifyDataSetChanged.
     */
    public int style = 1;

    public CommentAdapter2(@NonNull Context context) {
        super(context);
    }

    public void setClickListener(OnClickItem listener) {
        clickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public interface OnClickItem {
        void onClickLike(int position);
    }

    /**
     * Uses the same comment_item layout as CommentAdapter and also looks up the like icon mIvZan.
     * The avatar view is found by the id mIvAvator.
     */
    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvName;
        private TextView mTvContent;
        private TextView mTvLikeNum;
        private LinearLayout mLikeBox;
        private IconFontTextView mIvZan;
        private ImageView mIvAvatar;

        private ViewHolder() {
            super(R.layout.comment_item);
            mTvName = findViewById(R.id.mTvName);
            mTvContent = findViewById(R.id.mTvContent);
            mTvLikeNum = findViewById(R.id.mTvLikeNum);
            mLikeBox = findViewById(R.id.mLikeBox);
            mIvZan = findViewById(R.id.mIvZan);
            mIvAvatar = findViewById(R.id.mIvAvator);
        }

        @Override
        public void onBindView(int position) {
            if (getData() == null || getData().size() <= position) {
                // 数据源可能被清空了，所以这里需要判断一下
                return;
            }
            // 获取 item 对应的实体类数据
            QuastionCommentBean itemBean = getData().get(position);

            // An empty or null nickname leaves the name view as it was.
            if (!TextUtils.isEmpty(itemBean.getNickname())) {
                mTvName.setText(itemBean.getNickname());
            }


            // For example, style 3 falls through to the default branch and colors both the like
            // icon and the content blue_33ABFF. Both views are written in every branch, so a
            // recycled row never keeps the other style's color.
            switch (style) {
                case 1:
                case 2:
                    mIvZan.setTextColor(getResources().getColor(R.color.gray_a0a5aa));
                    mTvContent.setTextColor(getResources().getColor(R.color.gray_a0a5aa));
                    break;

                default:
                    mIvZan.setTextColor(getResources().getColor(R.color.blue_33ABFF));
                    mTvContent.setTextColor(getResources().getColor(R.color.blue_33ABFF));
                    break;
            }
            mTvContent.setText(itemBean.getContent());
            // Appending "" makes the count a CharSequence, so setText does not treat it as a
            // resource id.
            mTvLikeNum.setText(itemBean.getZanCount() + "");

            // When the avatar URL is empty, no load is started and the image view keeps its
            // previous picture.
            if (!TextUtils.isEmpty(itemBean.getAvatar())) {
                GlideApp.with(getContext())
                        .load(Utils.getUrl(itemBean.getAvatar()))
                        .circleCrop()
                        .into(mIvAvatar);
            }

            // The listener is replaced on each bind so it reports the position of the item now
            // shown.
            mLikeBox.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View view) {
                    clickListener.onClickLike(position);
                }
            });
        }
    }
}
