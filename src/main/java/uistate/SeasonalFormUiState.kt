package uistate

import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import model.SeasonalFormStat
import uimodel.CountryFlagUiState

/**
 * A player's form in one competition's season on his overview: his [placement] in it, the
 * competition's name and flag, his [rating] and [stats]; [argsData] opens the competition.
 */
data class SeasonalFormUiState(
    val placement: String,
    val competitionName: String,
    val competitionFlag: CountryFlagUiState?,
    val rating: String,
    val stats: List<SeasonalFormStat>,
    val argsData: DravaNiaArgsData?,
)
