package tordanor

import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import eventcard.EventCardModel

/**
 * Only eventPlatformId may be null; the card model and match-details args are always required.
 */
data class TordaNorState(
    val eventPlatformId: String?,
    val eventUiState: EventCardModel,
    val argsData: MatchDetailsArgsData,
)
