/*
 * Turns follower and followee DataBean entries into item_fans rows with a nickname, an avatar and
 * a follow button, mLineBox, whose icon and background reflect follow_status. Taps on the button
 * go to onClickLike, and taps on the rest of the row go to onClickUser, both with the bound
 * position. The logged-in user is read from shared preferences when each holder is created, and
 * the button is hidden on the row that shows that same user.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.FollowFansUserBean;
import com.dorvidor.mashinam.http.response.LoginBean;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.base.BaseAdapter;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class FansListAdapter extends MyAdapter<FollowFansUserBean.DataBean> {

    public OnClickItem clickListener;

    public FansListAdapter(@NonNull Context context) {
        super(context);
    }

    public void setClickListener(FansListAdapter.OnClickItem listener) {
        clickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    /**
     * onClickLike handles the follow button and onClickUser handles a tap anywhere else on the
     * row.
     */
    public interface OnClickItem {
        void onClickLike(int position);

        void onClickUser(int position);
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        /**
         * Read once per holder at construction, so existing holders keep the user that was logged
         * in when they were created.
         */
        private final LoginBean userBean = SharedPreferencesUtils.getUserInfo(getContext());
        private TextView mTvName;
        private ShapeLinearLayout mLineBox;
        private ImageView mIvAvator;
        private IconFontTextView mTvIcon;

        private ViewHolder() {
            super(R.layout.item_fans);
            mTvName = findViewById(R.id.mTvName);
            mLineBox = findViewById(R.id.mLineBox);
            mIvAvator = findViewById(R.id.mIvAvator);
            mTvIcon = findViewById(R.id.mTvIcon);
        }

        @Override
        public void onBindView(int position) {
            if (getData() == null || getData().size() <= position) {
                // 数据源可能被清空了，所以这里需要判断一下
                return;
            }
            // 获取 item 对应的实体类数据
            FollowFansUserBean.DataBean itemBean = getData().get(position);

            mTvName.setText(itemBean.nickName);
            // The avatar loads for every item, with no emptiness check, and is cropped to a
            // circle.
            GlideApp.with(getContext())
                    .load(Utils.getUrl(itemBean.avatarUrl))
                    .circleCrop()
                    .into(mIvAvator);

            // Both listeners are replaced on each bind. Because the button has its own click
            // listener, a tap on it is handled there and does not also fire the row listener.
            mLineBox.setOnClickListener(view -> clickListener.onClickLike(position));
            itemView.setOnClickListener(view -> clickListener.onClickUser(position));

            // Statuses 1 and 2 share the same button styling and differ only in the icon glyph.
            // Any other value gets a blue icon on a blue-tinted background.
            switch (itemBean.follow_status.value) {
                case 1:
                case 2:
                    mTvIcon.setText(itemBean.follow_status.value == 1 ? "\ue607" : "\ue69c");
                    mTvIcon.setTextColor(getResources().getColor(R.color.button_text_color));
                    // Both branches set shadow size, shadow color, fill and gradient type, so a
                    // recycled row never keeps the other branch's background.
                    mLineBox.getShapeDrawableBuilder()
                            .setShadowSize(getResources().getDimensionPixelOffset(R.dimen.dp_1))
                            .setShadowColor(getResources().getColor(R.color.button_zu_color))
                            .setSolidColor(getResources().getColor(R.color.button_color))
                            .setGradientType(GradientDrawable.RADIAL_GRADIENT)
                            .intoBackground(); // 这行代码别忘记
                    break;

                default:
                    mTvIcon.setTextColor(getResources().getColor(R.color.blue_33ABFF));
                    mTvIcon.setText("\ue69a");
                    mLineBox.getShapeDrawableBuilder()
                            .setShadowSize(getResources().getDimensionPixelOffset(R.dimen.dp_1))
                            .setShadowColor(getResources().getColor(R.color.white))
                            .setSolidColor(getResources().getColor(R.color.blue_33ABFF2B))
                            .setGradientType(GradientDrawable.RADIAL_GRADIENT)
                            .intoBackground(); // 这行代码别忘记
                    break;
            }

            // 如果登录用户是自己隐藏关注按钮
            if(userBean != null) {
                // The button is hidden only when the row's user_id equals the logged-in user's id.
                // With no stored user it stays visible.
                mLineBox.setVisibility(userBean.getUserId() == itemBean.user_id ? View.GONE:View.VISIBLE);
            }else{
                mLineBox.setVisibility(View.VISIBLE);
            }


        }

    }
}
