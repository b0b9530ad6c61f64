/*
 * Binds WoDeFaBuQiCheListBean.Data items to list rows that show a title, description, creation
 * time, status label and cover image. onCreateViewHolder returns a fresh ViewHolder for every view
 * type, and that holder looks up its child views as it is built. onBindView then fills those views
 * from the item at the bound position and sends a row tap to the OnClickItem set through
 * setOnClickItem, passing that position.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.WoDeFaBuQiCheListBean;
import com.hjq.base.BaseAdapter;

public final class WoDeFaBuQiCheAdapter extends MyAdapter<WoDeFaBuQiCheListBean.Data> {


    /**
     * Receives row taps. Rows call it directly when tapped, so it has to be set before any row can
     * be tapped.
     */
    private OnClickItem onClickItem;

    public WoDeFaBuQiCheAdapter(Context context) {
        super(context);
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvName, mTvContent, mTvTime,mTvShenHe;
        private ImageView mIvAvator;

        {
            // Instance initializers run right after the super(...) call in the constructor
            // returns, so these lookups see the view that constructor set up.
            mTvName = findViewById(2131362885);
            mTvContent = findViewById(2131362791);
            mTvTime = findViewById(2131363010);
            mTvShenHe=findViewById(2131362966);
            mIvAvator = findViewById(2131362464);
        }

        private ViewHolder() {
            super(2131558716);
        }

        @Override
        public void onBindView(int position) {
            // Without a list, or with a position past its end, the row keeps its current contents.
            // For example, position 5 in a 5-item list returns here.
            if (getData() == null || getData().size() <= position) {
                return;
            }

            WoDeFaBuQiCheListBean.Data data = getData().get(position);

            // An empty or null title writes "" instead of skipping, so a reused row does not keep
            // the previous item's text.
            if(!TextUtils.isEmpty(data.getTitle())){
                mTvName.setText(data.getTitle());
            }
            else{
                mTvName.setText("");
            }

            if(!TextUtils.isEmpty(data.getDescription())){
                mTvContent.setText(data.getDescription());
            }
            else{
                mTvContent.setText("");
            }

            if(!TextUtils.isEmpty(data.getCreateTime())){
                mTvTime.setText(data.getCreateTime());
            }
            else{
                mTvTime.setText("");
            }

            // The status is a nested object that may be null; a null status and an empty status
            // text both clear the label.
            if(data.getStatus()!=null && !TextUtils.isEmpty(data.getStatus().getText())){
                mTvShenHe.setText(data.getStatus().getText());
            }
            else{
                mTvShenHe.setText("");
            }
            // Status text color depends on the status value
            if(data.getStatus()!=null && data.getStatus().getValue()==0){
                mTvShenHe.setTextColor(getResources().getColor(2131099763));
            }
            else if (data.getStatus()!=null && data.getStatus().getValue()==1){
                mTvShenHe.setTextColor(getResources().getColor(2131099768));
            }

            String str="";
            if(!TextUtils.isEmpty(data.getCreateTime())){
                str=data.getCreateTime();
                mTvTime.setText(str);
            }else {
                mTvTime.setText(str);
            }
            // An empty cover makes Glide load the model 0. Any other value goes through
            // Utils.getUrl before loading.
            String url = data.getCover();
            if(TextUtils.isEmpty(url)){
                GlideApp.with(getContext()).load(0).into(mIvAvator);
            }
            else{
                GlideApp.with(getContext()).load(Utils.getUrl(url)).into(mIvAvator);
            }

            // The lambda captures the position given to this bind, and the listener receives that
            // index.
            itemView.setOnClickListener(v -> {
                onClickItem.onClickLike(position);
            });
        }
    }


    public interface OnClickItem {
        void onClickLike(int position);
    }


}
