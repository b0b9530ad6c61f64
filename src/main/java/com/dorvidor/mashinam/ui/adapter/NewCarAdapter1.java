/*
 * Shows a two-level list: each TestDemoBean group row displays the group's name and hosts a nested
 * list of its children through a fresh NewCarAdapter2. A tap on a child travels from
 * NewCarAdapter2's listener into this adapter's OnClickItem, carrying both the group position and
 * the child position. Callers must call setOnClickItem before children are tapped, since the
 * forwarding listener calls it directly.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.TestDemoBean;
import com.hjq.base.BaseAdapter;

public final class NewCarAdapter1 extends MyAdapter<TestDemoBean> {

    public String language = "ug";

    public NewCarAdapter1(Context context) {
        super(context);
    }

   @NonNull
    @Override
    public NewCarAdapter1.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new NewCarAdapter1.ViewHolder();
    }
  public   OnClickItem onClickItem;

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    /**
     * Receives the group row position first and the child position within that group second;
     * tapping the third child of the second group calls onClickLike(1, 2).
     */
    public interface OnClickItem{
        void  onClickLike(int position,int position2);
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {
private TextView mTvName=findViewById(R.id.tv_name);
private RecyclerView mRecyclerView=findViewById(R.id.rv_search);
        private ViewHolder() {
            super(R.layout.item_new_car1);
        }




        @Override
        public void onBindView(int position) {
            if (getData()==null)return;
            if (getData().size()<=position)return;
            TestDemoBean mode = getData().get(position);


            mTvName.setText(mode.getName());

            // A new child adapter is made on every bind, so a recycled row starts from an empty
            // child list rather than the previous group's children.
            NewCarAdapter2  subAdapter=new NewCarAdapter2(getContext());
            // Vertical scrolling is turned off so the nested list doesn't scroll on its own inside
            // the outer list.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mRecyclerView.setAdapter(subAdapter);
            // Children are handed over only when the group has at least one; otherwise the new
            // adapter stays empty.
            if (mode.getData()!=null&&mode.getData().size()>0)
                subAdapter.setData(mode.getData());

            subAdapter.setOnClickItem(new NewCarAdapter2.OnClickItem() {
                @Override
                public void onClickLike(int subPosition) {
                    // The outer position is the one captured when this row was bound.
                    onClickItem.onClickLike(position,subPosition);
                }
            });    }

    }
}
