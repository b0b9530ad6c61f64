/*
 * Turns HistoryListBean.Data records into history_item rows. Each row has an image from
 * oss_ocr_url, the order number and the VIN in bold, and one copy button for each. A tap on the
 * row reports onClickLike(position). The copy buttons report onClickCopy(position, 1) for the
 * order number and onClickCopy(position, 2) for the VIN. Name-label direction follows the public
 * langCode field.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.HistoryListBean;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.base.BaseAdapter;

public final class HistoryAdapter extends MyAdapter<HistoryListBean.Data> {

    public OnClickItemListener clickListener;
    /**
     * "ug" makes both name labels right-to-left. Other values leave their direction as the layout
     * sets it. It must not be null, because equals is called on it.
     */
    public String langCode = "ug";

    public HistoryAdapter(@NonNull Context context) {
        super(context);
    }

    public void setClickListener(OnClickItemListener listener) {
        clickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public interface OnClickItemListener {
        void onClickLike(int position);

        /**
         * type is 1 for the copy button beside the order number and 2 for the one beside the VIN.
         */
        void onClickCopy(int position, int type);
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private RoundCornerImageView mIvAvator;
        private TextView mTvName1;
        private TextView mTvName2;
        private TextView mTvContent1;
        private TextView mTvContent2;
        private IconFontTextView mTvCopy1;
        private IconFontTextView mTvCopy2;

        private ViewHolder() {
            super(R.layout.history_item);
            mIvAvator = findViewById(R.id.mIvAvator);
            mTvName1 = findViewById(R.id.mTvName1);
            mTvName2 = findViewById(R.id.mTvName2);
            mTvContent1 = findViewById(R.id.mTvContent1);
            mTvContent2 = findViewById(R.id.mTvContent2);
            mTvCopy1 = findViewById(R.id.mTvCopy1);
            mTvCopy2 = findViewById(R.id.mTvCopy2);
        }

        @Override
        public void onBindView(int position) {
            if (getData() == null || getData().size() <= position) {
                // 数据源可能被清空了，所以这里需要判断一下
                return;
            }
            // 获取 item 对应的实体类数据
            HistoryListBean.Data itemBean = getData().get(position);
            // Direction is set only for "ug" and is not reset in the other case. This works
            // because the same langCode applies to all rows alike.
            if (langCode.equals("ug")) {
                mTvName1.setTextDirection(View.TEXT_DIRECTION_RTL);
                mTvName2.setTextDirection(View.TEXT_DIRECTION_RTL);
            }

            mTvContent1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mTvContent2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            // An empty order number or VIN clears the previous text of a recycled row.
            if (!TextUtils.isEmpty(itemBean.getOrder_no())) {
                mTvContent1.setText(itemBean.getOrder_no());
            } else {
                mTvContent1.setText("");
            }
            if (!TextUtils.isEmpty(itemBean.getVin())) {
                mTvContent2.setText(itemBean.getVin());
            } else {
                mTvContent2.setText("");
            }
            // The image loads for every record and no crop transform is asked for here.
            GlideApp.with(getContext())
                    .load(Utils.getUrl(itemBean.getOss_ocr_url()))
                    .into(mIvAvator);

            // All three listeners are replaced on each bind so they report the position of the
            // record now shown.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onClickLike(position);
                }
            });

            mTvCopy1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 1 tells the listener the order-number field was copied.
                    clickListener.onClickCopy(position, 1);
                }
            });
            mTvCopy2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 2 tells the listener the VIN field was copied.
                    clickListener.onClickCopy(position, 2);
                }
            });

        }

    }
}
