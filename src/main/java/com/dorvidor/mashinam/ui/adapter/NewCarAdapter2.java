/*
 * Binds a flat list of TestDemoBean entries, each showing a name and an image that Glide loads
 * from the address Utils.getUrl builds from the entry's image field. It can be used on its own or
 * nested inside NewCarAdapter1, which creates one per group row and registers an OnClickItem that
 * forwards taps upward.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.TestDemoBean;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.base.BaseAdapter;

public final class NewCarAdapter2 extends MyAdapter<TestDemoBean> {

    public String language = "ug";

    public NewCarAdapter2(Context context) {
        super(context);
    }

   @NonNull
    @Override
    public NewCarAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new NewCarAdapter2.ViewHolder();
    }
  public   OnClickItem onClickItem;

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    /**
     * Gets the tapped row's index within this list only; the enclosing group's index is added by
     * whoever registered the listener.
     */
    public interface OnClickItem{
        void  onClickLike(int position);
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {
private TextView mTvName=findViewById(R.id.tv_name);
private NumberTextView mTvPrice=findViewById(R.id.tv_price);
private RoundCornerImageView mIvAvator=findViewById(R.id.iv_avator);
        private ViewHolder() {
            super(R.layout.item_new_car2);
        }




        @Override
        public void onBindView(int position) {
            // Returns before binding when there is no list or the position lies past its end.
            if (getData()==null)return;
            if (getData().size()<=position)return;
            TestDemoBean mode = getData().get(position);


            mTvName.setText(mode.getName());


            GlideApp.with(getContext())
                    .load(Utils.getUrl(mode.getImg()))
                    .into(mIvAvator);


            // The listener captures the position given to this bind and reports it on tap.
            itemView.setOnClickListener(view -> {
                onClickItem.onClickLike(position);
            });
        }

    }
}
