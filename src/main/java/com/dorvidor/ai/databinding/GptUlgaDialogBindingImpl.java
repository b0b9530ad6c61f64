/*
 * Binds a dialog layout through the data binding runtime. The public constructor calls
 * mapBindings, which fills a six-slot array using the sViewsWithIds table. The private constructor
 * then casts slots 1–5 to their view types for the superclass and keeps slot 0 as the root
 * ConstraintLayout. dirtyFlags tracks pending work: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero. No
 * variables are bound here: setVariable returns true without storing anything, and onFieldChange
 * returns false.
 */
package com.dorvidor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvidor.ai.R;

public class GptUlgaDialogBindingImpl extends GptUlgaDialogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each put maps a view id to its slot in the bindings array, and the casts in the private
        // constructor rely on these slot numbers; for example, the id put at slot 2 becomes the
        // UIText argument.
        sViewsWithIds.put(R.id.b0, 1);
        sViewsWithIds.put(R.id.a, 2);
        sViewsWithIds.put(R.id.D, 3);
        sViewsWithIds.put(R.id.n, 4);
        sViewsWithIds.put(R.id.O, 5);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GptUlgaDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: slot 0 for the root plus the five ids mapped above, so adding a
        // view needs both a larger count and a new put.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GptUlgaDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange never
        // reacting to a change.
        super(bindingComponent, root, 0
            , (com.dorvidor.ai.view.UIText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.dorvidor.ai.round.RoundView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag("skin:buttomsheet_bg:background");

        // The root tag is set before invalidateAll, so the first rebind is requested only once the
        // root is fully set up.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidateAll, hasPendingBindings and executeBindings each take this object's lock
        // before touching dirtyFlags.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            dirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so a binding counts as pending even before the constructor's
     * invalidateAll narrows it to 1.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
}
