package app.util2

import android.view.View
import android.view.ViewGroup
import app.headtohead.HeadToHeadCupUiState

/**
 * Scrolls a head-to-head cup card's round ([holder], the scrolling holder of the round's matches)
 * to the card's own match, posted after layout. Only on the card's first bind ([wasBound] false):
 * on a rebind the user's scroll position stays.
 */
internal class ScrollToViewRunnable(
    private val holder: View,
    private val uiState: HeadToHeadCupUiState,
    private val wasBound: Boolean,
) : Runnable {
    override fun run() {
        if (wasBound) return
        val index = uiState.roundMatches.indexOfFirst { it.eventPlatformId == uiState.mainMatch.eventPlatformId }
        val matches = (holder as? ViewGroup)?.getChildAt(0) as? ViewGroup ?: return
        val match = matches.getChildAt(index) ?: return
        holder.scrollTo(match.left, 0)
    }
}
