/*
 * Shows PinPaiDetailBean.Lists entries as selectable name chips. onBindView sets the name and
 * styles the chip from the item's isChoois flag. A chosen item gets the qiche_fenlei_bg background
 * with white text, and any other item gets the search_input background with the light text color.
 * A tap passes the bound position to the listener from setClickListener. This adapter only reads
 * the flag and never changes it.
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
import com.dorvidor.mashinam.http.response.PinPaiDetailBean;
import com.hjq.base.BaseAdapter;

public final class QiCheFenLeiAdapter extends MyAdapter<PinPaiDetailBean.Lists> {

    public OnClickItem clickListener;
    public QiCheFenLeiAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public QiCheFenLeiAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QiCheFenLeiAdapter.ViewHolder();
    }

    public interface OnClickItem {
        void onClickLike(int index);
    }

    public void setClickListener(OnClickItem listener) {
        clickListener = listener;
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvName;

        private ViewHolder() {
            super(2131558702);

            mTvName = findViewById(R.id.tvName);

        }

        @Override
        public void onBindView(int position) {
            // Returns without binding when data is null or the position is at or past its size.
            if (getData() == null || getData().size() <= position) {
                return;
            }
            PinPaiDetailBean.Lists data =  getData().get(position);
            if (!TextUtils.isEmpty(data.getName())) {
                mTvName.setText(data.getName());
            }

            // Both branches set the background and the text color, so a reused chip never keeps
            // the other state's style.
            if(data.isChoois()){
                mTvName.setBackgroundResource(R.drawable.qiche_fenlei_bg);
                mTvName.setTextColor(getResources().getColor(R.color.white));
            }else{
                mTvName.setBackgroundResource(R.drawable.search_input);
                mTvName.setTextColor(getResources().getColor(R.color.textColorLight));
            }

            // Sends this bind's position to onClickLike, so a listener must be set before any chip
            // is tapped.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClickLike(position);
                }
            });


        }
    }
}
