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
) {
    companion object {
        /** A cup match's row by the names the head-to-head cup builds it with. */
        operator fun invoke(
            platformId: String,
            eventData: EventCardModel,
            matchDetailsInputData: MatchDetailsArgsData,
        ): TordaNorState = TordaNorState(eventPlatformId = platformId, eventUiState = eventData, argsData = matchDetailsInputData)
    }
}
