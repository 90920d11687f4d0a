/*
 * One stats-screen bet group: an id, a required header, and content and footer that may be null.
 */
package offer.stats

import uistate.BetGroupContentUiState as AllOnCourtFilterMapper
import betgroup.BetGroupFooterUiState
import betgroup.BetGroupHeaderUiState

data class OfferBetGroupRegularUiStateOnStats(
    val uniqueBetGroupId: String,
    val header: BetGroupHeaderUiState,
    val content: AllOnCourtFilterMapper?,
    val footer: BetGroupFooterUiState?
)
