/*
 * Concrete binding for the user detail layout. Its constructor collects the tree's views into an
 * index-based array through mapBindings and passes them, cast to their types, to the superclass.
 * dirtyFlags records pending work under the instance lock: invalidateAll marks it dirty and
 * requests a rebind, and executeBindings clears it. With a local field count of 0 and no
 * expressions to apply, a rebind only resets the flag.
 */
package com.dorvidor.mashinam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityUserDetailBindingImpl extends ActivityUserDetailBinding {

    // includes
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    // views
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    /**
     * Starts with all bits set and is narrowed to 0x1 by invalidateAll in the constructor; zero
     * means nothing is pending.
     */
    public long dirtyFlags = -1L;

    // Maps each view id to its index in the bindings array.
    static {
        // Index 0 is absent from this map, yet the constructor still reads bindings[0], as
        // hintLayout.
        viewIdIndexes.put(2131361910, 1);
        viewIdIndexes.put(2131362425, 2);
        viewIdIndexes.put(2131362227, 3);
        viewIdIndexes.put(2131362570, 4);
        viewIdIndexes.put(2131361974, 5);
        viewIdIndexes.put(2131362258, 6);
        viewIdIndexes.put(2131362885, 7);
        viewIdIndexes.put(2131362269, 8);
        viewIdIndexes.put(2131363642, 9);
        viewIdIndexes.put(2131363670, 10);
        viewIdIndexes.put(2131362702, 11);
        viewIdIndexes.put(2131363640, 12);
        viewIdIndexes.put(2131363528, 13);
        viewIdIndexes.put(2131363637, 14);
        viewIdIndexes.put(2131363529, 15);
        viewIdIndexes.put(2131363638, 16);
        viewIdIndexes.put(2131362705, 17);
        viewIdIndexes.put(2131363691, 18);
        viewIdIndexes.put(2131362464, 19);
        viewIdIndexes.put(2131363584, 20);
        viewIdIndexes.put(2131362720, 21);
        viewIdIndexes.put(2131363126, 22);
        viewIdIndexes.put(2131362722, 23);
        viewIdIndexes.put(2131362819, 24);
    }

    public ActivityUserDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 25 slots, indexes 0 through 24, one per view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedLayouts, viewIdIndexes));
    }

    private ActivityUserDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field type, and a view at the wrong index would throw
        // ClassCastException here; the third argument, 0, is the local field count.
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1], (com.hjq.shape.layout.ShapeLinearLayout) bindings[5], (android.widget.LinearLayout) bindings[3], (com.dorvidor.mashinam.widget.HintLayout) bindings[0], (com.dorvidor.mashinam.widget.IconFontTextView) bindings[6], (com.dorvidor.mashinam.widget.IconFontTextView) bindings[8], (com.dorvidor.mashinam.widget.XCollapsingToolbarLayout) bindings[2], (android.widget.ImageView) bindings[19], (com.hjq.shape.layout.ShapeLinearLayout) bindings[4], (android.widget.LinearLayout) bindings[11], (android.widget.LinearLayout) bindings[17]
                , (com.google.android.material.tabs.TabLayout) bindings[21], (android.widget.RelativeLayout) bindings[23], (com.dorvidor.mashinam.widget.IconFontTextView) bindings[24], (android.widget.TextView) bindings[7], (androidx.viewpager2.widget.ViewPager2) bindings[22], (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[15], (androidx.appcompat.widget.Toolbar) bindings[20], (com.dorvidor.mashinam.widget.NumberTextView) bindings[14], (com.dorvidor.mashinam.widget.NumberTextView) bindings[16], (com.dorvidor.mashinam.widget.NumberTextView) bindings[12], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (com.dorvidor.mashinam.widget.NumberTextView) bindings[18]);
        // Clears hintLayout's plain tag; setRootTag then attaches this binding to the root view.
        this.hintLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is read and written only inside synchronized(this), so calls from different
        // threads see a consistent value.
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means invalidateAll ran since the last executeBindings.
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
        // Returns false, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to zero ends the pending state that hasPendingBindings reports; there are
            // no expressions to apply.
            this.dirtyFlags = 0;
        }
    }
}
