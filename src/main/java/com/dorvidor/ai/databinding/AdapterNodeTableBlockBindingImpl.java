/*
 * Concrete binding for adapter_node_table_block. mapBindings puts the root at slot 0 and the view
 * with id R.id.g0 at slot 1. The constructor passes slot 1 up as the table, keeps slot 0 as
 * scroller, then marks the binding dirty. With no variables, executeBindings only clears the dirty
 * flag, and hasPendingBindings is true until it has run.
 */
package com.dorvidor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.ai.R;

public class AdapterNodeTableBlockBindingImpl extends AdapterNodeTableBlockBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is cast to TableLayout, so the view with this id must be one or construction
        // throws ClassCastException.
        sViewsWithIds.put(R.id.g0, 1);
    }
    // views
    @NonNull
    public final android.widget.HorizontalScrollView scroller;

    public long mDirtyFlags = -1;

    public AdapterNodeTableBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root and 1 for the single entry in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AdapterNodeTableBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TableLayout) bindings[1]
            );
        this.scroller = (android.widget.HorizontalScrollView) bindings[0];
        // Removes the binding tag left on the root after mapBindings has consumed it.
        this.scroller.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings rather than running it at once; until then
        // hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every id is reported as set and ignored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
