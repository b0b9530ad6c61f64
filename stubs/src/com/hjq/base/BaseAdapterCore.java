// Stand-in for the hjq template's base module (com.hjq.base), which is not published: the body of
// BaseAdapter. Its view holders inflate their own layout and bind themselves in onBindView(position).
//
// The app names the holder base both as BaseAdapter<?>.ViewHolder and as plain BaseAdapter.ViewHolder
// (then assigns findViewById(..) to a TextView etc. without a cast). Declared as an inner class of
// this non-generic class, ViewHolder is inherited by BaseAdapter, so the plain form is not a raw type
// and keeps its generic findViewById.
package com.hjq.base;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAdapterCore extends RecyclerView.Adapter<BaseAdapterCore.ViewHolder> {

    private final Context mContext;
    /** The list this adapter is attached to; the parent its holders inflate against. */
    private RecyclerView mRecyclerView;

    BaseAdapterCore(Context context) {
        mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBindView(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // A list without a layout manager gets this adapter's default one.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(generateDefaultLayoutManager(mContext));
        }
    }

    /** The layout manager for a list that has none; a vertical list unless overridden. */
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = null;
    }

    public Context getContext() {
        return mContext;
    }

    public Resources getResources() {
        return mContext.getResources();
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@LayoutRes int id) {
            this(LayoutInflater.from(BaseAdapterCore.this.getContext())
                    .inflate(id, BaseAdapterCore.this.mRecyclerView, false));
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /** Shows the item at position. */
        public abstract void onBindView(int position);

        public <V extends View> V findViewById(@IdRes int id) {
            return itemView.findViewById(id);
        }
    }
}
