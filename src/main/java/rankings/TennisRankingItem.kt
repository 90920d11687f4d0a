package rankings

import com.norrivia.core.flag.RemoteFlagViewModel
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData

/**
 * One row of a tennis ranking: the player ([teamId], [teamName], [sportId]) at [position] with
 * their [points], their country's flag, the movement since the last ranking, whether they play
 * live now and whether the row is highlighted; [teamDetailsArgsData] opens the player's details.
 */
data class TennisRankingItem(
    val teamId: Int,
    val sportId: Int,
    val position: String,
    val teamName: String,
    val points: String,
    val isHighlighted: Boolean,
    val teamDetailsArgsData: TeamDetailsArgsData,
    val flag: RemoteFlagViewModel?,
    val countryCode: String?,
    val rankMovement: RankMovementItem?,
    val isLive: Boolean,
) {
    /** The player's rank as the list shows it (the [position] text). */
    val rank: String
        get() = position
}
