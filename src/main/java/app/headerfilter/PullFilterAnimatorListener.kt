/*
 * Runs the closing step of a PullFilterRecyclerView header animation. Mode 0 moves the view to
 * RELEASING and then calls release, and any other mode calls onCollapseEnd. Start, repeat and
 * cancel do nothing themselves.
 */
package app.headerfilter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import com.norrivia.core.view.filter.PullFilterRecyclerView

class PullFilterAnimatorListener(
    private val animator: ValueAnimator,
    private val recyclerView: PullFilterRecyclerView,
    private val mode: Int
) : AnimatorListenerAdapter() {
    /**
     * ValueAnimator calls onAnimationEnd after onAnimationCancel, so a cancelled animation still
     * runs the end steps below.
     */
    override fun onAnimationCancel(p1: Animator) {
    }
    override fun onAnimationEnd(p1: Animator) {
        when (mode) {
            0 -> {
                val pullFilterRecyclerView = recyclerView
                // The status is set to RELEASING before release is called.
                pullFilterRecyclerView.setStatus(PullFilterRecyclerView.Status.RELEASING)
                pullFilterRecyclerView.release()
                // The listener removes itself so that it does not run again if the same animator
                // is started again.
                animator.removeListener(this)
            }
            else -> {
                PullFilterRecyclerView.onCollapseEnd(recyclerView)
                animator.removeListener(this)
            }
        }
    }
    override fun onAnimationRepeat(p1: Animator) {
    }
    override fun onAnimationStart(p1: Animator) {
    }
}
