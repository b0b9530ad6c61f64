/*
 * The middle level of the nested lists. Each row shows its name and a non-scrolling list of
 * children built by QiCheInfoAdapter3. A leaf tap is passed on as (this row's index, leaf index)
 * to the listener that QiCheInfoAdapter1 sets on each bind.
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

public final class QiCheInfoAdapter2 extends MyAdapter<TestDemoBean> {

    /**
     * The callback below calls this without a null check, so it must be set before a leaf is
     * tapped.
     */
    public OnClickItem clickListener;

    public QiCheInfoAdapter2(Context context) {
        super(context);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public void setClickListener(OnClickItem clickListener) {
        this.clickListener = clickListener;
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvName;
        private RecyclerView mRecyclerView;

        private ViewHolder() {
            super(R.layout.item_qiche_view2);
            mTvName = findViewById(R.id.tv_name);
            mRecyclerView = findViewById(R.id.recycler_View);
        }

        @Override
        public void onBindView(int position) {
            if (getData() != null && getData().size() > position) {
                final TestDemoBean bean = getData().get(position);
                mTvName.setText(bean.getName());
                QiCheInfoAdapter3 adapter3 = new QiCheInfoAdapter3(getContext());
                // As in QiCheInfoAdapter1, the inner list does not scroll by itself and moves with
                // the list that holds it.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                mRecyclerView.setAdapter(adapter3);
                // A child list that is null or empty is skipped, and the new adapter3 then stays
                // without data.
                if (bean.getData() != null && bean.getData().size() > 0) {
                    adapter3.setData(bean.getData());
                }
                adapter3.setClickListener(new QiCheInfoAdapter3.OnClickItem() {
                    @Override
                    public void onClickLike(int position1) {
                        // position is this row's index in the middle list, captured at bind time.
                        clickListener.onClickLike(position, position1);
                    }
                });
            }
        }
    }

    public interface OnClickItem {
        void onClickLike(int position, int position2);
    }
}
