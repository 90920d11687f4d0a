package topplayers

import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.rankings.model.PlayerRankingsArgsData
import flag.CountryFlag

/**
 * One player of a team's top players card (a stat's top three): his rank ([position]), flag, name
 * ([title]) and value, the args of his details (a tap opens them), and where the row stands in the
 * card (first, last; a divider under it).
 */
data class TopPlayerItemUiState(
    val position: String,
    val countryFlag: CountryFlag?,
    val title: String,
    val value: String,
    val analyticsData: PlayerDetailsArgsData,
    val isFirst: Boolean,
    val isLast: Boolean,
    val isClickable: Boolean,
    val showDivider: Boolean,
)

/**
 * A team's top players card of one stat: its [id], the stat's name ([title]), its players, the
 * "See all" button's title and the args of the stat's full rankings (the button opens them).
 */
data class TopPlayersUiState(
    val id: String,
    val title: String,
    val items: List<TopPlayerItemUiState>,
    val buttonTitle: String,
    val analyticsData: PlayerRankingsArgsData,
)
