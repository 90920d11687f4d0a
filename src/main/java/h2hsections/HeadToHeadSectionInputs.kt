package h2hsections

import com.ixvavan.Cup
import com.ixvavan.HeadToHead
import com.ixvavan.MatchDetail
import com.ixvavan.MatchShort
import com.ixvavan.TeamShort
import com.ixvavan.Table
import java.time.Instant
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadCupState
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilter
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadLastMatchesState
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadPerformanceState
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadScoresState
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadTournamentState
import com.norrivia.stats.feature.matchdetails.general.headtohead.model.HeadToHeadLastMatchesMapperInputModel
import com.norrivia.stats.feature.matchdetails.general.headtohead.model.HeadToHeadMatchesMapperInputModel

/**
 * What the performance section is built from: the teams' [headToHead], the section's [state] and
 * the screen it is shown on ([contextSectionType], null: the match's own head-to-head page).
 * The section shows its header and its home/away filter there, and is the last section when it
 * ends the list ([isBottom]).
 */
data class HeadToHeadPerformanceInput(
    val headToHead: HeadToHead,
    val state: HeadToHeadPerformanceState,
    val contextSectionType: Any? = null,
    val showHeader: Boolean = true,
    val showFilters: Boolean = true,
    val isBottom: Boolean = false,
) {
    /** The section's state (its chosen filter). */
    val performanceState: HeadToHeadPerformanceState get() = state
}

/**
 * What the scores section is built from: the match ([matchDetail]), the teams' [headToHead], the
 * section's [state] and the screen it is shown on ([contextSectionType]). Its past matches show
 * while the section is unfolded ([showMatches]).
 */
data class HeadToHeadScoresInput(
    val matchDetail: MatchDetail,
    val headToHead: HeadToHead,
    val state: HeadToHeadScoresState,
    val contextSectionType: Any? = null,
    val showHeader: Boolean = true,
    val isTop: Boolean = false,
    val isBottom: Boolean = false,
    val performanceState: HeadToHeadPerformanceState = HeadToHeadPerformanceState(),
) {
    /** The past matches show while the section is unfolded. */
    val showMatches: Boolean get() = state.isToggled

    /** The home team of the head-to-head (an empty one when it has none). */
    val team: TeamShort get() = headToHead.team1 ?: TeamShort()
}

/**
 * What the cup section is built from: the match's [cup], the match ([matchDetail]), the section's
 * [state], the screen ([contextSectionType]) and the logos by team id ([remoteLogo]).
 */
data class HeadToHeadCupInput(
    val cup: Cup,
    val matchDetail: MatchDetail,
    val state: HeadToHeadCupState,
    val contextSectionType: Any? = null,
    val remoteLogo: Map<String, String> = emptyMap(),
) {
    /** The section's state (whether the round's other matches are unfolded). */
    val details: HeadToHeadCupState get() = state
}

/**
 * What a last-matches section (the home team's or the away team's, [type]) is built from: the
 * match ([matchDetail]), the teams' [headToHead], the section's [state] and the screen
 * ([contextSectionType]).
 */
data class HeadToHeadLastMatchesInput(
    val matchDetail: MatchDetail,
    val headToHead: HeadToHead,
    val type: HeadToHeadLastMatchesMapperInputModel.Type,
    val state: HeadToHeadLastMatchesState,
    val contextSectionType: Any? = null,
) {
    /** The section's state, as its filter row reads it (the chosen filter). */
    val filter: HeadToHeadLastMatchesState get() = state
}

/**
 * What a list of past matches is built from: its section ([sectionId]), the form marks' shape
 * ([formType]), the [matches], the [team] whose results they show, the shown match
 * ([mainMatchId], left out of the list), and its header filter ([headerFiltersEnabled],
 * [selectedHeaderFilter]).
 */
data class HeadToHeadMatchesInput(
    val sectionId: String,
    val formType: HeadToHeadMatchesMapperInputModel.FormType,
    val matches: List<MatchShort>,
    val team: TeamShort?,
    val mainMatchId: Any?,
    val headerFiltersEnabled: Boolean,
    val selectedHeaderFilter: HeadToHeadHeaderFilter.Type,
) {
    /**
     * The matches of the section [source] as [team] ([selectedTeamId]) played them, filtered by
     * [filter], folded to the first rows; [competitionId] (null: any) is not used to filter.
     */
    constructor(
        source: String,
        formType: HeadToHeadMatchesMapperInputModel.FormType,
        matches: List<MatchShort>,
        team: TeamShort?,
        selectedTeamId: Int,
        filter: HeadToHeadHeaderFilter.Type,
        competitionId: String?,
    ) : this(
        sectionId = source,
        formType = formType,
        matches = matches,
        team = team,
        mainMatchId = null,
        headerFiltersEnabled = false,
        selectedHeaderFilter = filter,
    )
}

/**
 * What the tournament (table) section is built from: the competition's [table] (an empty
 * com.ixvavan.Table when there is none), the match ([matchDetail]), the section's [state] and the
 * screen ([contextSectionType]).
 */
data class HeadToHeadTournamentInputData(
    val tableSource: Any,
    val matchDetail: MatchDetail,
    val state: HeadToHeadTournamentState,
    val contextSectionType: Any? = null,
) {
    /** The competition's tables; null when the table failed to load. */
    val table: Table? get() = tableSource as? Table

    /** When the match is played. */
    val matchDate: Instant? get() = matchDetail.matchDate
}

/**
 * What one team's form row is built from: the [team], its last [matches], the home/away [filter]
 * and whether the row is padded above ([isPadAbove]) or below ([isPadBelow]).
 */
data class TeamMatchesInput(
    val team: TeamShort,
    val matches: List<MatchShort>,
    val filter: HeadToHeadHeaderFilter.Type,
    val isPadAbove: Boolean,
    val isPadBelow: Boolean,
)
