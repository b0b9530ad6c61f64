/*
 * Shows a pull-to-refresh header whose image follows the drag, spins while the refresh runs, and
 * then animates back to its resting place. While the user drags, onMoving sets the image's
 * rotation and downward offset from the pull percent. When the state reaches ReleaseToRefresh, the
 * image slides to its lowest spot and starts an endless spin. RefreshFinish or PullDownCanceled
 * starts one delayed reset that turns the image back and raises it to originalTranslateY. Two
 * flags are shared across these calls: refreshing freezes the drag-driven pose, and resetting
 * stops a second reset from starting, and the reset's onStop clears both.
 */
package com.dorvidor.mashinam.ui.activity

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.dorvidor.mashinam.databinding.RefreshHeaderTimelineBinding
import com.github.florent37.viewanimator.ViewAnimator
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import kotlin.math.min

/**
 * 列表动画
 * 该类为SmartRefreshLayout下拉刷新动画View监听器，实现RefreshHeader接口实现一些基础的功能
 * 自定义的实现主要在 startResetAnimation() 和 onStateChanged()
 *
 * @property imageView 头部要展示的View
 */
@SuppressLint("RestrictedApi")
class TimelineRefreshHeader(context: Context) : FrameLayout(context), RefreshHeader {

    /**
     * Resting offset of the image, 60dp above the header's top. With a density of 3 this is
     * -180px. It is lazy because it reads resources from the context.
     */
    private val originalTranslateY by lazy { (-60 * context.resources.displayMetrics.density) }

    /**
     * Both animators are kept so that a drag, a state change or detaching can cancel them.
     */
    private var spinAnimator: ViewAnimator? = null
    private var resetAnimator: ViewAnimator? = null

    /**
     * Set when a reset starts. Cleared only in the block passed to onStop, so RefreshFinish and
     * PullDownCanceled arriving together start one reset, not two.
     */
    private var resetting = false

    /**
     * True from ReleaseToRefresh until the reset's onStop runs. During that time onMoving leaves
     * the spinning image alone, and a repeated ReleaseToRefresh does not start a second spin.
     */
    private var refreshing = false

    /**
     * Assigned from the binding root in init, so the inflated layout's root must be an ImageView.
     */
    var imageView: ImageView

    init {
        // Without these settings the image would be clipped when it is translated above the
        // header, as it is at -60dp.
        clipChildren = false
        clipToPadding = false
        // Passing true attaches the inflated image to this FrameLayout.
        val binding = RefreshHeaderTimelineBinding.inflate(LayoutInflater.from(context), this, true)
        imageView = binding.root
    }

    /**
     * 状态变化
     */
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        when (newState) {
            RefreshState.RefreshFinish -> {
                // The endless spin is stopped before the reset starts, so the two do not both
                // drive the rotation.
                spinAnimator?.cancel()
                startResetAnimation()
            }

            RefreshState.PullDownCanceled -> {
                startResetAnimation()
            }

            RefreshState.ReleaseToRefresh -> {
                if (refreshing) {
                    return
                }
                refreshing = true
                // This 102dp is the same lower bound that onMoving clamps to. With a density of 3
                // it is 306px.
                ViewAnimator.animate(imageView).translationY(context.resources.displayMetrics.density * 102f).duration(200)
                    .start()
                // Any earlier spin is cancelled before the reference is replaced, so an endless
                // animator is not left running without a reference.
                spinAnimator?.cancel()
                spinAnimator = ViewAnimator.animate(imageView)
                    .rotation(0f, 360f)
                    .interpolator(LinearInterpolator())
                    .repeatMode(ValueAnimator.RESTART).repeatCount(ValueAnimator.INFINITE)
                    .duration(600)
                    .start()
            }

            else -> {}
        }
    }

    /**
     * Returned to the refresh layout as the finish time in milliseconds. The reset animation waits
     * 1100ms before it starts.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 1000
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // FixedFront keeps this header drawn in front of the content instead of moving with it.
        return SpinnerStyle.FixedFront
    }

    override fun getView(): View {
        return this
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        // While refreshing, drag offsets are ignored, so the image keeps its spin and its 102dp
        // position.
        if (refreshing) {
            return
        }
        // A new drag cancels any reset or spin in progress, so the finger directly sets the pose.
        resetAnimator?.cancel()
        spinAnimator?.cancel()
        // Each full pull turns the image three times. For example, percent 0.5 gives 540 degrees
        // and percent 1 gives 1080.
        imageView.rotation = 1080 * percent

        // With a density of 3, percent 0.5 gives -180 + 210 = 30px. Percent reaches the 306px
        // clamp at about 1.16, since a drag can pass the header height.
        val translateY = originalTranslateY + percent * (140 * context.resources.displayMetrics.density).toInt()
        imageView.translationY = min(translateY, (102 * context.resources.displayMetrics.density).toInt().toFloat())
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    /**
     * Cancels the endless spin and any pending reset, so they do not keep running on a detached
     * view.
     */
    override fun onDetachedFromWindow() {
        resetAnimator?.cancel()
        spinAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * 脱离后的动画
     */
    private fun startResetAnimation() {
        // RefreshFinish and PullDownCanceled can both call this, but only the first call starts a
        // reset.
        if (resetting) {
            return
        }
        resetting = true
        resetAnimator?.cancel()

        // The rotation always starts from 0 whatever the current angle, while the translation runs
        // from the image's current offset back to originalTranslateY.
        resetAnimator = ViewAnimator.animate(imageView)
            .rotation(0f, -1080f)// 从0度到-1080度 360 * 3 转三圈
            .translationY(originalTranslateY) // 从之前的位置回到原点
            .interpolator(LinearInterpolator())
            .duration(400)
            .startDelay(1100)
            .onStop {
                refreshing = false
                resetting = false
            }
            .start()
    }

    companion object
}
