package app.dorranix.mapper

import app.async.CommonUtils
import app.util2.CombinedState
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixStatisticsHeaderFilter
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixStatisticsState
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixTimelinePostMatchState
import com.peldeto.proto.common.MatchState
import com.peldeto.proto.common.Side
import com.peldeto.proto.soccer.EventDetail
import com.peldeto.proto.soccer.ScoreType
import com.peldeto.proto.soccer.Statistic
import dorranix.mapper.DorraNixTeamsMapper
import dorranix.mapper.DorraNixTimelinePostMatchMapper
import dorranix.mapper.input.DorraNixTimelinePostMatchMapperInputData
import dorranix.mapper.item.EventStatsCenterItem
import dorranix.mapper.items.EventRowItemWrapper
import dorranix.mapper.items.EventStatsItem
import dorranix.mapper.items.GoalRowItemWrapper
import dorranix.mapper.input.DorraNixTeamsMapperInputData
import localization.LocalizationManager
import result.DataResult

/**
 * Maps a soccer match's stats screen state (its event detail result, the statistics section's
 * period filter and expansion, the timeline's expansion, the report-a-problem flag) and the
 * problems reported on it to the screen's rows: the statistics section (title, the period filter
 * when the match has statistics of two periods or more, the teams, the statistics of the chosen
 * period, the first five of a started match while the section is folded, and a show-more row),
 * then the match's timeline, from the first-commit DorraNixTimelinePostMatchMapper (over
 * DorraNixTimelineMapper and its TimelineEventItemBuilder). The teams row and the event icons come
 * from the first-commit DorraNixTeamsMapper and EventIconMapper; the rest of the first-commit
 * section mappers (DorraNixContentMapper and its
 * StatsContentLambda) are left out of the build. The report-a-problem row
 * (flag and reported statuses) is not drawn yet: its ui states (ReportProblemUiState, written in
 * four packages by its callers) have no declaration.
 */
class DorraNixMapper(
    private val localizationManager: LocalizationManager,
    private val timelinePostMatchMapper: DorraNixTimelinePostMatchMapper,
) {

    fun map(
        state: CombinedState<DataResult<*>, DorraNixStatisticsState, DorraNixTimelinePostMatchState, Boolean>,
        reportStatuses: Map<*, *>,
    ): DorraNixUiState {
        val result = state.first
        if (result.isLoading) return DorraNixUiState(emptyList(), isLoading = true)
        val event = result.dataOrNull() as? EventDetail ?: return DorraNixUiState(emptyList(), isError = result.isError)
        return DorraNixUiState(statisticsRows(event, state.second) + timelineRows(event, state.third, reportStatuses))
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

    /**
     * The timeline: the first commit's post-match timeline state (its header, the goals, the
     * period events and, folded, only the kick-off, the final whistle, goals, missed penalties, VAR
     * and sending-offs, with a show-more row while other events are hidden), as rows. Its teams
     * row is not drawn (the statistics section above has it) nor its report-a-problem row (as the
     * statistics section's).
     */
    private fun timelineRows(event: EventDetail, state: DorraNixTimelinePostMatchState, reportStatuses: Map<*, *>): List<DorraNixRow> {
        val timeline = timelinePostMatchMapper.toState(
            DorraNixTimelinePostMatchMapperInputData(event, state, "", reportStatuses, false)
        ) ?: return emptyList()
        if (timeline.events.isEmpty()) return emptyList()
        val rows = mutableListOf<DorraNixRow>()
        timeline.sectionHeader?.let { rows += DorraNixRow.SectionHeader(TIMELINE_SECTION, it.title, it.description) }
        timeline.events.forEachIndexed { index, item -> item.toRow(index)?.let { rows += it } }
        timeline.showMore?.let { rows += DorraNixRow.ShowMore(TIMELINE_SECTION, it.label, it.isExpanded) }
        return rows
    }

    /** A timeline entry as a row: a goal's scorer with the score, an event's player with the second player, a centred event's text. */
    private fun EventStatsItem.toRow(index: Int): DorraNixRow.TimelineEvent? = when (this) {
        is GoalRowItemWrapper -> with(goalRowItem) {
            DorraNixRow.TimelineEvent(index, eventType, eventIcon, timeInfo.ifEmpty { null }, playerInfo, mainInfo.ifEmpty { null })
        }
        is EventRowItemWrapper -> with(eventRowItem) {
            DorraNixRow.TimelineEvent(index, eventType, eventIcon, timeInfo.ifEmpty { null }, mainInfo, secondaryInfo.ifEmpty { null })
        }
        is EventStatsCenterItem -> with(centerItem) {
            DorraNixRow.TimelineEvent(index, type, eventIcon, timeInfo.ifEmpty { null }, mainInfo, null)
        }
        else -> null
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
