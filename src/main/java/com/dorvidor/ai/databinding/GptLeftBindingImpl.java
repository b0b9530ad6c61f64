/*
 * Concrete binding for gpt_left with no variables and no observables. The constructor has
 * mapBindings fill seventeen slots, hands sixteen views to GptLeftBinding and keeps the root
 * ConstraintLayout. executeBindings only clears the dirty flag, because there is nothing to
 * update.
 */
package com.dorvidor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.ai.R;
import com.dorvidor.ai.round.CircleImageView;
import com.dorvidor.ai.view.UIText;

public class GptLeftBindingImpl extends GptLeftBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 1 to 16. Slot 0 is the root view that mapBindings places itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.A, 1);
        sViewsWithIds.put(R.id.z, 2);
        sViewsWithIds.put(R.id.B, 3);
        sViewsWithIds.put(R.id.e, 4);
        sViewsWithIds.put(R.id.v, 5);
        sViewsWithIds.put(R.id.u, 6);
        sViewsWithIds.put(R.id.j, 7);
        sViewsWithIds.put(R.id.l0, 8);
        sViewsWithIds.put(R.id.U, 9);
        sViewsWithIds.put(R.id.F, 10);
        sViewsWithIds.put(R.id.l, 11);
        sViewsWithIds.put(R.id.m0, 12);
        sViewsWithIds.put(R.id.k, 13);
        sViewsWithIds.put(R.id.n0, 14);
        sViewsWithIds.put(R.id.i, 15);
        sViewsWithIds.put(R.id.g, 16);
    }
    /**
     * Kept here because GptLeftBinding declares no field for the root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public GptLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GptLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (Group) bindings[16]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[11]
            , (AppCompatImageView) bindings[6]
            , (UIText) bindings[5]
            , (LinearLayout) bindings[2]
            , (CircleImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (AppCompatImageView) bindings[10]
            , (ProgressBar) bindings[9]
            , (UIText) bindings[12]
            , (UIText) bindings[8]
            , (UIText) bindings[14]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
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
        // No variables are defined, so every id is answered with true and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
