/*
 * Pairs two load results: match details of any type, and an optional bet-group state.
 */
package app.tennis.pointsui

import offer.stats.OfferBetGroupRegularUiStateOnStats
import result.DataResult

data class ElviTiaDataWrapper(
    val matchDetails: DataResult<*>,
    val betGroupUiState: DataResult<OfferBetGroupRegularUiStateOnStats?>
)
