/*
 * Builds the code block binding. mapBindings fills a four-slot array with the root at slot 0 and
 * the views listed in sViewsWithIds at slots 1 to 3. The constructor casts each slot to its
 * declared type, passes it to the parent and keeps the root as container. The dirty flag starts
 * set, is cleared by executeBindings and drives hasPendingBindings.
 */
package com.dorvidor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.ai.R;

public class AdapterNodeCodeBlockBindingImpl extends AdapterNodeCodeBlockBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view id to array slot: R.id.t goes to 1, R.id.u to 2 and R.id.h0 to 3. The
        // constructor reads slot 1 as code, 2 as icon and 3 as label, so each of these views must
        // have the matching class or the cast throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.t, 1);
        sViewsWithIds.put(R.id.u, 2);
        sViewsWithIds.put(R.id.h0, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;

    public long mDirtyFlags = -1;

    public AdapterNodeCodeBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must exceed the highest slot in sViewsWithIds, which is 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterNodeCodeBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag the layout put on the root, now that mapBindings has read it.
        this.container.setTag(null);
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables to bind, a rebind only resets the dirty flag.
            mDirtyFlags = 0;
        }
    }
}
