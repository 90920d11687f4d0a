package headtohead.input

import app.headtohead.HeadToHeadMatchesUiStateWrapper
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilter
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadLastMatchesState
import com.norrivia.stats.feature.matchdetails.soccer.headtohead.model.SoccerHeadToHeadLastMatchesMapperInputData
import com.peldeto.proto.soccer.EventDetail
import com.peldeto.proto.soccer.HeadToHead
import reportproblem.ui.ReportProblemUiState
import section.ui.SectionHeaderUiState

/** What a soccer list of past matches is built from (headtoheadmodel.FormMatchesInput). */
typealias FormMatchesInput = headtoheadmodel.FormMatchesInput

/**
 * What a soccer "last matches" section is built from: the side it lists ([type]: the home team's
 * or the away team's), the teams' [headToHead], the page's match ([eventDetail]), the section's
 * [state] (unfolded, its home/away filter), its analytics key ([sectionKey]) and whether it ends
 * with a report-a-problem row ([showReportProblem]; then every match shows, the page's own left out).
 */
data class LastMatchesInput(
    val type: SoccerHeadToHeadLastMatchesMapperInputData.Type,
    val headToHead: HeadToHead,
    val eventDetail: EventDetail,
    val state: HeadToHeadLastMatchesState,
    val sectionKey: String,
    val showReportProblem: Boolean = false,
)

/**
 * A built soccer "last matches" section ([key]): its [header], its home/away filter
 * ([headerFilters]), its [matches] and its report-a-problem row (null: none).
 */
data class LastMatchesOutput(
    val key: String,
    val header: SectionHeaderUiState,
    val headerFilters: HeadToHeadHeaderFilter,
    val matches: HeadToHeadMatchesUiStateWrapper,
    val reportProblem: ReportProblemUiState?,
)
