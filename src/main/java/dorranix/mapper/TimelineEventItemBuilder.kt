/*
 * Turns one live event into the timeline row item that its DorraNixEventType calls for: a center
 * item, a home/away row or a goal row. Shared flags are computed first and fed into every branch:
 * line-connector flags, skeleton flags and player-details arguments. LiveEventEdgeCheck and
 * PlayerArgsProvider supply the skeleton flags and player arguments, each run through invokeIf.
 * Display text goes through the mapper's localizationManager.proto, and icons come from
 * eventsIconMapper.iconResForEvent. Home/away rows use dorraNixEventMapper for these, while goal
 * rows use dorraNixEventGoalMapper.
 */
package dorranix.mapper

import android.text.SpannableString
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixEventType
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixEventType.STATS_EVENT_AWAY
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixEventType.STATS_EVENT_CENTER
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixEventType.STATS_EVENT_GOAL_AWAY
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixEventType.STATS_EVENT_GOAL_HOME
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixEventType.STATS_EVENT_HOME
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixTimelinePostMatchState
import com.peldeto.proto.soccer.EventDetail
import com.peldeto.proto.soccer.LiveEvent
import com.peldeto.proto.soccer.Team
import dorranix.mapper.input.EventStatsInput
import dorranix.mapper.items.EventRowItem
import dorranix.mapper.items.EventRowItemWrapper
import dorranix.mapper.items.EventStatsItem
import dorranix.mapper.items.GoalRowItem
import dorranix.mapper.items.GoalRowItemWrapper
import extensions.invokeIf
import util.proto

/**
 * eventList is the list the item is shown in, while detail.liveEvents holds every event of the
 * match; the flags below compare the event against both.
 */
internal class TimelineEventItemBuilder(
    private val context: DorraNixTimelineMapper,
    private val event: LiveEvent,
    private val detail: EventDetail,
    private val isPostMatch: Boolean,
    private val isPreMatch: Boolean,
    private val eventList: List<LiveEvent>,
    private val eventType: DorraNixEventType,
    private val postMatchState: DorraNixTimelinePostMatchState?,
    private val team: Team,
) : () -> EventStatsItem? {

    /**
     * first() and last() throw on an empty list, so detail.liveEvents and eventList must each hold
     * at least one event before this runs.
     */
    override fun invoke(): EventStatsItem? {
        // These two flags are measured against the whole match, so they decide whether the
        // connector line continues past this item even when it sits at the edge of eventList.
        val isNotFirst = event != detail.liveEvents.first()
        val isNotLast = event != detail.liveEvents.last()
        // isLast uses eventList instead, marking the last item of the shown list.
        val isLast = event == eventList.last()
        // With detail.liveEvents = [e1..e5], eventList = [e3, e4] and event = e3, the check is
        // true because e3 opens the list but not the match. It only runs during post-match with a
        // state that is not finished. A null postMatchState makes the condition false, and ?:
        // false turns a null invokeIf result into false.
        val isFirstEventActiveSkeleton = LiveEventEdgeCheck(event, eventList, detail, 0)
            .invokeIf(isPostMatch && postMatchState?.isFinished == false) ?: false
        // Mode 1 does the same for the tail: with the lists above, e4 gives true because it ends
        // eventList but not detail.liveEvents.
        val isLastEventActiveSkeleton = LiveEventEdgeCheck(event, eventList, detail, 1)
            .invokeIf(isPostMatch && postMatchState?.isFinished == false) ?: false
        // Each player's arguments are built only when that row has a playerId, and they stay null
        // otherwise.
        val primaryPlayerData =
            PlayerArgsProvider(context, event, team, detail, 0).invokeIf(event.primary?.playerId != null)
        val secondaryPlayerData =
            PlayerArgsProvider(context, event, team, detail, 1).invokeIf(event.secondary?.playerId != null)
        // True only when the timeline is neither pre-match nor post-match.
        val isNotPostMatchAndPreMatch = !isPostMatch && !isPreMatch
        // The input bundles the shared values for createCenterEventItem.
        val input = EventStatsInput(
            event = event,
            detail = detail,
            leftLineNotFirst = isNotFirst,
            rightLineNotLast = isNotLast,
            isLast = isLast,
            isNotPostMatchAndPreMatch = isNotPostMatchAndPreMatch,
            eventType = eventType,
            isFirstEventActiveSkeleton = isFirstEventActiveSkeleton,
            isLastEventActiveSkeleton = isLastEventActiveSkeleton,
            primaryPlayerData = primaryPlayerData,
            secondaryPlayerData = secondaryPlayerData,
        )

        // This when has no else branch, so a new DorraNixEventType value will not compile until
        // it gets a branch.
        return when (eventType) {
            // A center item is created only when the event has main text.
            STATS_EVENT_CENTER -> {
                { context.createCenterEventItem(input) }.invokeIf(event.main?.text != null)
            }

            // Home and away events share one row layout; eventType stays in the item to tell the
            // sides apart.
            STATS_EVENT_HOME,
            STATS_EVENT_AWAY,
                -> EventRowItemWrapper(
                item =
                    EventRowItem(
                        eventType = eventType,
                        eventIcon = context.dorraNixEventMapper.eventsIconMapper.iconResForEvent(event.type, event.subtype),
                        mainInfo = context.dorraNixEventMapper.localizationManager.proto(
                            event.primary?.takeIf { it.text != null }?.text
                                ?: event.secondary?.text,
                        ),
                        secondaryInfo = event.secondary?.text?.let {
                            // mainInfo prefers the primary text and falls back to the secondary
                            // one. With no primary text, both mainInfo and this field show the
                            // secondary text. With no secondary text, this field is an empty
                            // SpannableString. A minute of 45 gives timeInfo "45'", and no minute
                            // gives "".
                            context.dorraNixEventMapper.localizationManager.proto(it)
                        } ?: SpannableString.valueOf(""),
                        timeInfo = event.minute?.let { "$it'" } ?: "",
                        leftLineNotFirst = isNotFirst,
                        rightLineNotLast = isNotLast,
                        primaryPlayerData = primaryPlayerData,
                        secondaryPlayerData = secondaryPlayerData,
                        isLast = isLast,
                        isNotPostMatchAndPreMatch = isNotPostMatchAndPreMatch,
                        isFirstEventActiveSkeleton = isFirstEventActiveSkeleton,
                        isLastEventActiveSkeleton = isLastEventActiveSkeleton,
                    ),
            )

            // Goal rows show the main, primary and secondary texts as main, player and assist
            // info, with no fallback between them.
            STATS_EVENT_GOAL_HOME,
            STATS_EVENT_GOAL_AWAY,
                -> GoalRowItemWrapper(
                item =
                    GoalRowItem(
                        eventType = eventType,
                        eventIcon = context.dorraNixEventGoalMapper.eventsIconMapper.iconResForEvent(event.type, event.subtype),
                        mainInfo = context.dorraNixEventGoalMapper.localizationManager.proto(
                            event.main?.text,
                        ),
                        playerInfo = context.dorraNixEventGoalMapper.localizationManager.proto(
                            event.primary?.text,
                        ),
                        assistInfo = context.dorraNixEventGoalMapper.localizationManager.proto(
                            event.secondary?.text,
                        ),
                        timeInfo = event.minute?.let { "$it'" } ?: "",
                        leftLineNotFirst = isNotFirst,
                        rightLineNotLast = isNotLast,
                        primaryPlayerData = primaryPlayerData,
                        secondaryPlayerData = secondaryPlayerData,
                        isLast = isLast,
                        isNotPostMatchAndPreMatch = isNotPostMatchAndPreMatch,
                        isFirstEventActiveSkeleton = isFirstEventActiveSkeleton,
                        isLastEventActiveSkeleton = isLastEventActiveSkeleton,
                    ),
            )
        }
    }
}
