// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter), which no registry serves: the members this app calls, written from its callers.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Adapter over groups: each group is an optional header row, its child rows and an optional
 * footer row, flattened in that order. Subclasses give the counts, layouts and binding; a click
 * on a child row goes to the OnChildClickListener with its group and child position.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    protected Context mContext;
    private OnChildClickListener mOnChildClickListener;

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
    }

    /** Rows of one group: header, children and footer. */
    public int countGroupItem(int groupPosition) {
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition) + (hasFooter(groupPosition) ? 1 : 0);
    }

    /** Rows of count groups starting at start, i.e. the flat position of group start + count when start is 0. */
    public int countGroupRangeItem(int start, int count) {
        int size = 0;
        for (int i = start; i < start + count && i < getGroupCount(); i++) {
            size += countGroupItem(i);
        }
        return size;
    }

    /** TYPE_HEADER, TYPE_FOOTER or TYPE_CHILD for a flat position. */
    public int judgeType(int position) {
        int[] place = locate(position);
        return place == null ? TYPE_CHILD : place[2];
    }

    public void notifyChildChanged(int groupPosition, int childPosition) {
        int position = countGroupRangeItem(0, groupPosition) + (hasHeader(groupPosition) ? 1 : 0) + childPosition;
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return countGroupRangeItem(0, getGroupCount());
    }

    @Override
    public int getItemViewType(int position) {
        return judgeType(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int[] place = locate(position);
        if (place == null) {
            return;
        }
        if (place[2] == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, place[0]);
        } else if (place[2] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, place[0]);
        } else {
            onBindChildViewHolder(holder, place[0], place[1]);
            holder.itemView.setOnClickListener(v -> {
                int[] current = locate(holder.getBindingAdapterPosition());
                if (mOnChildClickListener != null && current != null && current[2] == TYPE_CHILD) {
                    mOnChildClickListener.onChildClick(this, holder, current[0], current[1]);
                }
            });
        }
    }

    /** {group, child, type} of a flat position, or null when it is out of range. */
    private int[] locate(int position) {
        if (position < 0) {
            return null;
        }
        int start = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            int size = countGroupItem(group);
            if (position < start + size) {
                int offset = position - start;
                if (hasHeader(group)) {
                    if (offset == 0) {
                        return new int[]{group, -1, TYPE_HEADER};
                    }
                    offset--;
                }
                if (offset < getChildrenCount(group)) {
                    return new int[]{group, offset, TYPE_CHILD};
                }
                return new int[]{group, -1, TYPE_FOOTER};
            }
            start += size;
        }
        return null;
    }
}
