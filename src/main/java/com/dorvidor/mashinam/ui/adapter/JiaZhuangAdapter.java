/*
 * Lists JiaZhuangBean items as rows with a name and a checked or unchecked circle icon taken from
 * each item's check flag, and hands a tapped row's position to an OnClickItem. The adapter only
 * displays the flag. Toggling it and rebinding are left to whoever handles the click.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.JiaZhuangBean;
import com.hjq.base.BaseAdapter;

public final class JiaZhuangAdapter extends MyAdapter<JiaZhuangBean> {

    /**
     * This listener has to be assigned before any row is tapped, because the handler calls it
     * without a guard.
     */
    public OnClickItem onClickItem;

    public JiaZhuangAdapter(Context context) {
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
        private final ImageView mCheckBox;

        private ViewHolder() {
            super(R.layout.list_item_search_car_list);
            mTvName = findViewById(R.id.tv_item_jiakao_type_name);
            mCheckBox = findViewById(R.id.iv_car_list_like);
        }

        @Override
        public void onBindView(final int position) {
            // Skips binding when there is no data or the position is past the end of the data.
            if (getData() == null || getData().size() <= position) {
                return;
            }
            final JiaZhuangBean item = getData().get(position);


            // An empty name clears the text so a recycled holder shows nothing stale.
            if(!TextUtils.isEmpty(item.getName())){
                mTvName.setText(item.getName());
            }else{
                mTvName.setText("");
            }

            // Each branch sets the image, so a reused holder always matches the current item's
            // flag.
            if(item.getCheck()){
                mCheckBox.setImageResource(R.drawable.ic_baseline_check_circle_outline_24);
            }else{
                mCheckBox.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Receives the position captured at bind time.
                    onClickItem.onClickLike(position);
                }
            });



        }
    }
}
