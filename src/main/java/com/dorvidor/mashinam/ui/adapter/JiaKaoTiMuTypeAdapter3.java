/*
 * Lists QuestionTypeListBean.Data items as rows with a name, a value and a round-cornered image,
 * and passes a tapped row's position to an OnClickItem. The name and value come from the item. The
 * image is loaded by Glide from one fixed address that is identical for every row.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.QuestionTypeListBean;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.base.BaseAdapter;

public final class JiaKaoTiMuTypeAdapter3 extends MyAdapter<QuestionTypeListBean.Data> {

    /**
     * Set this before rows can be clicked, because the listener is called without a null check.
     */
    public OnClickItem onClickItem;

    public JiaKaoTiMuTypeAdapter3(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public void setOnClickItem(OnClickItem onClickItem){
        this.onClickItem = onClickItem;
    }

    public interface OnClickItem{
        void onClickLike(int pos);
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private final TextView mTvName;
        private final TextView mTvSize;
        private final RoundCornerImageView mIvAvator;

        private ViewHolder() {
            super(R.layout.item_jiakao_type_item3);
            mTvName = findViewById(R.id.tv_item_jiakao_type_name);
            mTvSize = findViewById(R.id.tv_item_jiakao_type_remark);
            mIvAvator = findViewById(R.id.item_avator);
        }

        @Override
        public void onBindView(final int position) {
            // A bind with null data or an out-of-range position exits early and leaves the holder
            // untouched.
            if (getData() == null || getData().size() <= position) {
                return;
            }
            final QuestionTypeListBean.Data item = getData().get(position);


            // Name and value are written only when non-empty. Otherwise the text is cleared so a
            // recycled holder does not keep its previous text.
            if(!TextUtils.isEmpty(item.getName())){
                mTvName.setText(item.getName());
            }else{
                mTvName.setText("");
            }


            // A null or empty value clears the remark, and the next check writes it otherwise.
            // Exactly one of the two branches runs.
            if(TextUtils.isEmpty(item.getValue())){
                mTvSize.setText("");
            }
            if(!TextUtils.isEmpty(item.getValue())){

                mTvSize.setText(item.getValue());


            }

            // The image is reloaded on every bind, so Glide replaces any request still attached to
            // this recycled image view.
            GlideApp.with(getContext())
                    .load("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fci.xiaohongshu.com%2F9ac937a1-7175-ff85-88e4-1d0b45b6e655%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fci.xiaohongshu.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1670219474&t=5e5d02410c457900f7981806295cf3fb")
                    .into(mIvAvator);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the position captured when the row was bound.
                    onClickItem.onClickLike(position);
                }
            });



        }
    }
}
