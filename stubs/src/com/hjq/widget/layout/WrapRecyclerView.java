// Stand-in for the hjq template's widget module (com.hjq.widget), which is not published: a
// RecyclerView that shows header views above the items of its adapter. The adapter given to
// setAdapter is wrapped; it still sees its own positions (0 = its first item).
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class WrapRecyclerView extends RecyclerView {

    private final WrapAdapter mWrapAdapter = new WrapAdapter();

    public WrapRecyclerView(Context context) {
        super(context);
    }

    public WrapRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        mWrapAdapter.setRealAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    /** Inflates a header layout, adds it above the items and returns it. */
    public View addHeaderView(@LayoutRes int id) {
        View headerView = LayoutInflater.from(getContext()).inflate(id, this, false);
        mWrapAdapter.addHeaderView(headerView);
        return headerView;
    }

    /** Adds a header view above the items. */
    public void addHeaderView(View view) {
        mWrapAdapter.addHeaderView(view);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class WrapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /** View types of headers: HEADER_VIEW_TYPE + index, far from any adapter's own types. */
        private static final int HEADER_VIEW_TYPE = Integer.MIN_VALUE >> 1;

        private final List<View> mHeaderViews = new ArrayList<>();
        private RecyclerView.Adapter mRealAdapter;
        private RecyclerView mRecyclerView;

        /** Passes the real adapter's changes on, shifted past the headers. */
        private final AdapterDataObserver mObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + mHeaderViews.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                notifyItemRangeChanged(positionStart + mHeaderViews.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + mHeaderViews.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + mHeaderViews.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        };

        void setRealAdapter(RecyclerView.Adapter adapter) {
            if (mRealAdapter == adapter) {
                return;
            }
            if (mRealAdapter != null) {
                mRealAdapter.unregisterAdapterDataObserver(mObserver);
                if (mRecyclerView != null) {
                    mRealAdapter.onDetachedFromRecyclerView(mRecyclerView);
                }
            }
            mRealAdapter = adapter;
            if (mRealAdapter != null) {
                mRealAdapter.registerAdapterDataObserver(mObserver);
                if (mRecyclerView != null) {
                    mRealAdapter.onAttachedToRecyclerView(mRecyclerView);
                }
            }
            notifyDataSetChanged();
        }

        void addHeaderView(View view) {
            mHeaderViews.add(view);
            notifyDataSetChanged();
        }

        private int getRealItemCount() {
            return mRealAdapter == null ? 0 : mRealAdapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            return mHeaderViews.size() + getRealItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < mHeaderViews.size()) {
                return HEADER_VIEW_TYPE + position;
            }
            return mRealAdapter.getItemViewType(position - mHeaderViews.size());
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int index = viewType - HEADER_VIEW_TYPE;
            if (index >= 0 && index < mHeaderViews.size()) {
                View headerView = mHeaderViews.get(index);
                // A header may have been shown by an earlier holder that was then dropped.
                if (headerView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) headerView.getParent()).removeView(headerView);
                }
                return new HeaderHolder(headerView);
            }
            return mRealAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof HeaderHolder) {
                return;
            }
            mRealAdapter.onBindViewHolder(holder, position - mHeaderViews.size());
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
            if (mRealAdapter != null) {
                mRealAdapter.onAttachedToRecyclerView(recyclerView);
            }
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            if (mRealAdapter != null) {
                mRealAdapter.onDetachedFromRecyclerView(recyclerView);
            }
            mRecyclerView = null;
        }

        @Override
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            if (!(holder instanceof HeaderHolder) && mRealAdapter != null) {
                mRealAdapter.onViewRecycled(holder);
            }
        }
    }

    private static final class HeaderHolder extends RecyclerView.ViewHolder {
        HeaderHolder(View itemView) {
            super(itemView);
        }
    }
}
