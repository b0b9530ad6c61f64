/*
 * Keeps a screen's views in step with two observable values held by a GptFragment: a long parent
 * id and a boolean writing flag. setFragment and invalidateAll set dirty bits and ask for a
 * rebind, and the observables report changes through onFieldChange, which sets bits of their own.
 * executeBindings then takes a snapshot of the bits, reads and re-registers the fragment's
 * observables, and sets view visibility. The back button hides when the parent id is -1, and four
 * views swap visibility with the writing flag. mDirtyFlags is read and cleared only while holding
 * the object's lock.
 */
package com.dorvidor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.ai.BR;
import com.dorvidor.ai.GptFragment;
import com.dorvidor.ai.R;
import com.dorvidor.ai.planet.view.SoulPlanetsView;
import com.dorvidor.ai.round.CircleImageView;
import com.dorvidor.ai.round.RoundFrameLayout;
import com.dorvidor.ai.round.RoundTextView;
import com.dorvidor.ai.view.UIText;
import com.dorvidor.ai.view.UiEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * View fields such as roundFrame, backButton and avatar are inherited from FragmentGptBinding.
 * This class fills them from the bindings array and holds all of the update logic.
 */
public class FragmentGptBindingImpl extends FragmentGptBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 31 of the bindings array that mapBindings builds. Slots 0 to 5
     * are not listed here; mapBindings fills them from the layout's own binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings has nothing to resolve from includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.p0, 6);
        sViewsWithIds.put(R.id.y, 7);
        sViewsWithIds.put(R.id.h, 8);
        sViewsWithIds.put(R.id.i0, 9);
        sViewsWithIds.put(R.id.f, 10);
        sViewsWithIds.put(R.id.s, 11);
        sViewsWithIds.put(R.id.c, 12);
        sViewsWithIds.put(R.id.p, 13);
        sViewsWithIds.put(R.id.V, 14);
        sViewsWithIds.put(R.id.T, 15);
        sViewsWithIds.put(R.id.S, 16);
        sViewsWithIds.put(R.id.r0, 17);
        sViewsWithIds.put(R.id.d0, 18);
        sViewsWithIds.put(R.id.c0, 19);
        sViewsWithIds.put(R.id.e0, 20);
        sViewsWithIds.put(R.id.Q, 21);
        sViewsWithIds.put(R.id.n, 22);
        sViewsWithIds.put(R.id.M, 23);
        sViewsWithIds.put(R.id.q0, 24);
        sViewsWithIds.put(R.id.L, 25);
        sViewsWithIds.put(R.id.K, 26);
        sViewsWithIds.put(R.id.Y, 27);
        sViewsWithIds.put(R.id.X, 28);
        sViewsWithIds.put(R.id.w, 29);
        sViewsWithIds.put(R.id.Z, 30);
        sViewsWithIds.put(R.id.j0, 31);
    }

    /**
     * Dirty bits: 0x1 means the parent id observable changed, 0x2 the writing observable, 0x4 the
     * fragment variable, and 0x8 a full invalidation. The constructor's call to invalidateAll
     * replaces this -1 start value with 0x8.
     */
    public long mDirtyFlags = -1L;

    public FragmentGptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the size of the bindings array, one slot for each index from 0 to 31 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private FragmentGptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: slot 0 holds fragment.currentParentId and
        // slot 1 holds fragment.writing, matching updateRegistration and onFieldChange. Each cast
        // reads a fixed slot, so the slot numbers here must agree with sViewsWithIds and the
        // layout.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[12]
                , (RoundFrameLayout) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[8]
                , (RoundTextView) bindings[5]
                , (LinearLayout) bindings[22]
                , (CircleImageView) bindings[3]
                , (CollapsingToolbarLayout) bindings[13]
                , (CoordinatorLayout) bindings[11]
                , (UiEditText) bindings[29]
                , (FrameLayout) bindings[7]
                , (HorizontalScrollView) bindings[2]
                , (LinearLayout) bindings[25]
                , (AppCompatImageView) bindings[23]
                , (UIText) bindings[26]
                , (RelativeLayout) bindings[21]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[16]
                , (SoulPlanetsView) bindings[15]
                , (RecyclerView) bindings[14]
                , (LinearLayout) bindings[27]
                , (AppCompatImageView) bindings[30]
                , (UIText) bindings[28]
                , (ScrollView) bindings[19]
                , (UIText) bindings[18]
                , (UIText) bindings[20]
                , (UIText) bindings[9]
                , (View) bindings[31]
                , (View) bindings[6]
                , (LinearLayout) bindings[24]
                , (RelativeLayout) bindings[17]
        );
        // mapBindings found these views by their binding tags. These calls replace those tags with
        // each view's final tag value, either a string or null.
        this.roundFrame.setTag("skin:white:background");
        this.backButton.setTag("skin:black:tint");
        this.roundText.setTag(null);
        this.avatar.setTag("skin:btn_up_bg:background");
        this.chipScroller.setTag(null);
        this.constraintRoot.setTag("skin:white:background");
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full pass. Without it, the views keep their layout defaults until a
        // variable or an observable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both the 0xd and the 0xe masks in executeBindings, so the next pass
                // recomputes every view it sets.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one recorded by an observable callback that
            // has not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.self is recognised, and it is routed to setFragment. The value must be a
        // GptFragment or null, or the cast throws ClassCastException. Any other id returns false
        // and changes nothing.
        boolean variableSet = true;
        if (BR.self == variableId) {
            setFragment((GptFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable GptFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // 0x4 alone matches both masks, so a new fragment makes the next pass re-read both
            // observables and reset every bound view.
            mDirtyFlags |= 4L;
        }
        // Tells any listener on this binding that the self variable changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration in executeBindings: 0 for the
        // ObservableLong and 1 for the ObservableBoolean. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onObservableLongChange((ObservableLong) object, fieldId);
            case 1 :
                return onObservableBooleanChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onObservableLongChange(ObservableLong ObservableLong, int fieldId) {
        // Only a whole-object change (BR._all), which is what a set on the observable raises, sets
        // bit 0x1. Returning true lets the framework schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onObservableBooleanChange(ObservableBoolean ObservableBoolean, int fieldId) {
        // Same rule as the long observable, but it sets bit 0x2, so only the writing-driven views
        // are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null fragment leaves both observables null, which unregisters them and falls back to a
        // parent id of 0L and a writing value of false.
        GptFragment fragment = this.fragment;
        ObservableBoolean writing = null;
        boolean writingGet = false;
        int writingVisibility = 0;
        int roundTextVisibility = 0;
        ObservableLong currentParentId = null;
        long currentParentIdValue = 0L;
        boolean isRootParent = false;
        boolean notWriting = false;
        int backButtonVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // Runs when the parent id changed (0x1), the fragment changed (0x4) or everything was
            // invalidated (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (fragment != null) {
                        // read fragment.currentParentId
                        currentParentId = fragment.currentParentId;
                    }
                    // Points slot 0 at the current observable. Passing null drops the listener on
                    // the previous one, and a new object replaces it.
                    updateRegistration(0, currentParentId);


                    // A null observable leaves the value at 0L, which is not -1, so the back
                    // button ends up visible.
                    if (currentParentId != null) {
                        // read fragment.currentParentId.get()
                        currentParentIdValue = currentParentId.get();
                    }


                    // read fragment.currentParentId.get() == -1
                    isRootParent = currentParentIdValue == (-1L);
                if((dirtyFlags & 0xdL) != 0) {
                    if(isRootParent) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read fragment.currentParentId.get() == -1 ? View.GONE : View.VISIBLE
                    backButtonVisibility = ((isRootParent) ? (View.GONE) : (View.VISIBLE));
            }
            // Runs for 0x2, 0x4 or 0x8. For example, writing true gives writingVisibility GONE and
            // roundTextVisibility VISIBLE, while writing false or a null observable gives the
            // reverse.
            if ((dirtyFlags & 0xeL) != 0) {

                if (fragment != null) {
                    // read fragment.writing
                    writing = fragment.writing;
                }
                // Slot 1 registration. As with slot 0, null removes the listener on the earlier
                // observable.
                updateRegistration(1, writing);


                if (writing != null) {
                    // read fragment.writing.get()
                    writingGet = writing.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(writingGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read !fragment.writing.get()
                notWriting = !writingGet;
            if((dirtyFlags & 0xeL) != 0) {
                if(notWriting) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read fragment.writing.get() ? View.GONE : View.VISIBLE
                writingVisibility = ((writingGet) ? (View.GONE) : (View.VISIBLE));
            // read !fragment.writing.get() ? View.GONE : View.VISIBLE
            roundTextVisibility = ((notWriting) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // roundFrame, avatar and chipScroller share one visibility value, and roundText always
        // takes the opposite one.
        if ((dirtyFlags & 0xeL) != 0) {

            this.roundFrame.setVisibility(writingVisibility);
            this.roundText.setVisibility(roundTextVisibility);
            this.avatar.setVisibility(writingVisibility);
            this.chipScroller.setVisibility(writingVisibility);
        }
        // For example, a parent id change alone (0x1) skips the block above and touches only
        // backButton: -1 hides it, and any other value, such as 5, shows it.
        if ((dirtyFlags & 0xdL) != 0) {

            this.backButton.setVisibility(backButtonVisibility);
        }
    }
}
