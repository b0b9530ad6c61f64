/*
 * Renders the middle level of the comparison table: each DataBean row shows a header and a
 * horizontal list of string cells handled by QiChePkTestAdapter3. Each row's horizontal list is
 * added to the static QiChePkTestAdapter1.recyclerViews list and gets one scroll listener, which
 * forwards user-driven scrolls to this adapter's OnClickItem. When the static hideIfUniform switch
 * is on, a row whose cells are all equal is hidden entirely.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.TypeFaceHelper;
import com.dorvidor.mashinam.http.response.QiChePKModelBean;
import com.hjq.base.BaseAdapter;

import java.util.List;

/**
 * 描述:  内容外层的 Adapter
 */

public final class QiChePkTestAdapter2 extends MyAdapter<QiChePKModelBean.DataBean> {
    public QiChePkTestAdapter2(Context context) {
        super(context);
    }

    public String languageCode = "ug";
    public OnClickItem clickListener;

    @NonNull
    @Override
    public QiChePkTestAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();

    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {
        private TextView mTvName;
        private RecyclerView mRecyclerView;
        private View mHorzLine;
        /**
         * Guards addOnScrollListener, which keeps every listener it is given. Without this guard,
         * each rebind of a recycled holder would add another listener and forward every scroll
         * several times.
         */
        private boolean mScrollListenerAdded;

        private ViewHolder() {
            super(2131558696);
            mTvName = findViewById(R.id.mTvName);
            mRecyclerView = findViewById(R.id.mRecyclerView);
            mHorzLine = findViewById(R.id.mHorzLine);
        }

        @Override
        public void onBindView(int position) {
            if (getData() == null || getData().size() <= position) return;
            QiChePKModelBean.DataBean model =  getData().get(position);

            Typeface tf = TypeFaceHelper.getUkijEkranTypeface();
            mTvName.setTypeface(tf);
            mTvName.setText(model.getChlidrenheader());

            // A new QiChePkTestAdapter3 replaces the previous one on every bind, so old cells
            // never carry over to a rebound row.
            final QiChePkTestAdapter3 adapter = new QiChePkTestAdapter3(getContext());

            LinearLayoutManager  ll = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            mRecyclerView.setLayoutManager(ll);

            mRecyclerView.setAdapter(adapter);
            // With a null or empty horlist no data is set and the row is shown.
            if (model.getHorlist() != null && model.getHorlist().size() > 0) {
                // When hideIfUniform is off, the cells are set and visibility is not touched. When
                // it is on, for example ["A","A","A"] hides the list, the header and the line,
                // while ["A","B"] fills and shows them.
                if (! hideIfUniform){
                    adapter.setData(model.getHorlist());
                }else if ( ! allItemsEqual(model.getHorlist())){
                    adapter.setData(model.getHorlist());
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mTvName.setVisibility(View.VISIBLE);
                    mHorzLine.setVisibility(View.VISIBLE);
                }else{
                    mRecyclerView.setVisibility(View.GONE);
                    mTvName.setVisibility(View.GONE);
                    mHorzLine.setVisibility(View.GONE);
                }
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
                mTvName.setVisibility(View.VISIBLE);
                mHorzLine.setVisibility(View.VISIBLE);
            }
            // This list is registered in the shared static list once; rebinds of the same holder
            // do not add it again.
            if (!QiChePkTestAdapter1.recyclerViews.contains(mRecyclerView)) {
                QiChePkTestAdapter1.recyclerViews.add(mRecyclerView);
            }



            // The scroll listener is added once, on the first bind of this holder.
            if (!mScrollListenerAdded) {
            mScrollListenerAdded = true;
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // onScrolled also fires while the list is idle, for example after a layout
                    // pass. Those calls are dropped, so only dragging or settling scrolls are
                    // forwarded.
                    if(recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                        return;
                    }
                    // The holder's own list is passed, which is the list this listener was added
                    // to. clickListener is read from the enclosing adapter at scroll time.
                    clickListener.onScroll(dx, dy,mRecyclerView);
                }
            });
            }
        }


    }

    public void setClickListener(OnClickItem clickListener) { this.clickListener = clickListener;}
    /**
     * Static, so changing it affects every instance and takes effect on the next bind of each row.
     */
    public static boolean hideIfUniform  = false;
    /**
     * Compares every pair with equals and returns false on the first mismatch. For ["x","x","y"],
     * the pair i=0, j=2 returns false. It makes n squared comparisons, and an empty list returns
     * true, though the caller only passes non-empty lists.
     */
    public final Boolean allItemsEqual(List<String> horList) {
        for (int i=0; i<horList.size(); i++) {
            for (int j=0; j<horList.size(); j++) {
                if (! horList.get(i).equals(horList.get(j))){
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * Only onScroll is called from this adapter. QiChePkTestAdapter1 supplies an implementation
     * whose onClickLike does nothing.
     */
    public interface OnClickItem {
        void onClickLike(int position);
        void onScroll(int dx, int dy, RecyclerView recyclerView);
    }

}
