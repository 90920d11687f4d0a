package state

import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData

/**
 * A team's title row of a general sport's lineups table (app.lineups2.LineupsTableRowViewHolder):
 * the [title], the team that a tap opens (null: none) and whether the row's table icon shows.
 */
data class TeamHeaderRow(
    val title: CharSequence,
    val teamDetailsArgs: TeamDetailsArgsData?,
    val isIconVisible: Boolean,
)
