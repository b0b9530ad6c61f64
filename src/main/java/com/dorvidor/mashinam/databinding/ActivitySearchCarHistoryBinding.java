/*
 * Binds layout activity_search_car_history to final fields: a LinearLayout root and 24 views found
 * by id. These include an AppCompatCheckBox, two IconFontTextViews, a RoundCornerImageView, an
 * EditText and eleven TextViews. inflate inflates the layout and passes the root to bind, which
 * searches the ids one by one in the order the constructor takes them. Only a full pass reaches
 * the constructor; the first missing id becomes a NullPointerException naming it.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * A fixed snapshot of view references; it does not track views added to or removed from the layout
 * afterwards.
 */
public final class ActivitySearchCarHistoryBinding implements ViewBinding {
    /**
     * bind casts the given view to LinearLayout as its last check, after all 24 lookups.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from check_box. The element must be an AppCompatCheckBox or subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final IconFontTextView iconFontTextView1;

    @NonNull
    public final RoundCornerImageView roundCornerImageView;

    /**
     * linearLayout1 to linearLayout4 follow linear_layout1 to linear_layout4, but
     * shapeLinearLayout1 is looked up between the second and third of them.
     */
    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    /**
     * shapeLinearLayout1 to 3 come from shape_linear_layout1 to 3; the second and third are
     * checked right after linearLayout4.
     */
    @NonNull
    public final ShapeLinearLayout shapeLinearLayout1;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout2;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout3;

    /**
     * textView1 to textView4 come from ids spelled textView1 to textView4, while textView5 to
     * textView11 come from text_view5 to text_view11. Both spellings exist as separate ids.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final IconFontTextView iconFontTextView2;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    /**
     * Filled from the id spelled editText.
     */
    @NonNull
    public final EditText editText;

    @NonNull
    public final ShapeTextView shapeTextView;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    /**
     * Twenty-five parameters, eleven of them TextView. A swap among those in bind's final call
     * would compile and misplace views without any error.
     */
    private ActivitySearchCarHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatCheckBox checkBox, @NonNull IconFontTextView iconFontTextView1,
            @NonNull RoundCornerImageView roundCornerImageView,
            @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
            @NonNull ShapeLinearLayout shapeLinearLayout1, @NonNull LinearLayout linearLayout3,
            @NonNull LinearLayout linearLayout4, @NonNull ShapeLinearLayout shapeLinearLayout2,
            @NonNull ShapeLinearLayout shapeLinearLayout3, @NonNull TextView textView1,
            @NonNull IconFontTextView iconFontTextView2, @NonNull TextView textView2,
            @NonNull TextView textView3, @NonNull TextView textView4, @NonNull EditText editText,
            @NonNull ShapeTextView shapeTextView, @NonNull TextView textView5,
            @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
            @NonNull TextView textView9, @NonNull TextView textView10,
            @NonNull TextView textView11) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.iconFontTextView1 = iconFontTextView1;
        this.roundCornerImageView = roundCornerImageView;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.shapeLinearLayout1 = shapeLinearLayout1;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.shapeLinearLayout2 = shapeLinearLayout2;
        this.shapeLinearLayout3 = shapeLinearLayout3;
        this.textView1 = textView1;
        this.iconFontTextView2 = iconFontTextView2;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.editText = editText;
        this.shapeTextView = shapeTextView;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
    }

    /**
     * Narrowed to LinearLayout, so callers use the root directly.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is returned detached and without LayoutParams from any
     * container.
     */
    @NonNull
    public static ActivitySearchCarHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchCarHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the view handed to bind is the layout root; the parent,
        // if given, is used to build that root's layout params.
        View root = inflater.inflate(R.layout.activity_search_car_history, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchCarHistoryBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each search, so on a break it names the first view not found.
        missingId: {
            id = R.id.check_box;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.icon_font_text_view1;
            IconFontTextView iconFontTextView1 = ViewBindings.findChildViewById(rootView, id);
            if (iconFontTextView1 == null) {
                break missingId;
            }

            // RoundCornerImageView is a project widget; the element under round_corner_image_view
            // must be of that class or a subclass.
            id = R.id.round_corner_image_view;
            RoundCornerImageView roundCornerImageView = ViewBindings.findChildViewById(rootView, id);
            if (roundCornerImageView == null) {
                break missingId;
            }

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

            id = R.id.shape_linear_layout1;
            ShapeLinearLayout shapeLinearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (shapeLinearLayout1 == null) {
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

            id = R.id.shape_linear_layout2;
            ShapeLinearLayout shapeLinearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (shapeLinearLayout2 == null) {
                break missingId;
            }

            id = R.id.shape_linear_layout3;
            ShapeLinearLayout shapeLinearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (shapeLinearLayout3 == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            // iconFontTextView2 is checked between textView1 and textView2 in the lookup order.
            id = R.id.icon_font_text_view2;
            IconFontTextView iconFontTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (iconFontTextView2 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            // Example: if editText and text_view9 are both missing, the first 15 lookups pass and
            // this 16th one breaks. text_view9 is never reached, so only editText is reported.
            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            // shapeTextView comes from shape_text_view, which has no number.
            id = R.id.shape_text_view;
            ShapeTextView shapeTextView = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView == null) {
                break missingId;
            }

            id = R.id.text_view5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.text_view6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.text_view7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.text_view8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.text_view9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.text_view10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            // text_view11 is the last of the 24 lookups.
            id = R.id.text_view11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            // The root is cast here, so a wrong root type is only seen once every child has been
            // found.
            return new ActivitySearchCarHistoryBinding((LinearLayout) rootView, checkBox,
                    iconFontTextView1, roundCornerImageView, linearLayout1, linearLayout2,
                    shapeLinearLayout1, linearLayout3, linearLayout4, shapeLinearLayout2,
                    shapeLinearLayout3, textView1, iconFontTextView2, textView2, textView3,
                    textView4, editText, shapeTextView, textView5, textView6, textView7, textView8,
                    textView9, textView10, textView11);
        }
        // Resolves the stored id to its package:type/entry name; an id the resources do not know
        // makes this call throw NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception text is the fixed prefix plus that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
