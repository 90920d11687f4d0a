package app.dorranix.mapper

import app.reportproblem.model.ReportProblemUiState
import app.util2.CombinedState
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.matchdetails.soccer.stats.adapter.model.DorraNixViewType
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixStatisticsState
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixTimelinePostMatchState
import com.peldeto.proto.soccer.EventDetail
import dorranix.mapper.DorraNixContentMapper
import dorranix.mapper.DorraNixTimelinePostMatchMapper
import dorranix.mapper.input.DorraNixStatisticsSectionMapperInputData
import dorranix.mapper.input.DorraNixTimelinePostMatchMapperInputData
import dorranix.mapper.item.EventStatsCenterItem
import dorranix.mapper.items.EventRowItemWrapper
import dorranix.mapper.items.EventStatsItem
import dorranix.mapper.items.GoalRowItemWrapper
import model.SimpleStatisticRowItem
import result.DataResult
import section.ui.SectionHeaderUiState
import showmore.ShowMoreState
import statisticitem.SoccerStatsBallPossessionItem
import teams.PlayByPlayTeamsUi

/**
 * Maps a soccer match's stats screen state (its event detail result, the statistics section's
 * period filter and expansion, the timeline's expansion, the report-a-problem flag) and the
 * problems reported on it to the screen's rows: the statistics section, from the first-commit
 * DorraNixContentMapper (its StatsContentLambda: the header, the period filter when the match has
 * statistics of two periods or more, the teams, the statistics of the chosen period, the first five
 * of a started match while the section is folded, show more and report a problem, with the
 * section's spaces), then the match's timeline, from the first-commit
 * DorraNixTimelinePostMatchMapper (over DorraNixTimelineMapper and its TimelineEventItemBuilder).
 */
class DorraNixMapper(
    private val contentMapper: DorraNixContentMapper,
    private val timelinePostMatchMapper: DorraNixTimelinePostMatchMapper,
) {

    fun map(
        state: CombinedState<DataResult<*>, DorraNixStatisticsState, DorraNixTimelinePostMatchState, Boolean>,
        reportStatuses: Map<*, *>,
    ): DorraNixUiState {
        val result = state.first
        if (result.isLoading) return DorraNixUiState(emptyList(), isLoading = true)
        val event = result.dataOrNull() as? EventDetail ?: return DorraNixUiState(emptyList(), isError = result.isError)
        return DorraNixUiState(statisticsRows(event, state.second, state.fourth, reportStatuses) + timelineRows(event, state.third, reportStatuses))
    }

    /** The statistics section: the content mapper's items, each as its row. */
    private fun statisticsRows(
        event: EventDetail,
        state: DorraNixStatisticsState,
        isReportProblemEnabled: Boolean,
        reportStatuses: Map<*, *>,
    ): List<DorraNixRow> {
        val content = contentMapper.mapInput(
            DorraNixStatisticsSectionMapperInputData(event, state, "", reportStatuses, isReportProblemEnabled)
        )
        return contentMapper.mapItems(content).mapNotNull { it.toRow() }
    }

    private fun CommonAdapterItem.toRow(): DorraNixRow? = when (val viewType = type) {
        DorraNixViewType.SECTION_HEADER -> (data as SectionHeaderUiState).let {
            DorraNixRow.SectionHeader(STATISTICS_SECTION, it.title, it.description)
        }
        DorraNixViewType.HEADER_FILTER -> data as DorraNixRow.HeaderFilter
        DorraNixViewType.STATS_TEAMS -> DorraNixRow.Teams(data as PlayByPlayTeamsUi)
        DorraNixViewType.STATISTIC_SIMPLE -> DorraNixRow.Statistic(id, data as SimpleStatisticRowItem)
        DorraNixViewType.STATISTIC_BALL_POSSESSION -> DorraNixRow.BallPossession(id, data as SoccerStatsBallPossessionItem)
        DorraNixViewType.SHOW_MORE -> (data as ShowMoreState).let { DorraNixRow.ShowMore(STATISTICS_SECTION, it.label, it.isExpanded) }
        DorraNixViewType.REPORT_PROBLEM -> DorraNixRow.ReportProblem(STATISTICS_SECTION, data as ReportProblemUiState)
        is CommonAdapterItemType -> DorraNixRow.Space(id, viewType.heightDp)
        else -> null
    }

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

    companion object {
        /** The section ids that the presenter's section and filter actions name. */
        const val STATISTICS_SECTION: String = "soccer_stats_statistics_section"
        const val TIMELINE_SECTION: String = "soccer_stats_events_section"
    }
}
