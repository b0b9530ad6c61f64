/*
 * Shows home-page rows that each hold up to three HomeAllBean items side by side, with a name,
 * price range and image in each slot. Each data element is itself a list. onBindView uses that
 * list's size to decide how many of the three fixed slots to show, fills them, and wires a tap
 * listener for each slot. Taps report the outer row position plus the slot index 0, 1 or 2 to
 * clickListener, which must be set before any tap.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.HomeAllBean;
import com.hjq.base.BaseAdapter;

import java.util.List;

public final class HomeSaleAdapter extends MyAdapter<List<HomeAllBean>> {

    /**
     * Cuts each side of a "low-high" price to at most 5 characters and joins them again with a
     * hyphen. For example, "123.456-7.8912" becomes "123.4-7.891", and "12.5-30.75" stays
     * unchanged. The input, here each item's getPrice().getValue(), must contain a hyphen: with
     * none, indexOf returns -1 and substring(0, -1) throws.
     */
    public final String formatPrice(String price) {
        String start = price.substring(0, price.indexOf("-"));
        // The end part takes everything after the first hyphen, so any later hyphen stays inside
        // it.
        String end = price.substring(price.indexOf("-") + 1);
        if (start.length() > 5) {
            start = start.substring(0, 5);
        }

        if(end.length() > 5){
            end = end.substring(0,5);
        }
        return start + "-" + end;
    }

    public HomeSaleAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    /**
     * Three fixed slots, each a LinearLayout box with its own name, price and icon views. The
     * number suffix names the slot, and slot 1 holds index 0 of the row list.
     */
    public final class ViewHolder extends BaseAdapter.ViewHolder {
        private TextView tv_name1;
        private TextView tv_price1;
        private TextView tv_search1;
        private ImageView iv_icon1;

        private TextView tv_name2;
        private TextView tv_price2;
        private TextView tv_search2;
        private ImageView iv_icon2;

        private TextView tv_name3;
        private TextView tv_price3;
        private TextView tv_search3;
        private ImageView iv_icon3;

        private LinearLayout line_box1;
        private LinearLayout line_box2;
        private LinearLayout line_box3;

        private ViewHolder() {
            super(2131558656);

            tv_name1 = findViewById(R.id.tv_name1);
            tv_price1 = findViewById(R.id.tv_price1);
            tv_search1 = findViewById(R.id.tv_search1);
            iv_icon1 = findViewById(R.id.iv_icon1);

            tv_name2 = findViewById(R.id.tv_name2);
            tv_price2 = findViewById(R.id.tv_price2);
            tv_search2 = findViewById(R.id.tv_search2);
            iv_icon2 = findViewById(R.id.iv_icon2);

            tv_name3 = findViewById(R.id.tv_name3);
            tv_price3 = findViewById(R.id.tv_price3);
            tv_search3 = findViewById(R.id.tv_search3);
            iv_icon3 = findViewById(R.id.iv_icon3);

            line_box1 = findViewById(R.id.line_box1);
            line_box2 = findViewById(R.id.line_box2);
            line_box3 = findViewById(R.id.line_box3);
        }

        @Override
        public void onBindView(int position) {
            if (getData() == null || getData().size() <= position) return;
            List<HomeAllBean> bean = getData().get(position);

            // A row of exactly three items fills every slot. The two-item and one-item branches
            // fill the leading slots and hide the rest with INVISIBLE, which keeps their layout
            // space, so slot widths stay the same. For example, a row of two shows slots 1 and 2
            // and leaves slot 3 as an empty gap.
            if(bean.size()==3){

                line_box1.setVisibility(View.VISIBLE);
                line_box2.setVisibility(View.VISIBLE);
                line_box3.setVisibility(View.VISIBLE);

                tv_name1.setText(bean.get(0).getName());
                tv_price1.setText(formatPrice(bean.get(0).getPrice().getValue()));

                tv_name2.setText(bean.get(1).getName());
                tv_price2.setText(formatPrice(bean.get(1).getPrice().getValue()));

                tv_name3.setText(bean.get(2).getName());
                tv_price3.setText(formatPrice(bean.get(2).getPrice().getValue()));

                GlideApp.with(getContext())
                        .load(Utils.getUrl(bean.get(0).getImage_url()))
                        .into(iv_icon1);

                GlideApp.with(getContext())
                        .load(Utils.getUrl(bean.get(1).getImage_url()))
                        .into(iv_icon2);

                GlideApp.with(getContext())
                        .load(Utils.getUrl(bean.get(2).getImage_url()))
                        .into(iv_icon3);

            }
            else if(bean.size()==2){

                line_box1.setVisibility(View.VISIBLE);
                line_box2.setVisibility(View.VISIBLE);
                // Hidden slots keep their old text and image; only their visibility changes.
                line_box3.setVisibility(View.INVISIBLE);

                tv_name1.setText(bean.get(0).getName());
                tv_price1.setText(formatPrice(bean.get(0).getPrice().getValue()));

                tv_name2.setText(bean.get(1).getName());
                tv_price2.setText(formatPrice(bean.get(1).getPrice().getValue()));

                GlideApp.with(getContext())
                        .load(Utils.getUrl(bean.get(0).getImage_url()))
                        .into(iv_icon1);

                GlideApp.with(getContext())
                        .load(Utils.getUrl(bean.get(1).getImage_url()))
                        .into(iv_icon2);
            }
            else if(bean.size()==1){

                line_box1.setVisibility(View.VISIBLE);
                line_box2.setVisibility(View.INVISIBLE);
                line_box3.setVisibility(View.INVISIBLE);

                tv_name1.setText(bean.get(0).getName());
                tv_price1.setText(formatPrice(bean.get(0).getPrice().getValue()));

                GlideApp.with(getContext())
                        .load(Utils.getUrl(bean.get(0).getImage_url()))
                        .into(iv_icon1);
            }

            // A row that is empty or holds more than three items matches no branch above, so the
            // slots keep the visibility and content from their last bind. Listeners are attached
            // to all three boxes whatever the row size, and each one passes the bind-time row
            // position with its fixed slot index.
            line_box1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClickLike(position,0);
                }
            });

            line_box2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClickLike(position,1);
                }
            });

            line_box3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClickLike(position,2);
                }
            });
        }
    }

    public void setClickListener(OnClickItem clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Listener notified when an item is clicked.
     */
    public OnClickItem clickListener;

    /**
     * Click listener interface.
     */
    public interface OnClickItem {
        void onClickLike(int position,int index);
    }
}
