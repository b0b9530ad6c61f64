/*
 * Renders filter tabs as shaped text chips whose background reflects both selection and language.
 * Taps are forwarded by position to the OnClickItem set through setClickListener.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.PaiHangBangFilterBean;
import com.hjq.base.BaseAdapter;
import com.hjq.shape.view.ShapeTextView;

public final class TopCarFilterdapter extends MyAdapter<PaiHangBangFilterBean.Tab_list.Data> {

    public OnClickItem clickListener;

    /**
     * Compared against "ug" in onBindView to pick the chip backgrounds.
     */
    public String language = "ug";
    public TopCarFilterdapter(@NonNull Context context) {
        super(context);
    }
    @NonNull
    @Override
    public TopCarFilterdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

 public final class ViewHolder extends BaseAdapter.ViewHolder {

        private ShapeTextView mTvText;
        private ViewHolder() {
            super(R.layout.top_filter_item);
            mTvText = findViewById(R.id.tv_text);
        }
        @Override
        public void onBindView(int position) {
            // Skips binding when the data is missing or the position is past its end.
            if(getData() == null || getData().size() <= position){
                return;
            }
            PaiHangBangFilterBean.Tab_list.Data data = getData().get(position);
            // With language "ug", a checked item gets top_filter_select_bg and an unchecked one
            // gets top_filter_bg. With any other language, both states get top_filter_bg_kril, so
            // selection does not change the background.
            if (data.isCheck()){
                mTvText.setBackgroundResource(language.equals("ug")?
                        R.drawable.top_filter_select_bg:R.drawable.top_filter_bg_kril);
            }else {
                mTvText.setBackgroundResource(language.equals("ug")?
                        R.drawable.top_filter_bg:R.drawable.top_filter_bg_kril);
            }
            // An empty title leaves the chip's previous text in place.
            if (!TextUtils.isEmpty(data.getTitle())){
                mTvText.setText(data.getTitle());
            }

            // Reports the position captured at this bind. The listener must be set before a tap,
            // as it is called without a check.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onClickLike(position);
                }
            });
        }
    }
    public interface OnClickItem {
        void onClickLike(int position);
    }
    public void setClickListener(OnClickItem clickListener) {
        this.clickListener = clickListener;
    }
}
