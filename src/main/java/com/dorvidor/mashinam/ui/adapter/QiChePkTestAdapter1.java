/*
 * Builds the outer level of a three-level comparison table. Each QiChePKModelBean becomes a
 * section with a header and a nested vertical list driven by QiChePkTestAdapter2, whose rows hold
 * horizontal lists of QiChePkTestAdapter3 cells. Scroll events from those horizontal lists travel
 * up through QiChePkTestAdapter2's listener to this adapter's OnClickItem, which receives the list
 * that moved. The static recyclerViews list is filled by QiChePkTestAdapter2 and shared by every
 * instance of both adapters.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.TypeFaceHelper;
import com.dorvidor.mashinam.http.response.QiChePKModelBean;
import com.hjq.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:  最外层的 Adapter
 */

public final class QiChePkTestAdapter1 extends MyAdapter<QiChePKModelBean> {
    public QiChePkTestAdapter1(Context context) {
        super(context);
    }

    public String languageCode = "ug";
    public OnClickItem clickListener;
    /**
     * Static, so every adapter instance and holder sees the same list. These adapters only add to
     * it, one entry per horizontal list holder of QiChePkTestAdapter2.
     */
    public static List<RecyclerView> recyclerViews = new ArrayList<>();



    @NonNull
    @Override
    public QiChePkTestAdapter1.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {
        private TextView mTvName;
        private RecyclerView mRecyclerView;
        private LinearLayout mTopBox;
        private LinearLayout mLineBox;
        private TextView mTvBiaoPei;
        private TextView mTvXuanPei;

        private ViewHolder() {
            super(2131558695);
            mTvName = findViewById(R.id.mTvName);
            mRecyclerView = findViewById(R.id.mRecyclerView);
            mTvBiaoPei = findViewById(R.id.mTvBiaoPei);
            mTvXuanPei = findViewById(R.id.mTvXuanPei);
            mTopBox = findViewById(R.id.mTopBox);
            mLineBox = findViewById(R.id.mLineBox);
        }

        @Override
        public void onBindView(int position) {
            if (getData() == null || getData().size() <= position) return;
            QiChePKModelBean model =  getData().get(position);
            // The first section has no top box and every later one shows it. Both branches are
            // set, so a recycled holder is corrected when it moves to or from position 0.
            if(position == 0){
                mTopBox.setVisibility(View.GONE);
            }else{
                mTopBox.setVisibility(View.VISIBLE);
            }

            Typeface tf = TypeFaceHelper.getUkijEkranTypeface();
            mTvName.setTypeface(tf);
            mTvName.setText(model.getTopheader());
            mTvXuanPei.setTypeface(tf);
            mTvBiaoPei.setTypeface(tf);
            // The line box is shown only for a non-empty header flag; both null and "" hide it.
            if(!TextUtils.isEmpty(model.getTopHeaderFlag())){
                mLineBox.setVisibility(View.VISIBLE);
            }else{
                mLineBox.setVisibility(View.GONE);
            }

            // A fresh inner adapter is made on each bind, so a section rebound with an empty
            // varlist shows no rows instead of the previous section's rows.
            final QiChePkTestAdapter2 adapter = new QiChePkTestAdapter2(getContext());
            // Vertical scrolling is disabled for the inner list, which leaves vertical movement to
            // the enclosing list.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false; // not scrollable
                }
            });
            mRecyclerView.setAdapter(adapter);
            // Row taps from the inner adapter are ignored. Scroll events are relayed unchanged to
            // this adapter's clickListener, which must be set before the user scrolls any
            // horizontal list.
            adapter.setClickListener(new QiChePkTestAdapter2.OnClickItem() {
                @Override
                public void onClickLike(int position) {
                }

                @Override
                public void onScroll(int dx, int dy, RecyclerView recyclerView) {
                    clickListener.onScroll(dx, dy, recyclerView);
                }
            });
            // Data is set only for a non-empty varlist; a null or empty one leaves the new adapter
            // without data.
            if (model.getVarlist() != null && model.getVarlist().size() > 0) {
                adapter.setData(model.getVarlist());
            }
        }
    }

    public void setClickListener(OnClickItem clickListener) { this.clickListener = clickListener;}
    public interface OnClickItem {
        void onClickLike(int position);
        void onScroll(int dx, int dy, RecyclerView recyclerView);
    }

}
