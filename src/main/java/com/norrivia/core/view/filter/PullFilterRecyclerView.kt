package com.norrivia.core.view.filter

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.headerfilter.PullFilterAnimationListener
import app.headerfilter.PullFilterAnimatorListener
import com.norrivia.core.view.list.NorriviaRecyclerView

/**
 * A list whose first row is a filter header that is pulled down with the list. The header's view
 * holder inflates its layout into [headerContainerView], so the header is laid out with the
 * container's parameters rather than the recycler's.
 */
class PullFilterRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NorriviaRecyclerView(context, attrs, defStyleAttr) {

    /** The container that the pull-down filter header is inflated into. */
    val headerContainerView: FrameLayout = FrameLayout(context)

    /** Whether the list shows its first row (the filter header) at the top. */
    val isAtTop: Boolean
        get() = !canScrollVertically(-1)

    /** Where the pull of the header stands. */
    enum class Status { IDLE, PULLING, RELEASING, COLLAPSING }

    private var currentStatus: Status = Status.IDLE

    private var collapseAnimator: ValueAnimator? = null

    fun getStatus(): Status = currentStatus

    fun setStatus(status: Status) {
        currentStatus = status
    }

    /** Sets the height of the header container (the part of the filter header that shows). */
    fun updateHeaderHeight(height: Int) {
        val params = headerContainerView.layoutParams
        if (params == null) {
            headerContainerView.minimumHeight = height
        } else if (params.height != height) {
            params.height = height
            headerContainerView.layoutParams = params
        }
        headerContainerView.requestLayout()
    }

    /**
     * The pull has been let go: the header folds back from its current height to nothing, and the
     * status returns to [Status.IDLE] when it is folded ([onCollapseEnd]).
     */
    fun release() {
        val from = headerContainerView.layoutParams?.height?.takeIf { it >= 0 } ?: headerContainerView.height
        setStatus(Status.COLLAPSING)
        val animator = ValueAnimator.ofInt(from, 0)
        collapseAnimator = animator
        animator.addUpdateListener(PullFilterAnimationListener(this, 1))
        animator.addListener(PullFilterAnimatorListener(animator, this, 1))
        animator.start()
    }

    /**
     * Shows the filter header at its full height and scrolls the list up to it ([visible]), or
     * folds it away as a released pull does.
     */
    fun setFilterVisible(visible: Boolean) {
        if (visible) {
            collapseAnimator?.cancel()
            collapseAnimator = null
            val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            headerContainerView.measure(unspecified, unspecified)
            updateHeaderHeight(headerContainerView.measuredHeight)
            setStatus(Status.IDLE)
            scrollToPosition(0)
        } else {
            release()
        }
    }

    companion object {
        /** A header animation step: the animator's value is the header's height. */
        @JvmStatic
        fun onHeaderAnimationUpdate(view: PullFilterRecyclerView, animator: ValueAnimator) {
            val value = animator.animatedValue
            if (value is Int) view.updateHeaderHeight(value)
        }

        /** The header has folded away: the list is idle again. */
        @JvmStatic
        fun onCollapseEnd(view: PullFilterRecyclerView) {
            view.updateHeaderHeight(0)
            view.setStatus(Status.IDLE)
        }
    }
}
