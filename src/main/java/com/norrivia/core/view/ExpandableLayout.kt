package com.norrivia.core.view

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A layout that shows or hides its content by changing its height, animated or at once.
 */
class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null

    /** The interpolator of the height animation; null: the animator's default. */
    private var animationInterpolator: TimeInterpolator? = null

    /** Whether the content is shown. */
    var isExpanded: Boolean = false
        private set

    init {
        // It starts folded, as [isExpanded] says: the content shows once it is expanded.
        visibility = View.GONE
    }

    /** Shows ([expanded]) or hides the content, animating the height when [animate] is set. */
    fun setExpanded(expanded: Boolean, animate: Boolean) {
        if (expanded == isExpanded && animator == null) return
        isExpanded = expanded
        animator?.cancel()
        animator = null
        if (!animate || !isLaidOut) {
            layoutParams?.let { params ->
                params.height = if (expanded) LayoutParams.WRAP_CONTENT else 0
                layoutParams = params
            }
            visibility = if (expanded) View.VISIBLE else View.GONE
            return
        }
        visibility = View.VISIBLE
        val widthSpec = MeasureSpec.makeMeasureSpec((parent as? View)?.width ?: width, MeasureSpec.EXACTLY)
        measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val from = height
        val to = if (expanded) measuredHeight else 0
        animator = ValueAnimator.ofInt(from, to).apply {
            duration = ANIMATION_DURATION_MS
            animationInterpolator?.let { interpolator = it }
            addUpdateListener { animation ->
                layoutParams?.let { params ->
                    params.height = (animation.animatedValue as Int).coerceAtLeast(0)
                    layoutParams = params
                }
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    animator = null
                    layoutParams?.let { params ->
                        params.height = if (isExpanded) LayoutParams.WRAP_CONTENT else 0
                        layoutParams = params
                    }
                    if (!isExpanded) visibility = View.GONE
                }
            })
            start()
        }
    }

    /** Sets how the height animation runs (an overshoot runs past the new height and settles back). */
    fun setInterpolator(interpolator: TimeInterpolator) {
        animationInterpolator = interpolator
    }

    fun toggle(animate: Boolean = true) = setExpanded(!isExpanded, animate)

    private companion object {
        const val ANIMATION_DURATION_MS = 250L
    }
}
