package com.dorvidor.mashinam.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

/**
 * Wraps a screen's content and can cover it with a hint: an icon (or a loading animation) above a
 * line of text. The cover is built on the first show() and sits above every child; while it shows
 * it takes all touches, and a tap on it runs the retry listener when there is one.
 */
public class HintLayout extends FrameLayout {

    private LinearLayout mMainLayout;
    private ImageView mImageView;
    private ProgressBar mProgressView;
    /** Made only when a Lottie animation is asked for. */
    private LottieAnimationView mLottieView;
    private TextView mTextView;

    public HintLayout(Context context) {
        super(context);
    }

    public HintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void show() {
        initLayout();
        mMainLayout.setVisibility(VISIBLE);
        mMainLayout.bringToFront();
        if (mLottieView != null && mLottieView.getVisibility() == VISIBLE && !mLottieView.isAnimating()) {
            mLottieView.resumeAnimation();
        }
    }

    public void hide() {
        if (mMainLayout == null) {
            return;
        }
        if (mLottieView != null) {
            mLottieView.cancelAnimation();
        }
        mMainLayout.setVisibility(GONE);
    }

    public boolean isShow() {
        return mMainLayout != null && mMainLayout.getVisibility() == VISIBLE;
    }

    /**
     * Shows drawable in place of any animation.
     */
    public void setIcon(Drawable drawable) {
        initLayout();
        stopAnim();
        mImageView.setImageDrawable(drawable);
        mImageView.setVisibility(drawable != null ? VISIBLE : GONE);
    }

    public void setHint(CharSequence text) {
        initLayout();
        mTextView.setText(text);
        mTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * Plays the Lottie animation in raw resource id in place of the icon; 0 shows a spinner.
     */
    public void setAnim(@RawRes int id) {
        initLayout();
        mImageView.setVisibility(GONE);
        if (id == 0) {
            if (mLottieView != null) {
                mLottieView.cancelAnimation();
                mLottieView.setVisibility(GONE);
            }
            mProgressView.setVisibility(VISIBLE);
            return;
        }
        mProgressView.setVisibility(GONE);
        if (mLottieView == null) {
            mLottieView = new LottieAnimationView(getContext());
            // A resource that fails to load leaves the view empty rather than ending the app.
            mLottieView.setFailureListener(result -> { });
            int size = dp(120);
            mMainLayout.addView(mLottieView, 0, new LinearLayout.LayoutParams(size, size));
        }
        mLottieView.setVisibility(VISIBLE);
        mLottieView.setAnimation(id);
        mLottieView.setRepeatCount(LottieDrawable.INFINITE);
        mLottieView.playAnimation();
    }

    /**
     * Taps on the hint go to listener; null leaves them unanswered (the content stays covered).
     */
    public void setOnRetryListener(@Nullable View.OnClickListener listener) {
        initLayout();
        mMainLayout.setOnClickListener(listener);
        mMainLayout.setClickable(true);
    }

    private void stopAnim() {
        mProgressView.setVisibility(GONE);
        if (mLottieView != null) {
            mLottieView.cancelAnimation();
            mLottieView.setVisibility(GONE);
        }
    }

    private void initLayout() {
        if (mMainLayout != null) {
            return;
        }
        Context context = getContext();
        mMainLayout = new LinearLayout(context);
        mMainLayout.setOrientation(LinearLayout.VERTICAL);
        mMainLayout.setGravity(Gravity.CENTER);
        mMainLayout.setClickable(true);
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            mMainLayout.setBackgroundColor(value.data);
        }

        mImageView = new ImageView(context);
        mMainLayout.addView(mImageView, new LinearLayout.LayoutParams(dp(80), dp(80)));

        mProgressView = new ProgressBar(context);
        mProgressView.setIndeterminate(true);
        mProgressView.setVisibility(GONE);
        mMainLayout.addView(mProgressView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(10);
        mMainLayout.addView(mTextView, textParams);

        mMainLayout.setVisibility(GONE);
        addView(mMainLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
