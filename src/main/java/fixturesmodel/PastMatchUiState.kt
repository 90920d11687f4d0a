package fixturesmodel

import com.norrivia.stats.feature.common.form.MatchForm
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import eventcard.EventCardModel

/**
 * A soccer team's played match (velrabex.PastMatchViewHolder): its event card ([eventModel]), the
 * team's result in it ([form]) and the match details that a tap on it opens ([argsData]).
 */
data class PastMatchUiState(
    val id: String,
    val eventModel: EventCardModel,
    val form: MatchForm?,
    val argsData: MatchDetailsArgsData,
)
