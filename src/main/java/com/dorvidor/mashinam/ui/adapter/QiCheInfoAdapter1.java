/*
 * The outer level of three nested lists. Each TestDemoBean row shows its name and a non-scrolling
 * list of its children built by QiCheInfoAdapter2, which nests QiCheInfoAdapter3 in turn. A tap on
 * a leaf moves upward, and each level adds its own index, so this listener receives (outer,
 * middle, leaf). The static recyclerViews list is shared by all instances, but nothing in this
 * class adds to it.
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

import java.util.ArrayList;
import java.util.List;

public final class QiCheInfoAdapter1 extends MyAdapter<TestDemoBean> {

    /**
     * The forwarding callback calls this without a null check, so it must be set before any leaf
     * is tapped.
     */
    public OnClickItem clickListener;

    public static List<RecyclerView> recyclerViews = new ArrayList<>();

    public QiCheInfoAdapter1(Context context) {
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
            super(R.layout.item_qiche_view1);
            mTvName = findViewById(R.id.tv_name);
            mRecyclerView = findViewById(R.id.recycler_View);
        }

        @Override
        public void onBindView(int position) {
            if (getData() != null && getData().size() > position) {
                final TestDemoBean bean = getData().get(position);
                mTvName.setText(bean.getName());
                QiCheInfoAdapter2 adapter2 = new QiCheInfoAdapter2(getContext());
                // Turning off vertical scrolling keeps the inner list from scrolling on its own,
                // so its content moves with the outer list.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                mRecyclerView.setAdapter(adapter2);
                // Null or empty children are not passed to adapter2. Because adapter2 is made new
                // on each bind, it does not hold any earlier row's items.
                if (bean.getData() != null && bean.getData().size() > 0) {
                    adapter2.setData(bean.getData());
                }
                adapter2.setClickListener(new QiCheInfoAdapter2.OnClickItem() {
                    @Override
                    public void onClickLike(int position2, int position3) {
                        // Example: a tap on leaf 0 under middle row 2 under outer row 1 arrives as
                        // onClickLike(1, 2, 0).
                        clickListener.onClickLike(position, position2, position3);
                    }
                });


            }
        }
    }

    public interface OnClickItem {
        void onClickLike(int position, int position2, int position3);
    }
}
