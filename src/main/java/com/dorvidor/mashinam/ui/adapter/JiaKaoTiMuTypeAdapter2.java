/*
 * Lists CarBean items as numbered rows showing the name, the original-name field and the 1-based
 * row number, and forwards taps to an OnClickItem by position. Each bind rewrites every text view,
 * so holders can be recycled between rows.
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
import com.dorvidor.mashinam.http.response.CarBean;
import com.hjq.base.BaseAdapter;
import com.hjq.shape.view.ShapeTextView;
import com.kaelli.niceratingbar.NiceRatingBar;

public final class JiaKaoTiMuTypeAdapter2 extends MyAdapter<CarBean> {

    /**
     * This listener has to be set before rows are clicked, because the click handler calls it
     * without checking for null.
     */
    public OnClickItem onClickItem;

    public JiaKaoTiMuTypeAdapter2(Context context) {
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
        private final ShapeTextView mIvIcon;
        private final NiceRatingBar itemrattingBar;

        private ViewHolder() {
            super(R.layout.item_jiakao_type_item2);
            mTvName = findViewById(R.id.tv_item_jiakao_type_name);
            mTvSize = findViewById(R.id.tv_item_jiakao_type_remark);
            mIvIcon = findViewById(R.id.tv_item_jiakao_type_icon);
            itemrattingBar = findViewById(R.id.itemrattingBar);
        }

        @Override
        public void onBindView(final int position) {
            // Returns without binding when the data is missing or shorter than the position, so
            // the holder keeps its previous content.
            if (getData() == null || getData().size() <= position) {
                return;
            }
            final CarBean item = getData().get(position);

            // Empty fields clear their view, so a recycled holder shows no previous text.
            if(!TextUtils.isEmpty(item.getName())){
                mTvName.setText(item.getName());
            }else{
                mTvName.setText("");
            }


            // A null or empty original name clears the remark view, the same way an empty name
            // clears the name view.
            if(!TextUtils.isEmpty(item.getName_orginal())){

                mTvSize.setText(item.getName_orginal());


            }else{
                mTvSize.setText("");
            }

            // The number is 1-based, so position 2 shows "3".
            mIvIcon.setText(""+(position+1));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the one captured when this row was bound. If items move
                    // without a rebind, it can point at a different item.
                    onClickItem.onClickLike(position);
                }
            });



        }
    }
}
