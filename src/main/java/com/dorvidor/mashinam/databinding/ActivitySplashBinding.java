/*
 * Binds layout activity_splash to a HintLayout root and three children: an ImageView, a TextView
 * and a MyCircleProgress. bind casts the root before any lookup, then searches iv_img,
 * tv_copyright and my_circle_progress, and builds the instance only when all three are found.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.MyCircleProgress;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final HintLayout rootView;

    /**
     * The same object as rootView, obtained by casting the root itself rather than by an id
     * lookup.
     */
    @NonNull
    public final HintLayout hintLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final MyCircleProgress myCircleProgress;

    private ActivitySplashBinding(@NonNull HintLayout rootView, @NonNull HintLayout hintLayout,
            @NonNull ImageView imageView, @NonNull TextView textView,
            @NonNull MyCircleProgress myCircleProgress) {
        this.rootView = rootView;
        this.hintLayout = hintLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.myCircleProgress = myCircleProgress;
    }

    @NonNull
    @Override
    public HintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a HintLayout throws
            // ClassCastException even if children are also missing. id is still unassigned here,
            // which is allowed because no break comes before the first assignment.
            HintLayout hintLayout = (HintLayout) rootView;

            id = R.id.iv_img;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Example: with iv_img present and tv_copyright missing, id holds R.id.tv_copyright at
            // the break, and my_circle_progress is not searched.
            id = R.id.tv_copyright;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.my_circle_progress;
            MyCircleProgress myCircleProgress = ViewBindings.findChildViewById(rootView, id);
            if (myCircleProgress == null) {
                break missingId;
            }

            return new ActivitySplashBinding((HintLayout) rootView, hintLayout, imageView, textView,
                    myCircleProgress);
        }
        // Only reached after a break; the message carries the full resource name of the missing
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
