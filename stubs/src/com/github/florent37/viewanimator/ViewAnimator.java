// Stand-in for ViewAnimator (com.github.florent37.viewanimator), which no registry serves: the members this app calls, written from its callers.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * Runs the animations an AnimationBuilder collected, together, with one duration, delay,
 * interpolator and repeat setting; onStart/onStop listeners are told when the set starts and ends.
 */
public class ViewAnimator {
    /**
     * Holds a single builder, so every animation of a ViewAnimator plays together in one set. The
     * library can also chain further builders with thenAnimate or andAnimate, which this stub does
     * not reproduce.
     */
    private AnimationBuilder animationBuilder;
    private AnimatorSet animatorSet;
    private long duration = 3000;
    private long startDelay = 0;
    private Interpolator interpolator;
    private int repeatCount = 0;
    private int repeatMode = ValueAnimator.RESTART;
    private AnimationListener.Start startListener;
    private AnimationListener.Stop stopListener;

    public static AnimationBuilder animate(View... views) {
        ViewAnimator viewAnimator = new ViewAnimator();
        viewAnimator.animationBuilder = new AnimationBuilder(viewAnimator, views);
        return viewAnimator.animationBuilder;
    }

    void duration(long duration) {
        this.duration = duration;
    }

    void startDelay(long startDelay) {
        this.startDelay = startDelay;
    }

    void interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    void repeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    void repeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    void onStart(AnimationListener.Start startListener) {
        this.startListener = startListener;
    }

    void onStop(AnimationListener.Stop stopListener) {
        this.stopListener = stopListener;
    }

    void start() {
        for (Animator animator : animationBuilder.animatorList) {
            if (animator instanceof ValueAnimator) {
                ((ValueAnimator) animator).setRepeatCount(repeatCount);
                ((ValueAnimator) animator).setRepeatMode(repeatMode);
            }
        }
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animationBuilder.animatorList);
        animatorSet.setDuration(duration);
        animatorSet.setStartDelay(startDelay);
        if (interpolator != null) {
            animatorSet.setInterpolator(interpolator);
        }
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (startListener != null) {
                    startListener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) {
                    stopListener.onStop();
                }
            }
        });
        animatorSet.start();
    }

    public void cancel() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }
}
