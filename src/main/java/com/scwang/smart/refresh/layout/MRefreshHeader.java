/*
 * Supplies a pull-to-refresh header whose only visible part is one centred TextView showing text
 * for the current refresh stage, each string fetched through LangManager.getString. The refresh
 * layout reports stage changes through onStateChanged and the outcome through onFinish, and both
 * only rewrite that text. The drag, colour, animator and horizontal-drag callbacks have empty
 * bodies, so the header never redraws itself in response to motion.
 */
package com.scwang.smart.refresh.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * The app's pull-to-refresh header (layout refresh_header): a line of text that follows the
 * refresh state. It moves down with the content.
 */
@SuppressLint("ViewConstructor")
public class MRefreshHeader extends FrameLayout implements RefreshHeader {

    /**
     * The single label every callback writes to; it is looked up once after inflation and never
     * replaced.
     */
    private final TextView mTitleView;

    public MRefreshHeader(Context context) {
        super(context);
        // Passing true attaches the inflated layout to this FrameLayout, so tvTitle can be found
        // on the header itself in the next line.
        LayoutInflater.from(context).inflate(R.layout.refresh_header, this, true);
        mTitleView = findViewById(R.id.tvTitle);
        mTitleView.setGravity(Gravity.CENTER);
        // Converts 16dp to pixels for the top and bottom padding; at a density of 2.0 this gives
        // 32px, and the cast truncates any fraction.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        mTitleView.setPadding(0, padding, 0, padding);
        // Sets the pulling text before any state change arrives, so the header reads correctly on
        // its first drag.
        mTitleView.setText(LangManager.getString(R.string.refresh_header_pulling));
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Groups states that share a text: idle and pulling show the pulling prompt, and released
        // and refreshing both show the refreshing text.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleView.setText(LangManager.getString(R.string.refresh_header_pulling));
                break;
            case ReleaseToRefresh:
                mTitleView.setText(LangManager.getString(R.string.refresh_header_release));
                break;
            case RefreshReleased:
            case Refreshing:
                mTitleView.setText(LangManager.getString(R.string.refresh_header_refreshing));
                break;
            // Any other state leaves the current text alone, so the finish or failed message
            // written by onFinish stays until the next pull.
            default:
                break;
        }
    }

    /** The result stays on screen for half a second before the header closes. */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        mTitleView.setText(LangManager.getString(success ? R.string.refresh_header_finish : R.string.refresh_header_failed));
        return 500;
    }

    @NonNull
    @Override
    public View getView() {
        // The header is its own view, so the layout adds this FrameLayout directly.
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    /**
     * Colour hints from the refresh layout are ignored, so the header keeps its layout's own
     * colours.
     */
    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    /**
     * Returning false means onHorizontalDrag is not expected to be used.
     */
    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }
}
