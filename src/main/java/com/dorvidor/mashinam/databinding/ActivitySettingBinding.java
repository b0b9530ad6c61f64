/*
 * Binds layout activity_setting to a LinearLayout root and thirteen views found by id, among them
 * a SwitchButton, a ShapeTextView and a ShapeLinearLayout. inflate passes the inflated root to
 * bind, which searches the ids in a fixed order and builds the instance only when all are present.
 * The first missing id stops the search and is thrown as a NullPointerException carrying its
 * resource name.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.suke.widget.SwitchButton;

public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    /**
     * Filled from switch_button. The element must be com.suke.widget.SwitchButton or a subclass,
     * or bind throws ClassCastException.
     */
    @NonNull
    public final SwitchButton switchButton;

    /**
     * textView1 to textView4 hold tv_cache_size, tv_clear_cache, tv_font_size and tv_night_mode;
     * textView5 holds tv_switch_lang and textView6 holds text_view6.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    /**
     * Filled from tv_quit_login, which is looked up between textView4 and textView5.
     */
    @NonNull
    public final ShapeTextView shapeTextView;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    /**
     * Filled from userAccountClearBox, the only camelCase id in this binding.
     */
    @NonNull
    public final ShapeLinearLayout shapeLinearLayout;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    /**
     * Fourteen parameters, with six TextViews and five LinearLayouts among them, so the call in
     * bind must keep this exact order.
     */
    private ActivitySettingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
            @NonNull SwitchButton switchButton, @NonNull TextView textView1,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull ShapeTextView shapeTextView, @NonNull TextView textView5,
            @NonNull TextView textView6, @NonNull ShapeLinearLayout shapeLinearLayout,
            @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4) {
        this.rootView = rootView;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.switchButton = switchButton;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.shapeTextView = shapeTextView;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.shapeLinearLayout = shapeLinearLayout;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
    }

    /**
     * Returns the LinearLayout root with its concrete type.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflater. Attachment happens by hand
        // afterwards, so the root stays the layout's own top view, and it needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its search, so after a break the error code knows which lookup
        // failed.
        missingId: {
            id = R.id.linear_layout1;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.linear_layout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.switch_button;
            SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
            if (switchButton == null) {
                break missingId;
            }

            id = R.id.tv_cache_size;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.tv_clear_cache;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tv_font_size;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tv_night_mode;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.tv_quit_login;
            ShapeTextView shapeTextView = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView == null) {
                break missingId;
            }

            id = R.id.tv_switch_lang;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.text_view6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            // Example: if userAccountClearBox is absent, the first ten lookups pass and id stays
            // at R.id.userAccountClearBox. linear_layout3 and linear_layout4 are never searched.
            id = R.id.userAccountClearBox;
            ShapeLinearLayout shapeLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (shapeLinearLayout == null) {
                break missingId;
            }

            id = R.id.linear_layout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.linear_layout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            // The root cast to LinearLayout is the final check, reached only when all thirteen
            // lookups succeeded.
            return new ActivitySettingBinding((LinearLayout) rootView, linearLayout1, linearLayout2,
                    switchButton, textView1, textView2, textView3, textView4, shapeTextView,
                    textView5, textView6, shapeLinearLayout, linearLayout3, linearLayout4);
        }
        // Converts the id recorded at the break into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
