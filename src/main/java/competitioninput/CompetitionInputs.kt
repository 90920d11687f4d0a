package competitioninput

import com.ixvavan.DravaNia
import com.ixvavan.Season
import com.norrivia.social.data.Room
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import result.DataResult

/**
 * What the header of a competition's details is mapped from: the loaded [details] and [season],
 * the user's favourite competitions ([favoriteIds]), the competition's [room], the screen's
 * [argsData] and the base URL of the flag images ([imageUrl]).
 */
data class CompetitionHeaderInput(
    val details: DataResult<DravaNia>,
    val season: DataResult<Season>,
    val favoriteIds: List<Int>,
    val room: Room?,
    val argsData: DravaNiaArgsData,
    val imageUrl: String,
)

/**
 * What the pages of a competition's details are mapped from: the loaded [details] and [season],
 * the screen's [argsData] and whether the player has a social profile ([hasSocialUser]).
 */
data class CompetitionPagesInput(
    val details: DataResult<DravaNia>,
    val season: DataResult<Season>,
    val argsData: DravaNiaArgsData,
    val hasSocialUser: Boolean,
)
