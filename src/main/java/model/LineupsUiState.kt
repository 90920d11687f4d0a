package model

import app.reportproblem.model.ReportProblemUiState
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData

/**
 * The formations pitch of a soccer match's lineups (lineups.LineupsViewHolder): for each team its
 * name, its subtitle (the coach), its formation ("4-3-3") and its players in pitch rows (the
 * goalkeeper alone, then one row per line of the formation), and the team's details that a tap on
 * its header opens ([team1Id], [team2Id]). [isMirrored] draws the players' shirts without shorts
 * (the narrower item), [reportProblem] is the report-a-problem row under the pitch (null: none) and
 * [showLoading] marks the pitch as the list's busy row ([lineups.BaseViewHolder.setLoadingState]).
 */
data class LineupsUiState(
    val team1Name: String,
    val team1Subtitle: String?,
    val team1FormationName: String?,
    val team1Players: List<List<PlayerUiState>>,
    val team1Id: TeamDetailsArgsData,
    val team2Name: String,
    val team2Subtitle: String?,
    val team2FormationName: String?,
    val team2Players: List<List<PlayerUiState>>,
    val team2Id: TeamDetailsArgsData,
    val isMirrored: Boolean,
    val reportProblem: ReportProblemUiState?,
    val showLoading: Boolean,
)
