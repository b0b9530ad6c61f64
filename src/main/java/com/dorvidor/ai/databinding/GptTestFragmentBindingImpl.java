/*
 * Concrete binding for gpt_test_fragment with no variables and no observables. The constructor has
 * mapBindings collect twenty-eight slots by id and passes twenty-seven of them to
 * GptTestFragmentBinding in its parameter order. It keeps the root ConstraintLayout and sets a tag
 * string on it. After that, executeBindings only clears the dirty flag.
 */
package com.dorvidor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.ai.R;
import com.dorvidor.ai.planet.view.SoulPlanetsView;
import com.dorvidor.ai.round.CircleImageView;
import com.dorvidor.ai.round.RoundFrameLayout;
import com.dorvidor.ai.view.UIText;
import com.dorvidor.ai.view.UiEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class GptTestFragmentBindingImpl extends GptTestFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 27, and slot 0 is the root. Slot numbers do not follow the
        // parent's parameter order; for example, slot 1 from R.id.f0 becomes dividerTop.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.f0, 1);
        sViewsWithIds.put(R.id.p0, 2);
        sViewsWithIds.put(R.id.T, 3);
        sViewsWithIds.put(R.id.y, 4);
        sViewsWithIds.put(R.id.h, 5);
        sViewsWithIds.put(R.id.c, 6);
        sViewsWithIds.put(R.id.p, 7);
        sViewsWithIds.put(R.id.G, 8);
        sViewsWithIds.put(R.id.O, 9);
        sViewsWithIds.put(R.id.r0, 10);
        sViewsWithIds.put(R.id.d0, 11);
        sViewsWithIds.put(R.id.c0, 12);
        sViewsWithIds.put(R.id.e0, 13);
        sViewsWithIds.put(R.id.Q, 14);
        sViewsWithIds.put(R.id.D, 15);
        sViewsWithIds.put(R.id.n, 16);
        sViewsWithIds.put(R.id.o, 17);
        sViewsWithIds.put(R.id.d, 18);
        sViewsWithIds.put(R.id.M, 19);
        sViewsWithIds.put(R.id.q0, 20);
        sViewsWithIds.put(R.id.L, 21);
        sViewsWithIds.put(R.id.N, 22);
        sViewsWithIds.put(R.id.Y, 23);
        sViewsWithIds.put(R.id.a0, 24);
        sViewsWithIds.put(R.id.w, 25);
        sViewsWithIds.put(R.id.Z, 26);
        sViewsWithIds.put(R.id.j0, 27);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public GptTestFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root at 0 plus the twenty-seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private GptTestFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The first argument is bindings[6], filled from R.id.c, and it
        // becomes appBar; every later argument likewise picks its slot by number.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[6]
            , (RoundFrameLayout) bindings[18]
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[16]
            , (CircleImageView) bindings[17]
            , (CollapsingToolbarLayout) bindings[7]
            , (UiEditText) bindings[25]
            , (FrameLayout) bindings[4]
            , (HorizontalScrollView) bindings[15]
            , (AppCompatImageView) bindings[8]
            , (LinearLayout) bindings[21]
            , (AppCompatImageView) bindings[19]
            , (UIText) bindings[22]
            , (RecyclerView) bindings[9]
            , (RelativeLayout) bindings[14]
            , (SoulPlanetsView) bindings[3]
            , (LinearLayout) bindings[23]
            , (AppCompatImageView) bindings[26]
            , (UIText) bindings[24]
            , (ScrollView) bindings[12]
            , (UIText) bindings[11]
            , (UIText) bindings[13]
            , (View) bindings[1]
            , (View) bindings[27]
            , (View) bindings[2]
            , (LinearLayout) bindings[20]
            , (RelativeLayout) bindings[10]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Replaces the tag that mapBindings found on the root with this string.
        this.rootLayout.setTag("skin:white:background");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings clears
                // it.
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
        // No variables are defined, so every id returns true and the value is ignored.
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
