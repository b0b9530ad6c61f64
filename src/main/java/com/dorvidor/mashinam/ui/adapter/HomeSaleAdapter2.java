/*
 * Shows each home-page row as a nested three-column grid of items. Every data element is a
 * List<HomeAllBean>. For each one, onBindView builds a new HomeSaleAdapter3 and GridLayoutManager
 * and hands the list to it. The inner adapter reports a tap by its own index, and this class turns
 * that into (outer row position, inner index) for its own clickListener.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.HomeAllBean;
import com.hjq.base.BaseAdapter;

import java.util.List;

public final class HomeSaleAdapter2 extends MyAdapter<List<HomeAllBean>> {

    public HomeSaleAdapter2(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {
        private RecyclerView mRecyclerView;

        private ViewHolder() {
            super(2131558657);

            mRecyclerView = findViewById(R.id.recyclerView);
        }

        @Override
        public void onBindView(int position) {
            if (getData() == null || getData().size() <= position) return;
            List<HomeAllBean> bean = getData().get(position);

            // A new inner adapter and layout manager are created on every bind, so no inner state
            // carries over when a row view is reused.
            HomeSaleAdapter3 mSaleAdapter = new HomeSaleAdapter3(getContext());
            GridLayoutManager saleLayoutManager = new GridLayoutManager(getContext(),3);
            mRecyclerView.setLayoutManager(saleLayoutManager);
            mRecyclerView.setAdapter(mSaleAdapter);

            // The lambda reads the outer clickListener field when the tap happens, not when the
            // bind runs. The listener can therefore be set after binding, but it must be set
            // before any tap.
            mSaleAdapter.setClickListener((clickPosition)->{
                clickListener.onClickLike(position,clickPosition);
            });

            mSaleAdapter.setData(bean);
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
