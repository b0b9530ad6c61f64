/*
 * Binds layout activity_qi_che_wei_zhang to a RelativeLayout root and three children found by id:
 * a Banner, a MyRectangleIndicator and a RecyclerView. inflate passes the inflated root to bind,
 * which checks the ids in that order and throws a NullPointerException naming the first one
 * missing.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.MyRectangleIndicator;
import com.youth.banner.Banner;

public final class ActivityQiCheWeiZhangBinding implements ViewBinding {
    /**
     * Must be a RelativeLayout; bind casts the passed view after its three lookups succeed.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final MyRectangleIndicator myRectangleIndicator;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityQiCheWeiZhangBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
            @NonNull MyRectangleIndicator myRectangleIndicator,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.banner = banner;
        this.myRectangleIndicator = myRectangleIndicator;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQiCheWeiZhangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQiCheWeiZhangBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the return value is the layout root itself and the parent, if
        // any, only shapes its layout params. The root is attached by hand below when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_qi_che_wei_zhang, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQiCheWeiZhangBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // Example: if banner exists but myRectangleIndicator does not, id holds
            // R.id.myRectangleIndicator at the break, and recyclerView is not searched.
            id = R.id.myRectangleIndicator;
            MyRectangleIndicator myRectangleIndicator = ViewBindings.findChildViewById(rootView, id);
            if (myRectangleIndicator == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ActivityQiCheWeiZhangBinding((RelativeLayout) rootView, banner,
                    myRectangleIndicator, recyclerView);
        }
        // The message carries the full resource name of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
