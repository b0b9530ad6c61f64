/*
 * Fills rows of the becar_item4 layout from CarBean items, showing a name and an image. Each
 * holder looks up its views once when onCreateViewHolder creates it. onBindView then sets the
 * name's text direction from the language field ("ug" gives right-to-left), its text and the
 * image. Tapping a row passes the bound position to the listener given to setClickListener, which
 * must be set before a row is tapped.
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
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.CarBean;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.hjq.base.BaseAdapter;

public final class QiCheAdapter4 extends MyAdapter<CarBean> {

    public OnClickItem clickListener;
    /**
     * Compared with "ug" on each bind, and any other value gives left-to-right text.
     */
    public String language="ug";
    public QiCheAdapter4(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public QiCheAdapter4.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QiCheAdapter4.ViewHolder();
    }

    public interface OnClickItem {
        void onClickLike(int index);
    }

    public void setClickListener(OnClickItem listener) {
        clickListener = listener;
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvName;
        private TextView mTvContent;
        private NumberTextView mTvPrice;
        private TextView mTvWan;
        private ImageView mIvAvator;

        private ViewHolder() {
            super(R.layout.becar_item4);

           mTvName = findViewById(R.id.tvName);
           mTvContent = findViewById(R.id.tvBanner);
           mTvPrice = findViewById(R.id.tvPrice);
            mTvWan = findViewById(R.id.tvWan);
            mIvAvator = findViewById(R.id.ivAvator);
        }

        @Override
        public void onBindView(int position) {
            // Returns without binding when the data is missing or the position is outside the
            // list.
            if (getData() == null || getData().size() <= position) {
                return;
            }
            CarBean data =  getData().get(position);
            if(language.equals("ug")){
                mTvName.setTextDirection(View.TEXT_DIRECTION_RTL);
            }else{
                mTvName.setTextDirection(View.TEXT_DIRECTION_LTR);
            }
            // A null or empty name sets empty text, so a reused row does not show the previous
            // item's name.
            if (!TextUtils.isEmpty(data.getName())) {
                mTvName.setText(data.getName());
            } else {
                mTvName.setText("");
            }

            // The stored image value goes through Utils.getUrl before it is loaded.
            if (!TextUtils.isEmpty(data.getImage_url())) {
                GlideApp.with(getContext())
                        .load(Utils.getUrl(data.getImage_url()))
                        .into(mIvAvator);
            } else {
                // Clearing cancels any load still pending for this view. The drawable is then set
                // to null, so nothing from a previous item remains.
                GlideApp.with(getContext()).clear(mIvAvator);
                mIvAvator.setImageDrawable(null);
            }

            // Reports the position from this bind, captured when the listener is created.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClickLike(position);
                }
            });


        }
    }
}
