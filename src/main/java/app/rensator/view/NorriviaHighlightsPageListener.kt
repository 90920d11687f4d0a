/*
 * Reacts to page changes of the highlights pager in RensaTorHighlightsViewHolder. It animates the
 * footer during swipes, reports each new page to the holder once, and schedules a pager relayout
 * after every selection.
 */
package app.rensator.view

import kotlin.math.abs
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback as PageChangeCallback

internal class NorriviaHighlightsPageListener(
    private val holder: RensaTorHighlightsViewHolder,
) : PageChangeCallback() {

    private var selectedPosition = 0

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // Fades and shrinks the footer button towards the middle of a swipe
        val animMultiplier = 1 - 2 * positionOffset
        with(holder) {
            val footerContainer = binding.rensatorFooterView.container
            footerContainer.alpha = abs(animMultiplier)
            footerContainer.scaleX = abs(animMultiplier)
            footerContainer.scaleY = abs(animMultiplier)
        }
    }

    override fun onPageSelected(newSelectedPosition: Int) {
        // selectedPosition starts at 0, so a first selection of page 0 does not call onPageChange,
        // and reselecting the stored page never does.
        newSelectedPosition.takeIf { it != selectedPosition }?.let {
            holder.onPageChange(it)
            selectedPosition = it
        }

        with(holder) {
            // The relayout runs 300 ms later for every selection, repeated ones included.
            binding.rensatorHighlightsViewPager.postDelayed(
                { binding.rensatorHighlightsViewPager.requestLayout() },
                300L,
            )
        }
    }
}
