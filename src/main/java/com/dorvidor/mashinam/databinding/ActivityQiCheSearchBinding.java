/*
 * Looks up the views of layout activity_qi_che_search and keeps them in final fields, so callers
 * reach them without findViewById. Either inflate overload inflates the layout and passes its root
 * to bind. bind searches twelve ids in a fixed order and calls the private constructor only when
 * all of them are found. The first id not found stops the chain and is reported by name in a
 * NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityQiCheSearchBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout only after all twelve lookups succeed, so a layout with
     * another top element fails with ClassCastException rather than with the missing-id message.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final HintLayout hintLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout1;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout2;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout3;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final ShapeTextView shapeTextView;

    /**
     * Field names follow view type and order rather than ids: textView1 to textView3 hold tv_type,
     * tv_type2 and tv_type3, linearLayout holds line_box and shapeTextView holds submit.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    /**
     * Reachable only through bind. Several parameters share a type, so a swapped argument in the
     * call there would still compile and put a view in the wrong field.
     */
    private ActivityQiCheSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
            @NonNull HintLayout hintLayout, @NonNull LinearLayout linearLayout,
            @NonNull ShapeLinearLayout shapeLinearLayout1,
            @NonNull ShapeLinearLayout shapeLinearLayout2,
            @NonNull ShapeLinearLayout shapeLinearLayout3, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ShapeTextView shapeTextView,
            @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = rootView;
        this.editText = editText;
        this.hintLayout = hintLayout;
        this.linearLayout = linearLayout;
        this.shapeLinearLayout1 = shapeLinearLayout1;
        this.shapeLinearLayout2 = shapeLinearLayout2;
        this.shapeLinearLayout3 = shapeLinearLayout3;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.shapeTextView = shapeTextView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * Returns the narrowed LinearLayout type, so callers need no cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater creates no layout params for the root, so its layout_
     * attributes from the XML are not applied.
     */
    @NonNull
    public static ActivityQiCheSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQiCheSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the inflater returns the layout's own
        // root rather than the parent, and bind gets the view it expects; the parent, when given,
        // still supplies layout params.
        View root = inflater.inflate(R.layout.activity_qi_che_search, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQiCheSearchBinding bind(@NonNull View rootView) {
        int id;
        // Every step writes id before its lookup, so a break leaves id at the first view not
        // found. For example, with edit_text present but line_box and submit both absent, the
        // chain stops at line_box and only that name is reported.
        missingId: {
            id = R.id.edit_text;
            // findChildViewById is generic, so a view of another class under edit_text throws
            // ClassCastException at this assignment instead of taking the missing-id path.
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.hl_messge_hint_layout;
            HintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
            if (hintLayout == null) {
                break missingId;
            }

            id = R.id.line_box;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.shape_linear_layout1;
            ShapeLinearLayout shapeLinearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (shapeLinearLayout1 == null) {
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

            id = R.id.qi_che_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.qi_che_srl_refresh;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.submit;
            ShapeTextView shapeTextView = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.tv_type2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tv_type3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            return new ActivityQiCheSearchBinding((LinearLayout) rootView, editText, hintLayout,
                    linearLayout, shapeLinearLayout1, shapeLinearLayout2, shapeLinearLayout3,
                    recyclerView, smartRefreshLayout, shapeTextView, textView1, textView2,
                    textView3);
        }
        // getResourceName gives the full package:type/entry name for the message, and throws
        // Resources.NotFoundException if the int id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
