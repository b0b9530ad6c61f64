/*
 * Shows HomeAllBean entries as rows with a name, an English brand name and an image that Glide
 * loads from the address built by Utils.getUrl. A tap on a row sends its index to OnClickItem, and
 * QiCheFooterAdapter sets that listener and adds its own row index before passing the tap on.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.TypeFaceHelper;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.HomeAllBean;
import com.hjq.base.BaseAdapter;

public final class QiCheFooterItemAdapter extends MyAdapter<HomeAllBean> {

    /**
     * The row click handler calls this without a null check, so it must be set before any row can
     * be tapped.
     */
    public OnClickItem clickListener;

    public QiCheFooterItemAdapter(Context context) {
        super(context);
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

        private TextView mTvName;

        private TextView mTvRemark;

        private ImageView mIvAvatar;

        private ViewHolder() {
            super(R.layout.item_qiche_view);
            mTvName = findViewById(R.id.tv_name);
            mTvRemark = findViewById(R.id.tv_remark);
            mIvAvatar = findViewById(R.id.iv_avatar);
            // The remark typeface does not depend on the bound item, so it is set once per holder
            // and not on every bind.
            mTvRemark.setTypeface(TypeFaceHelper.getBasmaTypeface(mTvRemark.getContext()));
        }

        @Override
        public void onBindView(int position) {
            if (getData() != null && getData().size() > position) {
                HomeAllBean homeAllBean = getData().get(position);
                // Names for which Utils.containsUyghurChar is false are shown bold, and all others
                // are shown at normal weight. Both branches set the weight, so a recycled holder
                // never keeps the previous row's weight.
                if (!Utils.containsUyghurChar(homeAllBean.getName())) {
                    mTvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    mTvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                mTvName.setText(homeAllBean.getName());
                mTvRemark.setText(homeAllBean.getBrand_english_name());
                GlideApp.with(getContext())
                        .load(Utils.getUrl(homeAllBean.getImage_url()))
                        .into(mIvAvatar);

                // The lambda keeps the index from this bind, and the handler is replaced on every
                // bind so recycled rows report their current index.
                itemView.setOnClickListener(view -> clickListener.onClickLike(position));
            }
        }
    }

    public interface OnClickItem {
        void onClickLike(int position);
    }
}
