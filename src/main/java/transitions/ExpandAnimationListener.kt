package transitions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import app.stats.legend.LegendViewHolder
import ui.binding.ItemLegendLayoutBinding
import viewutils.hideGone
import viewutils.setViewHeight

/**
 * Ends a legend's collapse (a tap on an expanded legend, app.stats.legend.LegendClickListener): at
 * the end of [animator] the legend's grid ([binding]) is left collapsed (gone, height 0) as the
 * row binds a collapsed legend, and the row ([holder]) binds its container again. [caseId] is the
 * listener's case (6). The listener detaches itself.
 */
class ExpandAnimationListener(
    private val animator: ValueAnimator,
    private val holder: LegendViewHolder,
    private val binding: ItemLegendLayoutBinding,
    private val caseId: Int,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        binding.legendContainer.hideGone()
        binding.legendContainer.setViewHeight(0)
        holder.animating = false
        animator.removeListener(this)
    }
}
