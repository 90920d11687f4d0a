package overviewcommon

import com.norrivia.core.flag.RemoteFlagViewModel

/**
 * The header of a competition's card on a general-sport player's overview: the competition's
 * country flag, the card's [key] (its season's id) with its team's and competition's ids, the
 * season's name and whether the card is expanded (its team and stats rows shown).
 */
data class DormeRoTeamStatsHeader(
    val flagImageUrl: RemoteFlagViewModel,
    val key: String,
    val teamId: Int,
    val competitionId: Int,
    val seasonName: String?,
    val isExpanded: Boolean,
)
