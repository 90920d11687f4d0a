package headtoheadmodel

import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadCupState
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilter
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadLastMatchesState
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadPerformanceState
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadScoresState
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadTournamentState
import model.HeadToHeadStates

/**
 * What the head-to-head page is built from: its [data], the user's choices ([state]) and the
 * selected row ([selectedKey]). [states] holds each section's state (by default read from
 * [state]: a section is unfolded when its id is in the expanded sections, and the filter is the
 * [HeadToHeadHeaderFilter.Type] at the selected index); [contextSectionType] is the screen the
 * sections are shown on (null: the match's own head-to-head page).
 */
data class HeadToHeadInput(
    val data: HeadToHeadData,
    val state: HeadToHeadState,
    val selectedKey: String?,
    val states: HeadToHeadStates = state.toSectionStates(),
    val contextSectionType: Any? = null,
)

/** Each section's state as [HeadToHeadState] records it. */
fun HeadToHeadState.toSectionStates(): HeadToHeadStates {
    val filter = HeadToHeadHeaderFilter.Type.entries.getOrElse(selectedFilter) { HeadToHeadHeaderFilter.Type.ALL }
    return HeadToHeadStates(
        tournamentState = HeadToHeadTournamentState(filter = filter),
        cupState = HeadToHeadCupState("head_to_head_cup_section" in expandedSections),
        performanceState = HeadToHeadPerformanceState(filter = filter),
        scoresState = HeadToHeadScoresState("head_to_head_scores_section" in expandedSections),
        lastHomeMatchesState = HeadToHeadLastMatchesState(
            isToggled = "head_to_head_last_home_matches_section" in expandedSections,
            filter = filter,
        ),
        lastAwayMatchesState = HeadToHeadLastMatchesState(
            isToggled = "head_to_head_last_away_matches_section" in expandedSections,
            filter = filter,
        ),
    )
}
