/*
 * Forwards each frame of a header animation to a PullFilterRecyclerView. Mode 0 passes the
 * animator to onHeaderAnimationUpdate, and any other mode sets the header height to the frame's
 * value.
 */
package app.headerfilter

import android.animation.ValueAnimator
import com.norrivia.core.view.filter.PullFilterRecyclerView

class PullFilterAnimationListener(
    private val recyclerView: PullFilterRecyclerView,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(p1: ValueAnimator) {
        when (mode) {
            0 -> PullFilterRecyclerView.onHeaderAnimationUpdate(recyclerView, p1)
            else -> {
                val pullFilterRecyclerView = recyclerView
                // This cast needs an Int-valued animator such as ValueAnimator.ofInt, and a float
                // animator throws here.
                val value = p1.animatedValue as Int
                pullFilterRecyclerView.updateHeaderHeight(value)
            }
        }
    }
}
