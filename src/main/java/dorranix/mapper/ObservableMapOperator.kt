package dorranix.mapper

import app.reportproblem.ReportProblemMapperInputData
import com.norrivia.stats.domain.model.soccer.common.ReportProblemStatus
import com.norrivia.stats.domain.model.soccer.common.ReportProblemType
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixEventType
import com.peldeto.proto.common.MatchState
import com.peldeto.proto.common.Side
import com.peldeto.proto.soccer.LiveEvent
import app.async.CommonUtils
import dorranix.mapper.input.DorraNixTeamsMapperInputData
import dorranix.mapper.input.DorraNixTimelineMapperInputData
import dorranix.mapper.state.DorraNixTimelineState
import section.ui.SectionHeaderMapperInputData

/**
 * Builds the timeline state of [input] for [mapper] (DorraNixTimelineMapper.toState, run only when
 * the input has events). A post-match timeline (one with a state) gets the section header titled
 * by the input's label and the teams row; a live one neither. Each event of the input's list
 * becomes a row of its kind: goals on their team's side, the period events (kick-off, final
 * whistle, added minutes, period notes) and events of neither side centred, the other highlights
 * (cards, substitutions, missed penalties, shots, injuries, VAR) on their team's side; events of
 * any other type are not shown. The show-more row comes when the input asks for it (a folded
 * post-match timeline), the report-a-problem row when the flag is on, with the event's reported
 * status of its goal replays.
 */
class ObservableMapOperator(
    private val input: DorraNixTimelineMapperInputData,
    private val mapper: DorraNixTimelineMapper,
) : () -> DorraNixTimelineState {

    override fun invoke(): DorraNixTimelineState {
        val detail = input.eventDetail
        val state = input.state
        val isPostMatch = state != null
        val isPreMatch = detail.matchState == MatchState.MATCHSTATE_NOT_STARTED
        val events = input.eventList.filterIsInstance<LiveEvent>()

        val items = events.mapNotNull { event ->
            val eventType = event.rowType() ?: return@mapNotNull null
            val team = (if (event.side == Side.SIDE_AWAY) detail.team2 else detail.team1) ?: return@mapNotNull null
            TimelineEventItemBuilder(mapper, event, detail, isPostMatch, isPreMatch, events, eventType, state, team).invoke()
        }

        val sectionHeader = CommonUtils.invokeIf({
            mapper.sectionHeaderMapper.toUiModel(
                SectionHeaderMapperInputData(
                    sectionTitle = mapper.localize(input.headerLabel),
                    staticImageUrl = input.staticAssetImageUrl,
                )
            )
        }, isPostMatch)

        val teams = CommonUtils.invokeIf({
            DorraNixTeamsMapper.buildTeams(
                DorraNixTeamsMapperInputData(eventDetail = detail, isTop = false, shouldShowTeamDots = false)
            )
        }, isPostMatch)

        val showMore = CommonUtils.invokeIf({
            mapper.showMoreMapper.map(TIMELINE_SECTION_ID, state?.isExpanded == true)
        }, input.shouldShowShowMoreButton)

        val reportProblem = CommonUtils.invokeIf({
            mapper.reportProblemMapper.map(
                ReportProblemMapperInputData(
                    ReportProblemType.STATS_GOAL_REPLAYS,
                    input.reportProblemStatuses[ReportProblemType.STATS_GOAL_REPLAYS] as? ReportProblemStatus
                        ?: ReportProblemStatus.NOT_REPORTED,
                )
            )
        }, input.isReportProblemEnabled)

        return DorraNixTimelineState(
            sectionHeader = sectionHeader,
            teams = teams,
            events = items,
            showMore = showMore,
            reportProblem = reportProblem,
        )
    }

    /** The row kind of this event, or null for a type that the timeline does not show. */
    private fun LiveEvent.rowType(): DorraNixEventType? = when {
        type in mapper.goalEventTypes -> when (side) {
            Side.SIDE_HOME -> DorraNixEventType.STATS_EVENT_GOAL_HOME
            Side.SIDE_AWAY -> DorraNixEventType.STATS_EVENT_GOAL_AWAY
            else -> DorraNixEventType.STATS_EVENT_CENTER
        }
        type in mapper.periodEventTypes -> DorraNixEventType.STATS_EVENT_CENTER
        type in mapper.highlightEventTypes -> when (side) {
            Side.SIDE_HOME -> DorraNixEventType.STATS_EVENT_HOME
            Side.SIDE_AWAY -> DorraNixEventType.STATS_EVENT_AWAY
            else -> DorraNixEventType.STATS_EVENT_CENTER
        }
        else -> null
    }

    companion object {
        /** The section id of the timeline's show-more row, as the stats presenter's show-more action names it. */
        const val TIMELINE_SECTION_ID: String = "soccer_stats_events_section"
    }
}
