/*
 * Reports the end of a cup animation to the row's action listener with the header's season id,
 * then removes itself from the animator so later runs do not call back.
 */
package app.cup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

class CupAnimatorListener(
    private val animator: ValueAnimator,
    private val holder: CupViewHolder,
    private val viewModel: CupViewModel,
    private val index: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationRepeat(animation: Animator) { }

    override fun onAnimationEnd(animation: Animator) {

        // No header gives season id 0.
        val positionInfo = this.viewModel.headerViewModel?.seasonId ?: 0

        this.holder.actionListener.onCupAnimationEnd(positionInfo)
        this.animator.removeListener(this)
    }

    override fun onAnimationStart(animation: Animator) { }

    override fun onAnimationCancel(animation: Animator) { }
}
