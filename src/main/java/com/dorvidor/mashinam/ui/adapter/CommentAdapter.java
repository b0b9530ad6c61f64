/*
 * Turns a list of CommentBean entries into rows built from comment_item. Each row shows the
 * author's nickname and avatar, the comment body and time as colored HTML text, the like count,
 * and either a like box or a review-status label. All rows share one OnClickItem, and each like
 * box reports to it with the position captured when the row was bound. Text color comes from the
 * night-mode preference and text direction from the current language, and both are read again on
 * each bind.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.CommentBean;
import com.hjq.base.BaseAdapter;

public final class CommentAdapter extends MyAdapter<CommentBean> {

    /**
     * Shared by all view holders and read only when a like box is tapped, so it must be set
     * through setClickListener or directly before the user can tap.
     */
    public OnClickItem clickListener;

    public CommentAdapter(@NonNull Context context) {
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

    /**
     * Called when a row's like box is tapped, with the adapter position that was passed to
     * onBindView for that row.
     */
    public interface OnClickItem {
        void onClickLike(int position);
    }

    /**
     * Looks up the row's views once, when the holder is created, so onBindView only assigns
     * values. Holders are recycled, so a view that a bind does not write keeps the value from the
     * item bound before.
     */
    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvName;
        private TextView mTvContent;
        private TextView timeTv;
        private TextView mTvLikeNum;
        private LinearLayout mLikeBox;
        private TextView mTvShenhe;
        private ImageView mIvAvator;

        private ViewHolder() {
            super(R.layout.comment_item);
            mTvName = findViewById(R.id.mTvName);
            mTvContent = findViewById(R.id.mTvContent);
            timeTv = findViewById(R.id.timeTv);
            mTvLikeNum = findViewById(R.id.mTvLikeNum);
            mLikeBox = findViewById(R.id.mLikeBox);
            mTvShenhe = findViewById(R.id.mTvShenhe);
            mIvAvator = findViewById(R.id.mIvAvator);
        }

        @Override
        public void onBindView(int position) {
            if (getData() == null || getData().size() <= position) {
                // 数据源可能被清空了，所以这里需要判断一下
                return;
            }
            // 获取 item 对应的实体类数据
            CommentBean itemBean = getData().get(position);

            // When the user or the nickname is missing, the name view is left untouched and keeps
            // whatever text it held before.
            if (itemBean.getUser() != null && !TextUtils.isEmpty(itemBean.getUser().getNickName())) {
                mTvName.setText(itemBean.getUser().getNickName());
            }

            // A night-mode value of "1" picks white body text, and any other value, including
            // null, picks black. For example, content "hi" in night mode becomes <font
            // color="#ffffff">hi</font> before Html.fromHtml parses it.
            String theme = SharedPreferencesUtils.getNightMode(getContext());
            String conStr = "";
            String timeStr = "";
            if (theme != null && theme.equals("1")) {
                conStr = "<font color=\"#ffffff\">" + itemBean.getContent() + "</font>";
            } else {
                conStr = "<font color=\"#000000\">" + itemBean.getContent() + "</font>";
            }
            // The time is wrapped in one fixed gray whatever the theme is.
            timeStr = "<font color=\"#a0a5aa\">" + itemBean.getCreate_time() + "</font>";

            // Expects getIs_checked() to be non-null. A value of 1 shows the like box and hides
            // the status label. Any other value hides the like box and shows the text that comes
            // with is_checked.
            if (itemBean.getIs_checked().getValue() == 1) {
                mTvShenhe.setVisibility(View.GONE);
                mLikeBox.setVisibility(View.VISIBLE);
            } else {
                mLikeBox.setVisibility(View.GONE);
                mTvShenhe.setText(itemBean.getIs_checked().getText());
                mTvShenhe.setVisibility(View.VISIBLE);
            }

            timeTv.setText(Html.fromHtml(timeStr));
            // Uyghur lays the time and the content out right to left.
            int textDirection = View.TEXT_DIRECTION_LTR;
            if (LangManager.getInstance().isUyghur()) {
                textDirection = View.TEXT_DIRECTION_RTL;
            }
            timeTv.setTextDirection(textDirection);
            // The same language check is repeated for the content view, so the time and the
            // content always end up with the same direction.
            textDirection = View.TEXT_DIRECTION_LTR;
            if (LangManager.getInstance().isUyghur()) {
                textDirection = View.TEXT_DIRECTION_RTL;
            }
            mTvContent.setTextDirection(textDirection);
            mTvContent.setText(Html.fromHtml(conStr));
            // Appending "" turns the count into a string, so the CharSequence overload of setText
            // runs instead of the one that treats an int as a string resource id.
            mTvLikeNum.setText(itemBean.getLike_count() + "");

            // The avatar loads only for a non-empty URL, which is first passed through
            // Utils.getUrl, and circleCrop crops it to a circle. Otherwise the image view keeps
            // its previous picture.
            if(itemBean.getUser() != null && !TextUtils.isEmpty(itemBean.getUser().getAvatarUrl())) {
                GlideApp.with(getContext())
                        .load(Utils.getUrl(itemBean.getUser().getAvatarUrl()))
                        .circleCrop()
                        .into(mIvAvator);
            }

            // A new listener is attached on each bind, so it carries this bind's position rather
            // than one from an earlier item.
            mLikeBox.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View view) {
                    //news click like or liked
                    clickListener.onClickLike(position);
                }
            });
        }

    }
}
