package uistate

import com.norrivia.core.flag.RemoteFlagViewModel

/**
 * A player's row of a player stats table (RalnoNia): the rank, the player's and team's names and
 * the stat's value as shown, the team's flag, whether the row is the selected one and which
 * dividers it draws. A click reports [id], the id of the table that the row belongs to.
 */
data class PlayerStatsPlayerState(
    val id: String,
    val rank: CharSequence?,
    val playerName: CharSequence?,
    val teamName: CharSequence?,
    val value: CharSequence?,
    val flag: RemoteFlagViewModel?,
    val isSelected: Boolean,
    val showTopDivider: Boolean,
    val showBottomDivider: Boolean,
)
