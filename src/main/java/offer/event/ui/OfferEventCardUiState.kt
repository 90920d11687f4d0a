/*
 * Holds what one offer event card shows: its ids, an optional header, progress and market, plus
 * the event model, extra details, analytics and screen source.
 */
package offer.event.ui

import event.header.EventHeaderUiState
import eventcard.EventCardModel
import event.progress.EventProgressUiModel
import event.market.EventMarketUiState
import offermodel.AdditionalDetailsUiModel
import com.norrivia.core.analytics.source.JalvedorScreenSource

/**
 * Only betRadarEventId and the header, progress and market models may be null.
 */
data class OfferEventCardUiState(
    val offerEventId: String,
    val betRadarEventId: String?,
    val headerUiModel: EventHeaderUiState?,
    val eventUiModel: EventCardModel,
    val eventProgressUiModel: EventProgressUiModel?,
    val marketUiState: EventMarketUiState?,
    val argsData: AdditionalDetailsUiModel,
    val analyticsData: Any,
    val screenSource: JalvedorScreenSource
)
