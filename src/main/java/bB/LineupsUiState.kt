package bB

import VA.FormationsState
import aB.NoLineupsWarning
import aB.PlayerRow
import aB.ShowAllButton
import aB.TableHeader
import aB.TeamHeaderRow
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData

/**
 * The lineups page's state: which of its three forms shows (the formations pitch, the announced
 * lineups, or the squads with the no-lineups warning) and the tables of each team.
 */
data class LineupsUiState(
    val formationsVisible: Boolean,
    val lineupsVisible: Boolean,
    val squadVisible: Boolean,
    val noLineupsWarning: NoLineupsWarning?,
    val formations: FormationsState?,
    val team1Squad: TeamSection?,
    val team1Lineups: TeamSection?,
    val team1Substitutions: TeamSection?,
    val team2Squad: TeamSection?,
    val team2Lineups: TeamSection?,
    val team2Substitutions: TeamSection?,
)

/**
 * One table of the page, by [key]: the team's title row, the column header, its (visible) player
 * rows and the show-all button when the table is folded or foldable.
 */
data class TeamSection(
    val key: String,
    val teamHeader: TeamHeaderRow?,
    val tableHeader: TableHeader?,
    val players: List<PlayerRow>,
    val showAllButton: ShowAllButton?,
    val teamDetailsArgs: TeamDetailsArgsData?,
)
