package model

import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadCupState
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadLastMatchesState
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadPerformanceState
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadScoresState
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadTournamentState

/** What the user chose in each section of the head-to-head page (filters, unfolded sections, the shown table). */
data class HeadToHeadStates(
    val tournamentState: HeadToHeadTournamentState,
    val cupState: HeadToHeadCupState,
    val performanceState: HeadToHeadPerformanceState,
    val scoresState: HeadToHeadScoresState,
    val lastHomeMatchesState: HeadToHeadLastMatchesState,
    val lastAwayMatchesState: HeadToHeadLastMatchesState,
)
