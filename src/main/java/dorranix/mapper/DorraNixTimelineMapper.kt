/*
 * Turns soccer live-event timeline input into a flat list of adapter items for a list screen.
 * toState hands the input to ObservableMapOperator through CommonUtils.invokeIf, together with a
 * flag saying whether the event list is non-empty, to produce a DorraNixTimelineState. toItems
 * then walks that state in a fixed order: top spacing, optional section header, optional teams
 * row, one row per event, then optional show-more and report-problem items. buildTimelineItems is
 * public and is also called by the post-match mapper, so both share this layout, and
 * createPlayerDetailsArgs packs an event row and its match into player-details arguments.
 */
package dorranix.mapper

import adapter.AdapterItemFactory
import app.async.CommonUtils
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.matchdetails.soccer.stats.adapter.model.DorraNixViewType
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixEventType.*
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.playerdetails.page.PlayerDetailsPageType
import com.peldeto.proto.soccer.EventDetail
import com.peldeto.proto.soccer.LiveEventRow
import com.peldeto.proto.soccer.LiveEventType
import com.peldeto.proto.soccer.LiveEventType.*
import com.peldeto.proto.soccer.Team
import localization.LocalizationManager
import logging.Logger
import mapping.BaseMapper2
import app.reportproblem.ReportProblemMapper
import flag.RemoteFlagItemMapper
import showmore.ShowMoreMapper
import dorranix.mapper.input.DorraNixTimelineMapperInputData
import dorranix.mapper.items.EventRowItemWrapper
import dorranix.mapper.item.EventStatsCenterItem
import dorranix.mapper.items.GoalRowItemWrapper
import dorranix.mapper.state.DorraNixTimelineState
import statsmapper.CollectionUtils

/**
 * toState passes this whole mapper into ObservableMapOperator, so these public sub-mapper fields
 * are reachable from there.
 */
class DorraNixTimelineMapper(
    localizationManager: LocalizationManager,
    val sectionHeaderMapper: RemoteFlagItemMapper,
    val dorraNixTeamsMapper: DorraNixTeamsMapper,
    val dorraNixEventCenterMapper: DorraNixEventCenterMapper,
    val dorraNixEventMapper: DorraNixEventMapper,
    val dorraNixEventGoalMapper: DorraNixEventGoalMapper,
    val showMoreMapper: ShowMoreMapper,
    val reportProblemMapper: ReportProblemMapper,
) : BaseMapper2<DorraNixTimelineMapperInputData, DorraNixTimelineState>(localizationManager) {

    val periodEventTypes: List<LiveEventType> = listOf(
        LIVEEVENTTYPE_START_MATCH,
        LIVEEVENTTYPE_END_MATCH,
        LIVEEVENTTYPE_EXTRA_MINUTE,
        LIVEEVENTTYPE_PERIOD_INFO,
    )
    val highlightEventTypes: List<LiveEventType> = listOf(
        LIVEEVENTTYPE_CARD,
        LIVEEVENTTYPE_SUBSTITUTION,
        LIVEEVENTTYPE_PENALTY_MISSED,
        LIVEEVENTTYPE_SHOT_ON_TARGET,
        LIVEEVENTTYPE_SHOT_OFF_TARGET,
        LIVEEVENTTYPE_SHOT_BLOCKED,
        LIVEEVENTTYPE_INJURY_TIMEOUT,
        LIVEEVENTTYPE_VIDEO_ASSISTANT_REFEREE,
    )
    val goalEventTypes: List<LiveEventType> = listOf(LIVEEVENTTYPE_GOAL)

    /**
     * The second argument is true only when input.eventList is neither null nor empty; the
     * operator receives this mapper as well as the input.
     */
    override fun toState(input: DorraNixTimelineMapperInputData) =
        CommonUtils.invokeIf(
            ObservableMapOperator(input, this),
            CollectionUtils.isNotNullOrEmpty(input.eventList),
        )

    /**
     * A null state produces an empty list through buildTimelineItems.
     */
    override fun toItems(data: DorraNixTimelineState?): List<Any> = data.buildTimelineItems()

    /**
     * Returns an empty list for a null state, and also for a state with no events even if it
     * carries a header, teams or footer items; otherwise items are appended in display order and
     * each fixed item gets a constant id.
     */
    fun DorraNixTimelineState?.buildTimelineItems(): List<Any> = this?.let { timelineState ->
        val list = mutableListOf<Any>()

        if (timelineState.events.isEmpty()) return@let emptyList<Any>()

        val sectionHeader = timelineState.sectionHeader

        // A section header selects the post-match layout, SPACE_16 spacing followed by the header;
        // without one the live layout starts with SPACE_12 spacing and no header.
        if (sectionHeader != null) {
            list.add(
                AdapterItemFactory.createSpacing(
                    CommonAdapterItemType.SPACE_16,
                    "timelinePostMatchSectionTopSpacing",
                ),
            )
            list.add(
                AdapterItemFactory.withId(
                    AdapterItemFactory.toAdapterItem(DorraNixViewType.SECTION_HEADER, sectionHeader),
                    "timelinePostMatchSectionHeader",
                ),
            )
        } else {
            list.add(
                AdapterItemFactory.createSpacing(
                    CommonAdapterItemType.SPACE_12,
                    "timelineLiveMatchSectionTopSpacing",
                ),
            )
        }

        // The teams row is optional and always comes before the first event row.
        timelineState.teams?.let { teams ->
            list.add(
                AdapterItemFactory.withId(
                    AdapterItemFactory.toAdapterItem(DorraNixViewType.STATS_TEAMS, teams),
                    "timelineMatchStatsTeams",
                ),
            )
        }

        // Each event's id is "event" plus its position in events, so ids shift when earlier events
        // are added or removed. Each branch casts to the wrapper class matching the type tag, and
        // a tag paired with another class throws ClassCastException. An unsupported type is only
        // logged but still uses up its index: [center, other, home] yields event0 and event2.
        timelineState.events.forEachIndexed { index, eventStatsItem ->
            when (eventStatsItem.type) {
                STATS_EVENT_CENTER -> {
                    list.add(
                        AdapterItemFactory.createAdapterItem(
                            DorraNixViewType.STATS_EVENT_CENTER,
                            (eventStatsItem as EventStatsCenterItem).centerItem,
                            "event$index",
                        ),
                    )
                }

                // Home and away rows both unwrap EventRowItemWrapper and differ only in view type.
                STATS_EVENT_HOME -> {
                    list.add(
                        AdapterItemFactory.createAdapterItem(
                            DorraNixViewType.STATS_EVENT_HOME,
                            (eventStatsItem as EventRowItemWrapper).eventRowItem,
                            "event$index",
                        ),
                    )
                }

                STATS_EVENT_AWAY -> {
                    list.add(
                        AdapterItemFactory.createAdapterItem(
                            DorraNixViewType.STATS_EVENT_AWAY,
                            (eventStatsItem as EventRowItemWrapper).eventRowItem,
                            "event$index",
                        ),
                    )
                }

                // Goal rows unwrap GoalRowItemWrapper instead; home and away again differ only in
                // view type.
                STATS_EVENT_GOAL_HOME -> {
                    list.add(
                        AdapterItemFactory.createAdapterItem(
                            DorraNixViewType.STATS_EVENT_GOAL_HOME,
                            (eventStatsItem as GoalRowItemWrapper).goalRowItem,
                            "event$index",
                        ),
                    )
                }

                STATS_EVENT_GOAL_AWAY -> {
                    list.add(
                        AdapterItemFactory.createAdapterItem(
                            DorraNixViewType.STATS_EVENT_GOAL_AWAY,
                            (eventStatsItem as GoalRowItemWrapper).goalRowItem,
                            "event$index",
                        ),
                    )
                }

                else -> Logger.log("DorraNixEventType not supported.")
            }
        }

        // Show more and report problem follow all event rows, each added only when the state holds
        // it.
        timelineState.showMore?.let { showMore ->
            list.add(
                AdapterItemFactory.withId(
                    AdapterItemFactory.toAdapterItem(DorraNixViewType.SHOW_MORE, showMore),
                    "timelinePostMatchStatsShowMore",
                ),
            )
        }

        // When present, the report-problem item is always the last item in the list.
        timelineState.reportProblem?.let { reportProblem ->
            list.add(
                AdapterItemFactory.withId(
                    AdapterItemFactory.toAdapterItem(DorraNixViewType.REPORT_PROBLEM, reportProblem),
                    "video_highlights_report_problem",
                ),
            )
        }
        list
    } ?: emptyList()

    /**
     * Builds player-details arguments from this event row: a null playerId becomes an empty
     * string, the player name is the row's text passed through toSimpleText, team fields are all
     * null when teamRow is null, and the match date is converted by T_2.n3 only when present. The
     * screen info fixes the page type to MATCH.
     */
    fun LiveEventRow.createPlayerDetailsArgs(
        teamRow: Team?,
        eventDetail: EventDetail,
    ) = PlayerDetailsArgsData(
        PlayerDetailsArgsData.PlayerInfo(
            playerId.orEmpty(),
            CommonUtils.toSimpleText(localizationManager, text).toString(),
        ),
        PlayerDetailsArgsData.TeamInfo(
            teamRow?.id,
            teamRow?.name,
            teamRow?.sportId,
        ),
        PlayerDetailsArgsData.CompetitionInfo(eventDetail.competition?.id),
        PlayerDetailsArgsData.SeasonInfo(eventDetail.season?.id),
        PlayerDetailsArgsData.MatchInfo(
            eventDetail.id,
            eventDetail.team1?.name,
            eventDetail.team1?.id,
            eventDetail.team2?.name,
            eventDetail.team2?.id,
            eventDetail.matchDate?.let { instant -> T_2.n3(instant) },
        ),
        PlayerDetailsArgsData.ScreenInfo(
            PlayerDetailsPageType.MATCH,
            CommonUtils.createNullableProperty("MDSTMH"),
        ),
    )
}
