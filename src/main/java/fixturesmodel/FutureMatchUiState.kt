package fixturesmodel

import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import eventcard.EventCardModel

/**
 * A soccer team's match still to be played (velrabex.FutureMatchViewHolder): its event card
 * ([eventModel]) and the match details that a tap on it opens ([argsData]).
 */
data class FutureMatchUiState(
    val id: String,
    val eventModel: EventCardModel,
    val argsData: MatchDetailsArgsData,
)
