package h2hsections

import app.headtohead.HeadToHeadTournamentUiStateWrapper
import app.headtohead.HeadToHeadMatchesUiStateWrapper
import app.headtohead.HeadToHeadPerformanceTeamUiState
import app.headtohead.HeadToHeadScoreUiState
import filters.AllOnCourtFilterState
import section.ui.SectionHeaderUiState

/**
 * A built last-matches section ([sectionId]): its [sectionHeader], its home/away [headerFilter]
 * (null: none) and its [matches].
 */
data class HeadToHeadLastMatchesSection(
    val sectionId: String,
    val sectionHeader: SectionHeaderUiState,
    val headerFilter: AllOnCourtFilterState?,
    val matches: HeadToHeadMatchesUiStateWrapper,
)

/**
 * A built scores section: its [header] (null: none), the wins and draws ([score]) and the past
 * matches (null while folded).
 */
data class HeadToHeadScoresSection(
    val header: Any?,
    val score: HeadToHeadScoreUiState,
    val matches: HeadToHeadMatchesUiStateWrapper?,
)

/**
 * A built performance section: its [header] and home/away [filter] (null: none), and the form of
 * each team ([team1], [team2]).
 */
data class HeadToHeadPerformanceSection(
    val header: Any?,
    val filter: Any?,
    val team1: HeadToHeadPerformanceTeamUiState,
    val team2: HeadToHeadPerformanceTeamUiState,
)

/**
 * The head-to-head page's built sections, each null when it has nothing to show: the table
 * ([tournamentItem]), the cup ([cupItem]), the teams' form ([performanceItem]), the offer picked
 * for the match ([preselectedOffer]), the scores ([scoresItem]) and each team's last matches.
 */
data class HeadToHeadUiStateWrapper(
    val tournamentItem: HeadToHeadTournamentUiStateWrapper?,
    val cupItem: Any?,
    val performanceItem: HeadToHeadPerformanceSection?,
    val scoresItem: HeadToHeadScoresSection?,
    val lastHomeMatchesSection: HeadToHeadLastMatchesSection?,
    val lastAwayMatchesSection: HeadToHeadLastMatchesSection?,
    val preselectedOffer: Any?,
)
