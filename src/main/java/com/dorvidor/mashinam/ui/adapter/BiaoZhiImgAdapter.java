/*
 * Binds a list of strings into cells from the biaozhi_img layout that show only an image.
 * onBindView passes each string through Utils.getUrl and loads the result with Glide. No click
 * listener is attached to the cells.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.hjq.base.BaseAdapter;

public final class BiaoZhiImgAdapter extends MyAdapter<String> {

    public BiaoZhiImgAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BiaoZhiImgAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private ImageView mIvAvator;

        {
            // Instance initializers run after the super constructor, so this lookup searches the
            // biaozhi_img layout passed to super.
            mIvAvator = findViewById(R.id.iv_avator);

        }

        private ViewHolder() {
            super(R.layout.biaozhi_img);
        }

        @Override
        public void onBindView(int position) {
            // An index past the end of the data leaves the cell unchanged.
            if (getData() != null && getData().size() > position) {
                String mData = getData().get(position);

                GlideApp.with(getContext())
                        .load(Utils.getUrl(mData))
                        .into(mIvAvator);
            }
        }


    }

    public interface OnClickItem {
        void onClickLike(int position);
    }


}
