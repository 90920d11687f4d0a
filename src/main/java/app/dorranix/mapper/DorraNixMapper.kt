package app.dorranix.mapper

import app.async.CommonUtils
import app.util2.CombinedState
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixEventType
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixStatisticsHeaderFilter
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixStatisticsState
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixTimelinePostMatchState
import com.peldeto.proto.common.MatchState
import com.peldeto.proto.common.Side
import com.peldeto.proto.soccer.EventDetail
import com.peldeto.proto.soccer.LiveEvent
import com.peldeto.proto.soccer.LiveEventType
import com.peldeto.proto.soccer.ScoreType
import com.peldeto.proto.soccer.Statistic
import dorranix.mapper.DorraNixTeamsMapper
import dorranix.mapper.EventIconMapper
import dorranix.mapper.input.DorraNixTeamsMapperInputData
import localization.LocalizationManager
import result.DataResult

/**
 * Maps a soccer match's stats screen state (its event detail result, the statistics section's
 * period filter and expansion, the timeline's expansion, the report-a-problem flag) and the
 * problems reported on it to the screen's rows: the statistics section (title, the period filter
 * when the match has statistics of two periods or more, the teams, the statistics of the chosen
 * period, the first five of a started match while the section is folded, and a show-more row),
 * then the timeline of the match's live events (the last five while it is folded), each with its
 * icon. The teams row and the event icons come from the first-commit DorraNixTeamsMapper and
 * EventIconMapper; the rest of the first-commit section mappers (DorraNixContentMapper and its
 * StatsContentLambda, the timeline mappers) are left out of the build. The report-a-problem row
 * (flag and reported statuses) is not drawn yet: its ui states (ReportProblemUiState, written in
 * four packages by its callers) have no declaration.
 */
class DorraNixMapper(private val localizationManager: LocalizationManager) {

    fun map(
        state: CombinedState<DataResult<*>, DorraNixStatisticsState, DorraNixTimelinePostMatchState, Boolean>,
        reportStatuses: Map<*, *>,
    ): DorraNixUiState {
        val result = state.first
        if (result.isLoading) return DorraNixUiState(emptyList(), isLoading = true)
        val event = result.dataOrNull() as? EventDetail ?: return DorraNixUiState(emptyList(), isError = result.isError)
        return DorraNixUiState(statisticsRows(event, state.second) + timelineRows(event, state.third))
    }

    private fun statisticsRows(event: EventDetail, state: DorraNixStatisticsState): List<DorraNixRow> {
        val periods = event.statistics.filter { it.period != ScoreType.SCORETYPE_CURRENT }
        val statistics = event.statistics.firstOrNull { it.period == state.headerFilterType.scoreType() }?.data.orEmpty()
            .filter { it.text != null }
        if (statistics.isEmpty()) return emptyList()
        val notStarted = event.matchState == MatchState.MATCHSTATE_NOT_STARTED
        val rows = mutableListOf<DorraNixRow>()
        rows += if (notStarted) {
            DorraNixRow.SectionHeader(
                STATISTICS_SECTION,
                localizationManager.localize("stats.football.match.competition_statistics"),
                event.season?.name ?: event.tournament?.name ?: event.competition?.name,
            )
        } else {
            DorraNixRow.SectionHeader(STATISTICS_SECTION, localizationManager.localize("label_live_stats"), null)
        }
        if (periods.size > 1) {
            val available = listOf(DorraNixStatisticsHeaderFilter.Type.ALL) +
                DorraNixStatisticsHeaderFilter.Type.values().filter { type -> periods.any { it.period == type.scoreType() } }
            rows += DorraNixRow.HeaderFilter(
                STATISTICS_SECTION,
                available.distinct().map { type ->
                    DorraNixRow.HeaderFilter.Filter(
                        DorraNixStatisticsHeaderFilter(type),
                        localizationManager.localize("stats.football.match.period." + type.name.lowercase()),
                        type == state.headerFilterType,
                    )
                },
            )
        }
        DorraNixTeamsMapper.buildTeams(
            DorraNixTeamsMapperInputData(eventDetail = event, isTop = periods.size <= 1, shouldShowTeamDots = true)
        )?.let { rows += DorraNixRow.Teams(it) }
        val folded = statistics.size > FOLDED_ROWS && !notStarted
        val shown = if (state.isExpanded || !folded) statistics else statistics.take(FOLDED_ROWS)
        rows += shown.map { it.toRow() }
        if (folded) {
            rows += DorraNixRow.ShowMore(
                STATISTICS_SECTION,
                localizationManager.localize(if (state.isExpanded) "label_show_less" else "label_show_more"),
                state.isExpanded,
            )
        }
        return rows
    }

    private fun Statistic.toRow(): DorraNixRow.Statistic = DorraNixRow.Statistic(
        key = type.name,
        name = CommonUtils.toSimpleText(localizationManager, text),
        team1Value = team1,
        team2Value = team2,
        isTeam1Highlighted = colorSide == Side.SIDE_HOME,
        isTeam2Highlighted = colorSide == Side.SIDE_AWAY,
    )

    private fun timelineRows(event: EventDetail, state: DorraNixTimelinePostMatchState): List<DorraNixRow> {
        val events = event.liveEvents
        if (events.isEmpty()) return emptyList()
        val folded = events.size > FOLDED_ROWS
        val shown = if (state.isExpanded || !folded) events else events.takeLast(FOLDED_ROWS)
        val rows = mutableListOf<DorraNixRow>()
        rows += DorraNixRow.SectionHeader(TIMELINE_SECTION, localizationManager.localize("stats.football.match.timeline"), null)
        shown.forEachIndexed { index, liveEvent -> rows += liveEvent.toRow(index) }
        if (folded) {
            rows += DorraNixRow.ShowMore(
                TIMELINE_SECTION,
                localizationManager.localize(if (state.isExpanded) "label_show_less" else "label_show_more"),
                state.isExpanded,
            )
        }
        return rows
    }

    private fun LiveEvent.toRow(index: Int): DorraNixRow.TimelineEvent {
        val isGoal = type == LiveEventType.LIVEEVENTTYPE_GOAL
        val rowType = when (side) {
            Side.SIDE_HOME -> if (isGoal) DorraNixEventType.STATS_EVENT_GOAL_HOME else DorraNixEventType.STATS_EVENT_HOME
            Side.SIDE_AWAY -> if (isGoal) DorraNixEventType.STATS_EVENT_GOAL_AWAY else DorraNixEventType.STATS_EVENT_AWAY
            else -> DorraNixEventType.STATS_EVENT_CENTER
        }
        val text = (main ?: primary)?.text
        return DorraNixRow.TimelineEvent(
            index = index,
            type = rowType,
            iconRes = EventIconMapper.iconResForEvent(type, subtype),
            minute = minute?.let { "$it'" },
            text = if (text != null) CommonUtils.toSimpleText(localizationManager, text) else localizationManager.localize(type.name.lowercase()),
            secondaryText = secondary?.text?.let { CommonUtils.toSimpleText(localizationManager, it) },
        )
    }

    /** The period of the stats feed whose statistics this filter shows. */
    private fun DorraNixStatisticsHeaderFilter.Type.scoreType(): ScoreType = when (this) {
        DorraNixStatisticsHeaderFilter.Type.ALL -> ScoreType.SCORETYPE_CURRENT
        DorraNixStatisticsHeaderFilter.Type.FIRST_PERIOD -> ScoreType.SCORETYPE_PERIOD_1
        DorraNixStatisticsHeaderFilter.Type.SECOND_PERIOD -> ScoreType.SCORETYPE_PERIOD_2
        DorraNixStatisticsHeaderFilter.Type.NORMAL_TIME -> ScoreType.SCORETYPE_NORMAL_TIME
        DorraNixStatisticsHeaderFilter.Type.EXTRA_1 -> ScoreType.SCORETYPE_EXTRA_1
        DorraNixStatisticsHeaderFilter.Type.EXTRA_2 -> ScoreType.SCORETYPE_EXTRA_2
        DorraNixStatisticsHeaderFilter.Type.OVERTIME -> ScoreType.SCORETYPE_OVERTIME
        DorraNixStatisticsHeaderFilter.Type.PENALTIES -> ScoreType.SCORETYPE_PENALTIES
        DorraNixStatisticsHeaderFilter.Type.AGGREGATED -> ScoreType.SCORETYPE_AGGREGATED
    }

    companion object {
        /** The section ids that the presenter's section and filter actions name. */
        const val STATISTICS_SECTION: String = "soccer_stats_statistics_section"
        const val TIMELINE_SECTION: String = "soccer_stats_events_section"

        /** Rows of a folded section. */
        private const val FOLDED_ROWS = 5
    }
}
