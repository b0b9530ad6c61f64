/*
 * Binds XiTongTongZhiListBean.DataBean items to rows that show a fixed sender name, the item's
 * content indented by two tabs, its creation time and one fixed drawable cropped to a circle.
 * Every view type gets the same single-row ViewHolder, which looks up its views in an instance
 * initializer that runs after its super(...) call.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.XiTongTongZhiListBean;
import com.hjq.base.BaseAdapter;

public final class XiTongTongZhiAdapter extends MyAdapter<XiTongTongZhiListBean.DataBean> {


    public XiTongTongZhiAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvName, mTvContent, mTvTime;
        private ImageView mIvAvator;

        {
            mTvName = findViewById(2131362885);
            mTvContent = findViewById(2131362791);
            mTvTime = findViewById(2131363010);
            mIvAvator = findViewById(2131362464);
        }

        private ViewHolder() {
            super(2131558723);
        }

        @Override
        public void onBindView(int position) {
            // With a missing list or an out-of-range position, the row is left as it was.
            if (getData() == null || getData().size() <= position) {
                return;
            }

            XiTongTongZhiListBean.DataBean data = getData().get(position);

            mTvName.setText("mashinam");
            // String concatenation turns a null content into the text "null" after the two tabs.
            mTvContent.setText("\t\t"+data.getContent());
            mTvTime.setText(data.getCreate_time());

            // Every row loads the same drawable resource; circleCrop crops it to a circle on each
            // bind.
            GlideApp.with(getContext()).load(2131231094)
                    .circleCrop()
                    .into(mIvAvator);
        }
    }


    public interface OnClickItem {
        void onClickLike(int position);
    }


}
