/*
 * Holds typed references to the 34 views that layout activity_qi_che_video_camera exposes by id,
 * plus its LinearLayout root. Callers get an instance from inflate, which inflates the layout and
 * forwards the root to bind, or they call bind on a view they already inflated. bind runs the
 * lookups one after another and builds the instance only when none returns null; the first failure
 * ends the chain and becomes a NullPointerException naming that id. Once built, the instance does
 * no further lookups, and every field keeps the view found at bind time.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.shehuan.niv.NiceImageView;

import me.shouheng.icamera.CameraView;

/**
 * Immutable after construction: every field is public final and set exactly once by the private
 * constructor, so a view swapped into the layout later is not reflected here.
 */
public final class ActivityQiCheVideoCameraBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout after all 34 lookups succeed; because the cast
     * comes last, a missing child is reported before a wrong root type.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ShapeImageView shapeImageView;

    /**
     * Filled from camera_view, the second lookup. The element under that id must be
     * me.shouheng.icamera.CameraView or a subclass, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final CameraView cameraView;

    /**
     * niceImageView1 to niceImageView4 come from nice_image_view1 to nice_image_view4 in that
     * order, which are positions three to six in bind.
     */
    @NonNull
    public final NiceImageView niceImageView1;

    @NonNull
    public final NiceImageView niceImageView2;

    @NonNull
    public final NiceImageView niceImageView3;

    @NonNull
    public final NiceImageView niceImageView4;

    /**
     * Filled from progressBar, the seventh lookup, whose id matches the field name exactly.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * shapeTextView1 to shapeTextView14 match shape_text_view1 to shape_text_view14 by number, but
     * they are not looked up as one run: shapeTextView5 follows icon_font_text_view and textView1,
     * and shapeTextView6 to 14 follow the four shape linear layouts.
     */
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

    /**
     * textView1 and textView2 come from ids spelled textView1 and textView2, unlike the snake_case
     * ids around them, so renaming either id in the layout means changing its R.id reference in
     * bind too.
     */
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

    /**
     * relativeLayout1 to relativeLayout5 come from relative_layout1 to relative_layout5, which are
     * lookups 29 to 33 of 34.
     */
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

    /**
     * Filled by the last lookup, videoView, so it is checked only after every other view has been
     * found.
     */
    @NonNull
    public final VideoView videoView;

    /**
     * Thirty-five parameters, fourteen of them ShapeTextView. The call at the end of bind must
     * pass them in exactly this order, because swapping two of the same type would compile and put
     * each view in the other's field.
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
        this.rootView = rootView;
        this.shapeImageView = shapeImageView;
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
     * Covariant override of ViewBinding.getRoot, returning the LinearLayout root without a cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates standalone. Without a parent the inflater builds no LayoutParams for the root, so
     * the caller must add it to a container itself.
     */
    @NonNull
    public static ActivityQiCheVideoCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQiCheVideoCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only. attachToRoot false keeps the return value
        // at the layout root, whereas inflate with true would return the parent, and bind would
        // then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_qi_che_video_camera, parent, false);
        // Attaching by hand requires parent to be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQiCheVideoCameraBinding bind(@NonNull View rootView) {
        // Java's definite-assignment rule accepts the use of id after the block, because every
        // break follows an assignment to it.
        int id;
        // Labelled block: each break jumps straight to the error code below, with id still holding
        // the value set just before the failed lookup. A full pass returns from inside the block,
        // so the code after it runs only on failure.
        missingId: {
            // shape_image_view is looked up first, so when it is missing the message names it,
            // whatever else is absent.
            id = R.id.shape_image_view;
            ShapeImageView shapeImageView = ViewBindings.findChildViewById(rootView, id);
            if (shapeImageView == null) {
                break missingId;
            }

            id = R.id.camera_view;
            CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
            if (cameraView == null) {
                break missingId;
            }

            id = R.id.nice_image_view1;
            NiceImageView niceImageView1 = ViewBindings.findChildViewById(rootView, id);
            if (niceImageView1 == null) {
                break missingId;
            }

            id = R.id.nice_image_view2;
            NiceImageView niceImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (niceImageView2 == null) {
                break missingId;
            }

            id = R.id.nice_image_view3;
            NiceImageView niceImageView3 = ViewBindings.findChildViewById(rootView, id);
            if (niceImageView3 == null) {
                break missingId;
            }

            id = R.id.nice_image_view4;
            NiceImageView niceImageView4 = ViewBindings.findChildViewById(rootView, id);
            if (niceImageView4 == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.shape_text_view1;
            ShapeTextView shapeTextView1 = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView1 == null) {
                break missingId;
            }

            id = R.id.shape_text_view2;
            ShapeTextView shapeTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView2 == null) {
                break missingId;
            }

            id = R.id.shape_text_view3;
            ShapeTextView shapeTextView3 = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView3 == null) {
                break missingId;
            }

            id = R.id.shape_text_view4;
            ShapeTextView shapeTextView4 = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView4 == null) {
                break missingId;
            }

            // iconFontTextView comes from icon_font_text_view and uses a project widget class; the
            // layout element must be that class or a subclass.
            id = R.id.icon_font_text_view;
            IconFontTextView iconFontTextView = ViewBindings.findChildViewById(rootView, id);
            if (iconFontTextView == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.shape_text_view5;
            ShapeTextView shapeTextView5 = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView5 == null) {
                break missingId;
            }

            // The four shape linear layouts sit between shapeTextView5 and shapeTextView6 in the
            // lookup order, as lookups 15 to 18.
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

            id = R.id.shape_text_view6;
            ShapeTextView shapeTextView6 = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView6 == null) {
                break missingId;
            }

            id = R.id.shape_text_view7;
            ShapeTextView shapeTextView7 = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView7 == null) {
                break missingId;
            }

            id = R.id.shape_text_view8;
            ShapeTextView shapeTextView8 = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView8 == null) {
                break missingId;
            }

            id = R.id.shape_text_view9;
            ShapeTextView shapeTextView9 = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView9 == null) {
                break missingId;
            }

            id = R.id.shape_text_view10;
            ShapeTextView shapeTextView10 = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView10 == null) {
                break missingId;
            }

            id = R.id.shape_text_view11;
            ShapeTextView shapeTextView11 = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView11 == null) {
                break missingId;
            }

            id = R.id.shape_text_view12;
            ShapeTextView shapeTextView12 = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView12 == null) {
                break missingId;
            }

            id = R.id.shape_text_view13;
            ShapeTextView shapeTextView13 = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView13 == null) {
                break missingId;
            }

            id = R.id.shape_text_view14;
            ShapeTextView shapeTextView14 = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView14 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.relative_layout1;
            RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout1 == null) {
                break missingId;
            }

            id = R.id.relative_layout2;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            // Example: if relative_layout3 is absent, the first 30 lookups succeed and this 31st
            // one breaks. relative_layout4, relative_layout5 and videoView are never tried, so
            // another missing view among them stays hidden until relative_layout3 is restored.
            id = R.id.relative_layout3;
            RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout3 == null) {
                break missingId;
            }

            id = R.id.relative_layout4;
            RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout4 == null) {
                break missingId;
            }

            id = R.id.relative_layout5;
            RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout5 == null) {
                break missingId;
            }

            id = R.id.videoView;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Reached only when all 34 lookups found a view; the root cast here is the last check
            // bind makes.
            return new ActivityQiCheVideoCameraBinding((LinearLayout) rootView, shapeImageView,
                    cameraView, niceImageView1, niceImageView2, niceImageView3, niceImageView4,
                    progressBar, shapeTextView1, shapeTextView2, shapeTextView3, shapeTextView4,
                    iconFontTextView, textView1, shapeTextView5, shapeLinearLayout1,
                    shapeLinearLayout2, shapeLinearLayout3, shapeLinearLayout4, shapeTextView6,
                    shapeTextView7, shapeTextView8, shapeTextView9, shapeTextView10,
                    shapeTextView11, shapeTextView12, shapeTextView13, shapeTextView14, textView2,
                    relativeLayout1, relativeLayout2, relativeLayout3, relativeLayout4,
                    relativeLayout5, videoView);
        }
        // Resolves the failing int id to its package:type/entry name, so the message points at the
        // layout id, for example ending in id/relative_layout3 in the case above. An id the
        // resources do not know makes getResourceName throw NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name; callers see a
        // NullPointerException, not a dedicated exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
