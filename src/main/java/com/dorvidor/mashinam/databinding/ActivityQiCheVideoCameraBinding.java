package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.shehuan.niv.NiceImageView;

import me.shouheng.icamera.CameraView;

/**
 * Holds final references to a layout that carries both a CameraView and a VideoView, plus four
 * NiceImageViews, a ProgressBar and many ShapeTextView buttons and rows under a LinearLayout root.
 */
public final class ActivityQiCheVideoCameraBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ShapeImageView shapeImageView;

    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final NiceImageView niceImageView1;

    @NonNull
    public final NiceImageView niceImageView2;

    @NonNull
    public final NiceImageView niceImageView3;

    @NonNull
    public final NiceImageView niceImageView4;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ShapeTextView shapeTextView1;

    @NonNull
    public final ShapeTextView shapeTextView2;

    @NonNull
    public final ShapeTextView shapeTextView3;

    @NonNull
    public final ShapeTextView shapeTextView4;

    @NonNull
    public final IconFontTextView iconFontTextView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final ShapeTextView shapeTextView5;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout1;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout2;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout3;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout4;

    @NonNull
    public final ShapeTextView shapeTextView6;

    @NonNull
    public final ShapeTextView shapeTextView7;

    @NonNull
    public final ShapeTextView shapeTextView8;

    @NonNull
    public final ShapeTextView shapeTextView9;

    @NonNull
    public final ShapeTextView shapeTextView10;

    @NonNull
    public final ShapeTextView shapeTextView11;

    @NonNull
    public final ShapeTextView shapeTextView12;

    @NonNull
    public final ShapeTextView shapeTextView13;

    @NonNull
    public final ShapeTextView shapeTextView14;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final RelativeLayout relativeLayout3;

    @NonNull
    public final RelativeLayout relativeLayout4;

    @NonNull
    public final RelativeLayout relativeLayout5;

    @NonNull
    public final VideoView videoView;

    /**
     * Argument order must match this list exactly. There are fourteen ShapeTextView, five
     * RelativeLayout, four ShapeLinearLayout and four NiceImageView parameters, and a swapped pair
     * of the same type compiles without error. The numbering does not follow the order either:
     * textView1 and shapeTextView5 sit between iconFontTextView and the linear layouts.
     */
    private ActivityQiCheVideoCameraBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeImageView shapeImageView, @NonNull CameraView cameraView,
            @NonNull NiceImageView niceImageView1, @NonNull NiceImageView niceImageView2,
            @NonNull NiceImageView niceImageView3, @NonNull NiceImageView niceImageView4,
            @NonNull ProgressBar progressBar, @NonNull ShapeTextView shapeTextView1,
            @NonNull ShapeTextView shapeTextView2, @NonNull ShapeTextView shapeTextView3,
            @NonNull ShapeTextView shapeTextView4, @NonNull IconFontTextView iconFontTextView,
            @NonNull TextView textView1, @NonNull ShapeTextView shapeTextView5,
            @NonNull ShapeLinearLayout shapeLinearLayout1,
            @NonNull ShapeLinearLayout shapeLinearLayout2,
            @NonNull ShapeLinearLayout shapeLinearLayout3,
            @NonNull ShapeLinearLayout shapeLinearLayout4, @NonNull ShapeTextView shapeTextView6,
            @NonNull ShapeTextView shapeTextView7, @NonNull ShapeTextView shapeTextView8,
            @NonNull ShapeTextView shapeTextView9, @NonNull ShapeTextView shapeTextView10,
            @NonNull ShapeTextView shapeTextView11, @NonNull ShapeTextView shapeTextView12,
            @NonNull ShapeTextView shapeTextView13, @NonNull ShapeTextView shapeTextView14,
            @NonNull TextView textView2, @NonNull RelativeLayout relativeLayout1,
            @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3,
            @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayout5,
            @NonNull VideoView videoView) {
        // Arguments are stored without null checks, since @NonNull is an annotation and not a
        // runtime test.
        this.rootView = rootView;
        this.shapeImageView = shapeImageView;
        // Only a reference is kept: nothing in this class opens the camera or loads a video, so
        // starting and releasing cameraView and videoView is left to the code holding the binding.
        this.cameraView = cameraView;
        this.niceImageView1 = niceImageView1;
        this.niceImageView2 = niceImageView2;
        this.niceImageView3 = niceImageView3;
        this.niceImageView4 = niceImageView4;
        this.progressBar = progressBar;
        this.shapeTextView1 = shapeTextView1;
        this.shapeTextView2 = shapeTextView2;
        this.shapeTextView3 = shapeTextView3;
        this.shapeTextView4 = shapeTextView4;
        this.iconFontTextView = iconFontTextView;
        this.textView1 = textView1;
        this.shapeTextView5 = shapeTextView5;
        this.shapeLinearLayout1 = shapeLinearLayout1;
        this.shapeLinearLayout2 = shapeLinearLayout2;
        this.shapeLinearLayout3 = shapeLinearLayout3;
        this.shapeLinearLayout4 = shapeLinearLayout4;
        this.shapeTextView6 = shapeTextView6;
        this.shapeTextView7 = shapeTextView7;
        this.shapeTextView8 = shapeTextView8;
        this.shapeTextView9 = shapeTextView9;
        this.shapeTextView10 = shapeTextView10;
        this.shapeTextView11 = shapeTextView11;
        this.shapeTextView12 = shapeTextView12;
        this.shapeTextView13 = shapeTextView13;
        this.shapeTextView14 = shapeTextView14;
        this.textView2 = textView2;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.videoView = videoView;
    }

    /**
     * Narrows the return type to LinearLayout, matching the rootView field; changing the root's
     * type means changing both.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
