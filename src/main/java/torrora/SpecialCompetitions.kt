package torrora

import com.norrivia.stats.feature.model.DravaNiaUiSpecials

/** Whether the competition [competitionId] is one of the special (e-sport) competitions of [DravaNiaUiSpecials]. */
fun isSpecialCompetition(competitionId: Int?): Boolean = DravaNiaUiSpecials.isSpecialCompetition(competitionId)
