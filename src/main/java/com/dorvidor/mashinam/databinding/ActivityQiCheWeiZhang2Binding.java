/*
 * Binds layout activity_qi_che_wei_zhang2 to final fields: a RelativeLayout root, four
 * ShapeLinearLayouts, a RecyclerView and five TextViews. inflate hands the inflated root to bind,
 * which looks up ten ids in field order and builds the instance only when all are present. The
 * first missing id is reported by its resource name in a NullPointerException, and nothing after
 * it is checked.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Holds references only, so calling bind twice on the same root gives two instances pointing at
 * the same views.
 */
public final class ActivityQiCheWeiZhang2Binding implements ViewBinding {
    /**
     * Cast from the view passed to bind once all ten lookups pass, so that view must be a
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout1;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout2;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout3;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout4;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    /**
     * textView1 to textView4 come from ids spelled textView1 to textView4, but textView5 comes
     * from text_view5. The two spellings are separate ids, so renaming either to match the other
     * requires changing bind.
     */
    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    /**
     * Argument order must match the constructor call in bind, since the type checker cannot tell
     * the five TextView parameters apart.
     */
    private ActivityQiCheWeiZhang2Binding(@NonNull RelativeLayout rootView,
            @NonNull ShapeLinearLayout shapeLinearLayout1,
            @NonNull ShapeLinearLayout shapeLinearLayout2,
            @NonNull ShapeLinearLayout shapeLinearLayout3,
            @NonNull ShapeLinearLayout shapeLinearLayout4, @NonNull RecyclerView recyclerView,
            @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = rootView;
        this.shapeLinearLayout1 = shapeLinearLayout1;
        this.shapeLinearLayout2 = shapeLinearLayout2;
        this.shapeLinearLayout3 = shapeLinearLayout3;
        this.shapeLinearLayout4 = shapeLinearLayout4;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQiCheWeiZhang2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQiCheWeiZhang2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The layout root is added by hand afterwards, so
        // the value bound is that root and never the parent.
        View root = inflater.inflate(R.layout.activity_qi_che_wei_zhang2, parent, false);
        // A true attachToParent assumes parent is non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQiCheWeiZhang2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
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

            id = R.id.shape_linear_layout4;
            ShapeLinearLayout shapeLinearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (shapeLinearLayout4 == null) {
                break missingId;
            }

            // Example: with recyclerView missing, the four shape layouts are found, and id is left
            // at R.id.recyclerView when the block breaks. The five text views are never searched.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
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

            id = R.id.text_view5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            return new ActivityQiCheWeiZhang2Binding((RelativeLayout) rootView, shapeLinearLayout1,
                    shapeLinearLayout2, shapeLinearLayout3, shapeLinearLayout4, recyclerView,
                    textView1, textView2, textView3, textView4, textView5);
        }
        // Runs only after a break; it converts the stored id to its full resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
