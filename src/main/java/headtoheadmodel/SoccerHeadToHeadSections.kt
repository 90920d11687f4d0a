package headtoheadmodel

import app.headtohead.HeadToHeadPerformanceTeamUiState
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilter
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadPerformanceState
import com.norrivia.stats.feature.matchdetails.soccer.headtohead.model.SoccerHeadToHeadMatchesMapperInputData.FormType
import com.peldeto.proto.soccer.HeadToHead
import com.peldeto.proto.soccer.MatchShort
import com.peldeto.proto.soccer.Team
import section.ui.SectionHeaderUiState

// The inputs and the built state of the soccer head-to-head's sections
// (app.matchdetails.headtohead: HeadToHeadPerformanceMapper, TeamFormMapper, HeadToHeadMapper).

/**
 * What the soccer performance section is built from: the teams' [headToHead] (their last matches),
 * the section's [state] (its home/away filter) and the header's button text ([title], null: none).
 */
data class HeadToHeadPerformanceInput(
    val headToHead: HeadToHead,
    val state: HeadToHeadPerformanceState,
    val title: CharSequence? = null,
)

/**
 * What one team's form row is built from: the [team], its last [matches], the home/away [filter]
 * and whether the row is the section's first ([isTop]) or last ([isBottom]).
 */
data class TeamPerformanceInput(
    val team: Team,
    val matches: List<MatchShort>,
    val filter: HeadToHeadHeaderFilter.Type,
    val isTop: Boolean,
    val isBottom: Boolean,
)

/** A built soccer performance section: its header, its home/away filter and each team's form row. */
data class HeadToHeadPerformanceData(
    val sectionHeader: SectionHeaderUiState,
    val headerFilter: HeadToHeadHeaderFilter,
    val homeTeam: HeadToHeadPerformanceTeamUiState,
    val awayTeam: HeadToHeadPerformanceTeamUiState,
)

/**
 * What a soccer list of past matches is built from: the [matches] as [team] played them (null: no
 * team), the home/away [filter] (null: all), whether the section is unfolded ([isExpanded]) and
 * shows every match ([isShowAll]) or its first ones, the rows' id [prefix], the result marks'
 * shape ([formType]) and the match of the page ([selectedId]), whose row is marked.
 */
data class FormMatchesInput(
    val team: Team?,
    val filter: HeadToHeadHeaderFilter.Type?,
    val matches: List<MatchShort>,
    val isExpanded: Boolean,
    val isShowAll: Boolean,
    val prefix: String,
    val formType: FormType,
    val selectedId: String?,
) {
    /**
     * The last matches of a team ([teamEntity]) in the section [sectionKey]: [formMatches] with the
     * page's match ([teamId]) left out when [shouldSkipH2HItem], filtered by [selectedType]; the
     * first five show unless the section is unfolded ([isExpanded]) or is not cut to its last five
     * ([showLast5Matches] false).
     */
    constructor(
        sectionKey: String,
        formType: FormType,
        formMatches: List<MatchShort>,
        teamEntity: Team?,
        teamId: String,
        isExpanded: Boolean,
        selectedType: HeadToHeadHeaderFilter.Type,
        showLast5Matches: Boolean,
        shouldSkipH2HItem: Boolean,
    ) : this(
        team = teamEntity,
        filter = selectedType,
        matches = if (shouldSkipH2HItem) formMatches.filter { it.id != teamId } else formMatches,
        isExpanded = isExpanded,
        isShowAll = isExpanded || !showLast5Matches,
        prefix = sectionKey,
        formType = formType,
        selectedId = teamId,
    )
}
