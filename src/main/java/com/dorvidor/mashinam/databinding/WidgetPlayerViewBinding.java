package com.dorvidor.mashinam.databinding;

import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvidor.mashinam.widget.PlayButton;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.widget.view.SmartTextView;

/**
 * Binding for the player widget. The root is a FrameLayout, and the other thirteen fields are
 * required child views that are never null once built.
 */
public final class WidgetPlayerViewBinding implements ViewBinding {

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

    @NonNull
    public final AppCompatTextView currentTimeText;

    @NonNull
    public final AppCompatTextView totalTimeText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final VideoView videoView;

    /**
     * currentTimeText, totalTimeText and titleText all share type AppCompatTextView. Swapping
     * their arguments compiles but puts times and title in the wrong views.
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

    /**
     * Returns rootLayout, not coverCard or progressContainer, even though those are also
     * containers.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
