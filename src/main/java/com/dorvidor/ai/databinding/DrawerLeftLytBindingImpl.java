/*
 * Concrete binding for drawer_left_lyt. mapBindings collects the root and six id-listed views into
 * a seven-slot array. The constructor casts each slot to the type its parent parameter expects,
 * passes them in order, clears the root's binding tag and marks the binding dirty. No variables or
 * observable fields exist, so executeBindings only resets the dirty flag that hasPendingBindings
 * reads.
 */
package com.dorvidor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.ai.R;

public class DrawerLeftLytBindingImpl extends DrawerLeftLytBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers do not follow parameter order. Slot 1 (R.id.f0) becomes divider, 2 (R.id.I)
        // iconImage, 3 (R.id.b) container, 4 (R.id.R) descriptionText, 5 (R.id.C) titleText and 6
        // (R.id.J) recyclerView, while the root at slot 0 becomes panel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.f0, 1);
        sViewsWithIds.put(R.id.I, 2);
        sViewsWithIds.put(R.id.b, 3);
        sViewsWithIds.put(R.id.R, 4);
        sViewsWithIds.put(R.id.C, 5);
        sViewsWithIds.put(R.id.J, 6);
    }

    public long mDirtyFlags = -1;

    public DrawerLeftLytBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus the six ids above, whose largest slot is 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DrawerLeftLytBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.dorvidor.ai.view.UIText) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dorvidor.ai.view.UIText) bindings[4]
            , (android.view.View) bindings[1]
            );
        // panel is the root view, so this removes the root's binding tag after mapBindings has
        // read it.
        this.panel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings; hasPendingBindings stays true until it runs.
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
            // No variables exist: every id is reported as set and ignored.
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
