package competitionpages

import com.norrivia.stats.feature.competition.model.DravaNiaPageType

/** One tab of the competition details screen: which page it is ([type]) and its [title]. */
data class CompetitionPage(
    val type: DravaNiaPageType,
    val title: String,
)
