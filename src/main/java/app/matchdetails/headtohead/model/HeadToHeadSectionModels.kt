package app.matchdetails.headtohead.model

import app.headtohead.HeadToHeadMatchesUiStateWrapper
import app.headtohead.HeadToHeadScoreUiState
import app.reportproblem.model.ReportProblemUiState
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilter
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadScoresState
import com.norrivia.stats.feature.matchdetails.soccer.headtohead.model.SoccerHeadToHeadMatchesMapperInputData.FormType
import com.peldeto.proto.soccer.HeadToHead
import com.peldeto.proto.soccer.MatchShort
import com.peldeto.proto.soccer.Team
import section.ui.SectionHeaderUiState

// The soccer head-to-head scores section (app.matchdetails.headtohead.HeadToHeadSectionMapper).

/**
 * What the soccer scores section is built from: the teams' head-to-head ([h2h]: their wins, draws
 * and meetings), the page's match ([shortenedMatch]), the section's state ([config]: its meetings
 * unfolded), the header's button text ([seeMoreActionLocKey], null: none) and whether the match is
 * live ([isLiveMatch]: then the section ends with a report-a-problem row).
 */
data class HeadToHeadSectionMapperInputData(
    val h2h: HeadToHead,
    val shortenedMatch: MatchShort,
    val config: HeadToHeadScoresState,
    val seeMoreActionLocKey: CharSequence? = null,
    val isLiveMatch: Boolean = false,
)

/**
 * A soccer list of meetings ([logTag]: its rows' id prefix): the [eventsToDisplay] as [mainTeam]
 * played them, with the page's match ([mainMatchId]) marked, unfolded ([isExpanded]) or cut to its
 * first rows, filtered by [selectedFilter] (null: all); the result marks' shape ([formType]).
 * Whether an empty list opens the stats ([shouldOpenStatsIfEmpty]) and its rows unfold
 * ([useExpandableMatchItems]) do not change the rows.
 */
data class HeadToHeadMatchesMapperInputData(
    val logTag: String,
    val formType: FormType,
    val eventsToDisplay: List<MatchShort>,
    val mainTeam: Team?,
    val mainMatchId: String?,
    val isExpanded: Boolean,
    val selectedFilter: HeadToHeadHeaderFilter.Type?,
    val shouldOpenStatsIfEmpty: Boolean = false,
    val useExpandableMatchItems: Boolean = false,
)

/** A built soccer scores section: its [header], the wins and draws ([scoreState]), the meetings and its report row. */
data class HeadToHeadSectionData(
    val header: SectionHeaderUiState,
    val scoreState: HeadToHeadScoreUiState,
    val matches: HeadToHeadMatchesUiStateWrapper,
    val reportProblem: ReportProblemUiState?,
)
