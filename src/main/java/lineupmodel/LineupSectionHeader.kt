package lineupmodel

import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData

/** The header row of a lineups section (seemore.SeeMoreViewHolder): its [title] and the team that a tap opens (null: none). */
data class LineupSectionHeader(
    val title: CharSequence,
    val teamDetailsArgs: TeamDetailsArgsData?,
)
