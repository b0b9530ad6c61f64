/*
 * Binds the widget_player_view layout, giving typed final fields for its thirteen child views
 * (cover card, play button, preview and control images, loading animation, control bar, progress
 * area, message and time texts, title and video view) under a FrameLayout root. Each inflate
 * overload builds the layout and passes the root to bind. Bind resolves the thirteen children in a
 * fixed order and builds the binding only when every lookup succeeds, so no field is null. The
 * first missing child ends the search and is named in the thrown exception.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.PlayButton;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.widget.view.SmartTextView;

public final class WidgetPlayerViewBinding implements ViewBinding {

    /**
     * Root of the player layout; getRoot returns it, and bind fills it by casting the given view
     * to FrameLayout.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final CardView coverCard;

    @NonNull
    public final PlayButton playButton;

    @NonNull
    public final AppCompatImageView controlIcon;

    @NonNull
    public final ShapeImageView previewImage;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final ShapeLinearLayout controlBar;

    @NonNull
    public final ShapeFrameLayout progressContainer;

    @NonNull
    public final AppCompatSeekBar progressSeekBar;

    @NonNull
    public final SmartTextView messageText;

    /**
     * currentTimeText, totalTimeText and titleText share a type, so the constructor maps them to
     * views only by argument position.
     */
    @NonNull
    public final AppCompatTextView currentTimeText;

    @NonNull
    public final AppCompatTextView totalTimeText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final VideoView videoView;

    /**
     * Arguments are stored by position; a caller that swaps two arguments of the same type, such
     * as the three AppCompatTextViews, still compiles but fills the wrong fields.
     */
    private WidgetPlayerViewBinding(@NonNull FrameLayout rootLayout1, @NonNull CardView coverCard,
                                    @NonNull PlayButton playButton, @NonNull AppCompatImageView controlIcon,
                                    @NonNull ShapeImageView previewImage, @NonNull LottieAnimationView loadingAnimation,
                                    @NonNull ShapeLinearLayout controlBar, @NonNull ShapeFrameLayout progressContainer,
                                    @NonNull AppCompatSeekBar progressSeekBar, @NonNull SmartTextView messageText,
                                    @NonNull AppCompatTextView currentTimeText,
                                    @NonNull AppCompatTextView totalTimeText,
                                    @NonNull AppCompatTextView titleText,
                                    @NonNull VideoView videoView) {
        this.rootLayout = rootLayout1;
        this.coverCard = coverCard;
        this.playButton = playButton;
        this.controlIcon = controlIcon;
        this.previewImage = previewImage;
        this.loadingAnimation = loadingAnimation;
        this.controlBar = controlBar;
        this.progressContainer = progressContainer;
        this.progressSeekBar = progressSeekBar;
        this.messageText = messageText;
        this.currentTimeText = currentTimeText;
        this.totalTimeText = totalTimeText;
        this.titleText = titleText;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WidgetPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the view comes back detached, without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False stops the inflater from attaching, so parent only supplies layout parameters;
        // attachToParent true needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.widget_player_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetPlayerViewBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips the return, and id then names the view whose lookup
        // failed, because it is assigned just before each search.
        missingId: {
            id = R.id.cover_card;
            // The search returns null for a missing ID; a view with this ID but another class
            // throws ClassCastException instead.
            CardView coverCard = ViewBindings.findChildViewById(rootView, id);
            if (coverCard == null) {
                break missingId;
            }

            id = R.id.play_button;
            // Found under R.id.play_button and cast to the project's PlayButton, so the layout
            // must use that class for this ID.
            PlayButton playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.control_icon;
            AppCompatImageView controlIcon = ViewBindings.findChildViewById(rootView, id);
            if (controlIcon == null) {
                break missingId;
            }

            id = R.id.preview_image;
            ShapeImageView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }

            id = R.id.loading_animation;
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            id = R.id.control_bar;
            ShapeLinearLayout controlBar = ViewBindings.findChildViewById(rootView, id);
            if (controlBar == null) {
                break missingId;
            }

            id = R.id.progress_container;
            ShapeFrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.progress_seek_bar;
            AppCompatSeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (progressSeekBar == null) {
                break missingId;
            }

            // Lookups run in this order, so an earlier missing view hides any later gaps: if
            // control_bar is missing, nothing from progress_container on is searched.
            id = R.id.message_text;
            SmartTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.current_time_text;
            AppCompatTextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
            if (currentTimeText == null) {
                break missingId;
            }

            id = R.id.total_time_text;
            AppCompatTextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
            if (totalTimeText == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.videoView;
            // This lookup uses the ID R.id.videoView, written in a different style from the
            // others, so the layout entry must match that exact name.
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The argument order must match the constructor parameters one to one; the three
            // AppCompatTextViews near the end can be swapped without a compile error.
            return new WidgetPlayerViewBinding((FrameLayout) rootView, coverCard, playButton,
                    controlIcon, previewImage, loadingAnimation, controlBar, progressContainer,
                    progressSeekBar, messageText, currentTimeText, totalTimeText, titleText,
                    videoView);
        }
        // Example: if the first eight lookups succeed and message_text is missing, id is
        // R.id.message_text and the message gives its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
