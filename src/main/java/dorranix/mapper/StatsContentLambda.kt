/*
 * Builds the soccer stats content state for one match as a deferred function that
 * DorraNixContentMapper runs. It picks the period entry that matches the selected header filter.
 * It then chooses the header text by whether the match has started and adds a period filter only
 * when several periods exist. Finally it maps each statistic through the ball-possession or simple
 * mapper, cuts the list to five unless it is expanded or the match has not started, and adds
 * show-more and report-problem entries when they apply.
 */
package dorranix.mapper

import analytics.DorraNixAnalyticsData
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixStatisticsHeaderFilter
import com.peldeto.proto.soccer.ScoreType
import com.peldeto.proto.soccer.StatisticType
import inputdata.SoccerStatsBallPossessionMapperInputData
import inputdata.SoccerStatsSimpleStatisticMapperInputData
import dorranix.mapper.input.DorraNixStatisticsSectionMapperInputData
import dorranix.mapper.input.DorraNixTeamsMapperInputData
import analyticsmapper.CompetitionTableMapper
import section.ui.SectionHeaderMapperInputData
import uistate.SoccerStatsContentUiState
import app.async.CommonUtils

class StatsContentLambda(
    private val mapper: DorraNixContentMapper,
    private val input: DorraNixStatisticsSectionMapperInputData,
    private val sourceInput: DorraNixStatisticsSectionMapperInputData
) : Function0<SoccerStatsContentUiState> {

    override fun invoke(): SoccerStatsContentUiState {
        val eventDetail = input.eventDetail
        val state = input.state

        // The when covers every filter type, and each type maps to one period. For example,
        // FIRST_PERIOD selects the first entry whose period is SCORETYPE_PERIOD_1. If no entry
        // matches, statistics becomes empty, so there are no rows, no show-more and no
        // report-problem entry.
        val statisticsToHighlight = eventDetail.statistics
            .firstOrNull { it.period == when (state.headerFilterType) {
                DorraNixStatisticsHeaderFilter.Type.ALL -> ScoreType.SCORETYPE_CURRENT
                DorraNixStatisticsHeaderFilter.Type.FIRST_PERIOD -> ScoreType.SCORETYPE_PERIOD_1
                DorraNixStatisticsHeaderFilter.Type.SECOND_PERIOD -> ScoreType.SCORETYPE_PERIOD_2
                DorraNixStatisticsHeaderFilter.Type.NORMAL_TIME -> ScoreType.SCORETYPE_NORMAL_TIME
                DorraNixStatisticsHeaderFilter.Type.EXTRA_1 -> ScoreType.SCORETYPE_EXTRA_1
                DorraNixStatisticsHeaderFilter.Type.EXTRA_2 -> ScoreType.SCORETYPE_EXTRA_2
                DorraNixStatisticsHeaderFilter.Type.OVERTIME -> ScoreType.SCORETYPE_OVERTIME
                DorraNixStatisticsHeaderFilter.Type.PENALTIES -> ScoreType.SCORETYPE_PENALTIES
                DorraNixStatisticsHeaderFilter.Type.AGGREGATED -> ScoreType.SCORETYPE_AGGREGATED
            } }
        val statistics = statisticsToHighlight?.data.orEmpty()
        val statisticsCount = statistics.size
        // The collapsed list shows only the first five statistics
        val isFiltered = statisticsCount > 5 && !CommonUtils.isNotStarted(eventDetail)

        // Before kickoff the header shows the competition-statistics title. Its match info comes
        // from the season name, else the tournament name, else the competition name. Once the
        // match has started, it shows the live-stats title with no match info.
        val sectionHeader = if (CommonUtils.isNotStarted(eventDetail)) {
            mapper.sectionHeaderMapper.toUiModel(
                SectionHeaderMapperInputData(
                    titleText = mapper.localize("stats.football.match.competition_statistics"),
                    matchInfoText = eventDetail.season?.name ?: eventDetail.tournament.let { tournament ->
                        if (tournament != null) tournament.name else eventDetail.competition?.name
                    },
                    staticAssetImageUrl = input.staticAssetImageUrl
                )
            )
        } else {
            mapper.sectionHeaderMapper.toUiModel(
                SectionHeaderMapperInputData(
                    titleText = mapper.localize("label_live_stats"),
                    staticAssetImageUrl = input.staticAssetImageUrl
                )
            )
        }

        // The header filter is built from sourceInput and the current UI state, and only when
        // hasMultiplePeriods is true.
        val headerFilter = CommonUtils.invokeIf({
            mapper.headerFilterMapper.createHeaderFilter(
                statisticsSectionMapperInputData = sourceInput,
                uiState = state
            )
        }, mapper.hasMultiplePeriods(eventDetail.statistics))

        // isTop is the inverse of the filter condition, so it is true exactly when no header
        // filter was built.
        val teams = DorraNixTeamsMapper.buildTeams(
            DorraNixTeamsMapperInputData(
                eventDetail = eventDetail,
                isTop = !mapper.hasMultiplePeriods(eventDetail.statistics),
                shouldShowTeamDots = true
            )
        )

        // This uses the same condition as isFiltered. For example, 8 statistics in a live,
        // collapsed match give 5 rows plus show-more. Expanded, or before kickoff, all 8 are kept.
        val finalStatistics = (if (state.isExpanded || CommonUtils.isNotStarted(eventDetail)) statistics else statistics.take(5))
            .mapNotNull { statistic ->
                when (statistic.type) {
                    // Ball possession uses its own mapper. Statistics of any type with null text
                    // produce null and are dropped by mapNotNull.
                    StatisticType.STATISTICTYPE_BALL_POSSESSION -> {
                        CommonUtils.invokeIf({
                            mapper.dorraNixBallPossessionsStatisticsMapper.toUiModel(
                                SoccerStatsBallPossessionMapperInputData(
                                    statisticsData = statistic
                                )
                            )
                        }, statistic.text != null)
                    }
                    else -> {
                        CommonUtils.invokeIf({
                            mapper.dorraNixSimpleStatisticsMapper.toUiModel(
                                SoccerStatsSimpleStatisticMapperInputData(
                                    statisticsData = statistic,
                                    isLast = !input.isReportProblemEnabled && statistic == statistics.last(),
                                    statAnalytics = DorraNixAnalyticsData(
                                        matchId = eventDetail.id,
                                        sportId = eventDetail.category?.let { T_2.k3(it.sportId) }
                                            ?: eventDetail.team1.let { team1 ->
                                                if (team1 != null) {
                                                    T_2.k3(team1.sportId)
                                                } else {
                                                    eventDetail.team2?.let { T_2.k3(it.sportId) }
                                                }
                                            },
                                        competitionId = eventDetail.competition?.id,
                                        team1Id = eventDetail.team1?.id,
                                        team2Id = eventDetail.team2?.id,
                                        matchStatus = CompetitionTableMapper.toMatchStatus(
                                            matchState = eventDetail.matchState
                                        ),
                                        statType = statistic.type.value
                                    )
                                )
                            )
                        }, statistic.text != null)
                    }
                }
            }

        // Show-more receives the current expanded flag, so the same button serves both collapsing
        // and expanding. It exists only when isFiltered is true.
        val showMore = CommonUtils.invokeIf({
            mapper.showMoreMapper.toUiModel(state.isExpanded)
        }, isFiltered)

        // Report-problem depends on the selected period's full list, not the rows kept after
        // truncation or null filtering.
        val reportProblem = CommonUtils.invokeIf({
            mapper.reportProblemMapper.toUiModel(input.eventDetail)
        }, statistics.isNotEmpty() && input.isReportProblemEnabled)

        return SoccerStatsContentUiState(
            sectionHeader = sectionHeader,
            headerFilter = headerFilter,
            teams = teams,
            statistics = finalStatistics,
            showMore = showMore,
            reportProblem = reportProblem
        )
    }
}
