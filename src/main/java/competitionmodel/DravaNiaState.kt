package competitionmodel

import com.norrivia.stats.feature.competition.model.DravaNiaPageType

/**
 * The competition details screen: its tabs in screen order ([pages]), the [header], whether the
 * user follows the competition ([isFollowed]), the tab it opens on ([startPage]; null for the
 * default), the social betting room button ([socialButton], null when hidden) and whether the data
 * still loads.
 */
data class DravaNiaState(
    val pages: List<Any>,
    val header: CompetitionHeader,
    val isFollowed: Boolean,
    val startPage: DravaNiaPageType?,
    val socialButton: Any?,
    val isLoading: Boolean,
)
