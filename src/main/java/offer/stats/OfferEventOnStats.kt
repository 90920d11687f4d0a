/*
 * Pairs an offer event id, an optional BetRadar id and a status with card UI state.
 */
package offer.stats

import com.norrivia.event.mapper.common.EventStatus
import offer.event.ui.OfferEventCardUiState

data class OfferEventOnStats(
    val offerEventId: String,
    val betRadarEventId: String?,
    val eventStatus: EventStatus,
    val eventCardUiState: OfferEventCardUiState
)
