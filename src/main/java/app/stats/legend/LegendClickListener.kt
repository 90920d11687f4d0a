/*
 * Toggles a legend section on tap: the holder's callback receives the inverted expanded flag, then
 * the container's height is animated. An ExpandAnimationListener is attached when the section was
 * expanded, and a CollapseAnimationListener, after showView, when it was collapsed.
 */
package app.stats.legend

import android.view.View
import animations.CollapseAnimationListener
import app.offer.odds.animateHeightIn
import app.offer.odds.animateHeightMeasured
import viewutils.showView
import transitions.ExpandAnimationListener
import ui.binding.ItemLegendLayoutBinding

class LegendClickListener(
    val holder: LegendViewHolder,
    val sectionId: String,
    val expanded: Boolean,
    val binding: ItemLegendLayoutBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.onLegendClick(sectionId, !expanded)
        if (expanded) {
            // While this flag stays true, LegendViewHolder.onBind skips its visibility and height
            // reset.
            holder.animating = true
            val animator =
                binding.legendContainer.animateHeightIn(0, 7)
            animator.addListener(
                ExpandAnimationListener(animator, holder, binding, 6)
            )
        } else {
            holder.animating = true
            binding.legendContainer.showView()
            val animator =
                binding.legendContainer.animateHeightMeasured()
            animator.addListener(
                CollapseAnimationListener(animator, holder, 4)
            )
        }
    }
}
