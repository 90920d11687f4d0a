package animations

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import app.stats.legend.LegendViewHolder

/**
 * Ends a legend's expansion (a tap on a collapsed legend, app.stats.legend.LegendClickListener): at
 * the end of [animator] (which leaves the grid at its content's height) the row ([holder]) binds
 * its container again. [caseId] is the listener's case (4). The listener detaches itself.
 */
class CollapseAnimationListener(
    private val animator: ValueAnimator,
    private val holder: LegendViewHolder,
    private val caseId: Int,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        holder.animating = false
        animator.removeListener(this)
    }
}
