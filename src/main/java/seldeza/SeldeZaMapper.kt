/*
 * Turns an EventsTimelineInput into an EventsTimelineUi and then into a flat adapter item list.
 * buildUiState splits the events into a leading and a trailing section, createEventItems gives
 * each event one of four UI state classes by type, and a filter state may sit between the
 * sections. Text and icons come from the injected sub-mappers, which the two supplier classes
 * reach back through this mapper. mapToAdapterItems expects what mapToUiState returned, since both
 * cast their Any argument.
 */
package seldeza

import adapter.AdapterItemWrapper
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.EventType
import com.ixvavan.LiveEventPosition
import com.ixvavan.LiveEventRow
import com.ixvavan.MatchDetail
import com.ixvavan.SeldeZaEvent
import com.ixvavan.Team
import com.norrivia.stats.feature.matchdetails.nba.seldeza.adapter.viewtype.SeldeZaViewType
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import app.async.CommonUtils.containsAny
import utils.createNullableProperty
import extensions.invokeIf
import app.async.CommonUtils.toSpannable
import adapter.createAdapterItem
import adapter.withId
import adapter.listItem as wrapAdapterItem
import localization.LocalizationManager
import logging.Logger
import mapper.BaseMapper
import uimodel.EventsFilterInput
import uimodel.EventsTimelineInput
import uimodel.EventsTimelineUi
import uimodel.PlayByPlayEventBasketUiState
import uimodel.PlayByPlayEventCenterUiState
import uimodel.PlayByPlayEventHomeUiState
import uimodel.PlayByPlayEventInput
import uimodel.PlayByPlayEventUiState
import uimodel.PlayByPlayEventVideoReviewUiState
import uimodel.PlayByPlayEventsFilterUiState

/**
 * Builds [EventsTimelineUi] from [EventsTimelineInput].
 *
 * @param localizationManager manager to build localized strings in UI models.
 * @param seldeZaEventsFilterMapper maps events filter UI items.
 * @param seldeZaEventCenterMapper maps center alignment event items.
 * @param seldeZaEventVideoReviewMapper maps video review event items.
 * @param seldeZaEventBasketMapper maps scoring event items.
 * @param seldeZaEventMapper maps not scoring event items.
 */
class SeldeZaMapper(
    localizationManager: LocalizationManager,
    val seldeZaEventsFilterMapper: SeldeZaEventsFilterMapper,
    val seldeZaEventCenterMapper: SeldeZaEventCenterMapper,
    val seldeZaEventVideoReviewMapper: VideoReviewEventMapper,
    val seldeZaEventBasketMapper: ScoringEventMapper,
    val seldeZaEventMapper: MissedEventMapper,
) : BaseMapper<Any, Any>(localizationManager) {
    /**
     * The cast makes any input other than an EventsTimelineInput fail with a ClassCastException
     * instead of being mapped.
     */
    override fun mapToUiState(input: Any): Any = buildUiState(input as EventsTimelineInput)

    override fun mapToAdapterItems(uiStateWrapper: Any): List<AdapterItemWrapper> =
        SeldeZaMapper.buildAdapterItems(uiStateWrapper as EventsTimelineUi)

    /**
     * Maps one section of events; allEvents is the whole timeline and only feeds the first/last
     * flags, while isLeading is copied onto every state built here. Each event yields at most one
     * state and events whose state comes out null are left out, so the returned list can be
     * shorter than events but keeps their order.
     */
    fun createEventItems(
        detail: MatchDetail,
        events: List<SeldeZaEvent>,
        allEvents: List<SeldeZaEvent>,
        isLeading: Boolean,
    ): ArrayList<PlayByPlayEventUiState> {
        val arrayList = ArrayList<PlayByPlayEventUiState>()
        for (seldeZaEvent in events) {
            // The event belongs to the team on whose side it happened, neutral events to none.
            val team: Team? = when (seldeZaEvent.position) {
                LiveEventPosition.LIVEEVENTPOSITION_HOME -> detail.team1
                LiveEventPosition.LIVEEVENTPOSITION_AWAY -> detail.team2
                else -> null
            }
            // buildDetails dereferences primary with !!, and the guard primary?.playerId != null
            // can only be true when primary is non-null, so the supplier is paired with a
            // condition that keeps that dereference from failing.
            val playerDetailsArgsData: PlayerDetailsArgsData? = invokeIf(
                PlayerDetailsSupplier(this, seldeZaEvent, team, detail, 0),
                seldeZaEvent.primary?.playerId != null,
            )
            // Same pairing for the secondary row: index 1 makes the supplier read secondary, which
            // the guard proves non-null.
            val playerDetailsArgsData2: PlayerDetailsArgsData? = invokeIf(
                PlayerDetailsSupplier(this, seldeZaEvent, team, detail, 1),
                seldeZaEvent.secondary?.playerId != null,
            )
            // Flags compare against allEvents by equality, not against this section, so section
            // boundaries don't count. Example: seven filtered events split into e1..e5 and e6..e7
            // give e5 isNotLast true and e6 isNotFirst true; only e1 has isNotFirst false and only
            // e7 has isLast true.
            val isNotFirst = seldeZaEvent != allEvents.firstOrNull()
            val isNotLast = seldeZaEvent != allEvents.lastOrNull()
            val isLast = seldeZaEvent == allEvents.lastOrNull()
            val seldeZaEventInput = PlayByPlayEventInput(
                seldeZaEvent,
                detail,
                isNotFirst,
                isNotLast,
                isLast,
                isLeading,
                playerDetailsArgsData,
                playerDetailsArgsData2,
            )
            val type = seldeZaEvent.type
            // Branches are tested in order: period info becomes a center state (supplier index 0)
            // and review a video review state (index 1), each only when main text is present; made
            // shots become basket states and the other listed types home/away states.
            val uiState: PlayByPlayEventUiState? = if (type == EventType.EVENTTYPE_PERIOD_INFO) {
                invokeIf(
                    EventUiStateSupplier(this, seldeZaEventInput, 0),
                    seldeZaEvent.main?.text != null,
                )
            } else if (type == EventType.EVENTTYPE_BASKETBALL_REVIEW) {
                invokeIf(
                    EventUiStateSupplier(this, seldeZaEventInput, 1),
                    seldeZaEvent.main?.text != null,
                )
            } else if (containsAny(
                    type,
                    EventType.EVENTTYPE_BASKETBALL_FREETHROWMADE,
                    EventType.EVENTTYPE_BASKETBALL_TWOPOINTMADE,
                    EventType.EVENTTYPE_BASKETBALL_THREEPOINTMADE,
                )
            ) {
                // Only HOME counts as home; AWAY, null or any other position give isHome false,
                // which later selects the away view type.
                val isHome = seldeZaEvent.position == LiveEventPosition.LIVEEVENTPOSITION_HOME
                val iconResId = seldeZaEventBasketMapper.eventsIconMapper
                    .getEventIconResId(seldeZaEvent.type, seldeZaEvent.position)
                val basketLocalization = seldeZaEventBasketMapper.localizationManager
                val mainText = toSpannable(basketLocalization, seldeZaEvent.main?.text)
                val primaryText = toSpannable(basketLocalization, seldeZaEvent.primary?.text)
                val secondaryText = toSpannable(basketLocalization, seldeZaEvent.secondary?.text)
                PlayByPlayEventBasketUiState(
                    isHome,
                    mainText,
                    primaryText,
                    secondaryText,
                    seldeZaEvent.clock,
                    isNotFirst,
                    isNotLast,
                    isLast,
                    isLeading,
                    iconResId,
                    playerDetailsArgsData,
                    playerDetailsArgsData2,
                )
            } else if (containsAny(
                    type,
                    EventType.EVENTTYPE_BASKETBALL_FREETHROWMISS,
                    EventType.EVENTTYPE_BASKETBALL_TWOPOINTMISS,
                    EventType.EVENTTYPE_BASKETBALL_THREEPOINTMISS,
                    EventType.EVENTTYPE_BASKETBALL_CLEARPATHFOUL,
                    EventType.EVENTTYPE_BASKETBALL_TECHNICALFOUL,
                    EventType.EVENTTYPE_BASKETBALL_OFFENSIVEFOUL,
                    EventType.EVENTTYPE_BASKETBALL_PERSONALFOUL,
                    EventType.EVENTTYPE_BASKETBALL_SHOOTINGFOUL,
                    EventType.EVENTTYPE_BASKETBALL_DEFENSIVEGOALTENDING,
                    EventType.EVENTTYPE_BASKETBALL_EJECTION,
                    EventType.EVENTTYPE_BASKETBALL_LINEUPCHANGE,
                    EventType.EVENTTYPE_BASKETBALL_POSSESSION,
                    EventType.EVENTTYPE_BASKETBALL_REBOUND,
                    EventType.EVENTTYPE_BASKETBALL_JUMPBALL,
                    EventType.EVENTTYPE_BASKETBALL_REVIEW,
                    EventType.EVENTTYPE_BASKETBALL_OFFICIALTIMEOUT,
                    EventType.EVENTTYPE_BASKETBALL_TEAMTIMEOUT,
                    EventType.EVENTTYPE_BASKETBALL_TVTIMEOUT,
                    EventType.EVENTTYPE_BASKETBALL_TURNOVER,
                )
            ) {
                // Same derivation as the scoring branch, but icon and localization come from the
                // non-scoring mapper.
                val isHome = seldeZaEvent.position == LiveEventPosition.LIVEEVENTPOSITION_HOME
                val iconResId = seldeZaEventMapper.eventsIconMapper
                    .getEventIconResId(seldeZaEvent.type, seldeZaEvent.position)
                val eventLocalization = seldeZaEventMapper.localizationManager
                val mainText = toSpannable(eventLocalization, seldeZaEvent.main?.text)
                val primaryText = toSpannable(eventLocalization, seldeZaEvent.primary?.text)
                val secondaryText = toSpannable(eventLocalization, seldeZaEvent.secondary?.text)
                // Despite its name this state is built for both sides; isHome decides between
                // EVENT_HOME and EVENT_AWAY in toAdapterItem.
                PlayByPlayEventHomeUiState(
                    isHome,
                    mainText,
                    primaryText,
                    secondaryText,
                    seldeZaEvent.clock,
                    isNotFirst,
                    isNotLast,
                    isLast,
                    isLeading,
                    iconResId,
                    playerDetailsArgsData,
                    playerDetailsArgsData2,
                )
            } else {
                // Any type not matched above is logged and dropped from the section.
                Logger.log("Event type $type is not supported.")
                null
            }
            if (uiState != null) {
                arrayList.add(uiState)
            }
        }
        return arrayList
    }

    /**
     * When filtered, the first five events are shown above the events filter and the rest below it.
     */
    fun buildUiState(input: EventsTimelineInput): EventsTimelineUi {
        val isFiltered = input.isFiltered
        val events = input.events
        // Example with isFiltered: ten events give leading e1..e5 and trailing e6..e10, and three
        // events give all three leading and an empty trailing list; without filtering, leading is
        // empty and every event is trailing.
        val (first, otherEvents) = if (isFiltered) {
            val baseEvents = events.take(5)
            var restEvents = events.drop(5)
            if (baseEvents.isNotEmpty() && !isFiltered) {
                restEvents = restEvents.filter {
                    containsAny(
                        it.type,
                        EventType.EVENTTYPE_BASKETBALL_FREETHROWMADE,
                        EventType.EVENTTYPE_BASKETBALL_TWOPOINTMADE,
                        EventType.EVENTTYPE_BASKETBALL_THREEPOINTMADE,
                    )
                }
            }
            Pair(baseEvents, restEvents)
        } else {
            Pair(emptyList(), events)
        }
        val matchDetail = input.matchDetail
        val leadingEvents = createEventItems(matchDetail, first, events, true)
        val trailingEvents = createEventItems(matchDetail, otherEvents, events, false)
        // hasBothSections is false for unfiltered input, since leading is then empty, and for
        // filtered input of five or fewer events, since trailing is then empty; it both guards the
        // filter state and is passed into the filter input.
        val hasBothSections = leadingEvents.isNotEmpty() && trailingEvents.isNotEmpty()
        val eventsFilterInput = EventsFilterInput(matchDetail, hasBothSections, isFiltered)
        // Wrapping the call in a lambda defers seldeZaEventsFilterMapper.map to invokeIf; the
        // untyped result is cast to a nullable PlayByPlayEventsFilterUiState, so a result of
        // another type would throw.
        val filterState = invokeIf(
            { seldeZaEventsFilterMapper.map(eventsFilterInput) },
            hasBothSections,
        ) as PlayByPlayEventsFilterUiState?
        return EventsTimelineUi(leadingEvents, filterState, trailingEvents)
    }

    companion object {
        /**
         * Builds navigation args for one event row: the player name is the row text made spannable
         * with the mapper's localization manager and flattened back to a String. Team, competition
         * and season info get null ids when the team, competition or season is null, as happens
         * for neutral events whose team is null.
         */
        fun buildPlayerDetailsArgs(
            seldeZaMapper: SeldeZaMapper,
            liveEventRow: LiveEventRow,
            team: Team?,
            matchDetail: MatchDetail,
        ): PlayerDetailsArgsData {
            // The id comes from playerPlatformId, a different field from the playerId that the
            // callers' guards test.
            val playerId = liveEventRow.playerPlatformId ?: ""
            val playerName = toSpannable(seldeZaMapper.localizationManager, liveEventRow.text).toString()
            val playerInfo = PlayerDetailsArgsData.PlayerInfo(playerId, playerName)
            val teamInfo = PlayerDetailsArgsData.TeamInfo(
                if (team != null) T_2.l3(team.id) else null,
                team?.name,
                team?.sportId,
            )
            val competition = matchDetail.competition
            val competitionInfo = PlayerDetailsArgsData.CompetitionInfo(
                if (competition != null) T_2.d3(competition.id) else null,
            )
            val season = matchDetail.season
            val seasonInfo = PlayerDetailsArgsData.SeasonInfo(
                if (season != null) T_2.j3(season.id) else null,
            )
            val matchInfo = PlayerDetailsArgsData.MatchInfo(T_2.f3(matchDetail.id))
            val screenInfo = PlayerDetailsArgsData.ScreenInfo(null, createNullableProperty("MDSTMH"))
            return PlayerDetailsArgsData(
                playerInfo,
                teamInfo,
                competitionInfo,
                seasonInfo,
                matchInfo,
                screenInfo,
            )
        }

        /**
         * Produces leading items, then at most one filter item, then trailing items, in that
         * order. Example: three leading and two trailing events with a filter give ids
         * live_event0..2, events_filter, live_event3..4.
         */
        fun buildAdapterItems(uiStateWrapper: EventsTimelineUi): ArrayList<AdapterItemWrapper> {
            val mutableList = ArrayList<AdapterItemWrapper>()
            // Item ids combine "live_event" with the position across both sections, so trailing
            // indices continue after the leading events.
            uiStateWrapper.leadingEvents.forEachIndexed { i, uiState ->
                mutableList.add(toAdapterItem(uiState, i))
            }
            // A null filter state adds no item, leaving the event sections adjacent with their ids
            // still continuous.
            val filterState = uiStateWrapper.filterState
            if (filterState != null) {
                mutableList.add(withId(wrapAdapterItem(SeldeZaViewType.EVENTS_FILTER, filterState), "events_filter"))
            }
            uiStateWrapper.trailingEvents.forEachIndexed { i, uiState ->
                mutableList.add(toAdapterItem(uiState, uiStateWrapper.leadingEvents.size + i))
            }
            return mutableList
        }

        /**
         * The when has no else branch, so a new subtype of PlayByPlayEventUiState needs a case
         * here before this compiles. The state class picks the layout family and isHome the side:
         * a PlayByPlayEventBasketUiState with isHome false at index 4 becomes EVENT_BASKET_AWAY
         * with id live_event4.
         */
        fun toAdapterItem(uiState: PlayByPlayEventUiState, index: Int): AdapterItemWrapper =
            when (uiState) {
                is PlayByPlayEventCenterUiState ->
                    createAdapterItem(SeldeZaViewType.EVENT_CENTER, uiState, "live_event$index")
                is PlayByPlayEventVideoReviewUiState ->
                    createAdapterItem(SeldeZaViewType.EVENT_VIDEO_REVIEW, uiState, "live_event$index")
                is PlayByPlayEventBasketUiState ->
                    if (uiState.isHome) {
                        createAdapterItem(SeldeZaViewType.EVENT_BASKET_HOME, uiState, "live_event$index")
                    } else {
                        createAdapterItem(SeldeZaViewType.EVENT_BASKET_AWAY, uiState, "live_event$index")
                    }
                is PlayByPlayEventHomeUiState ->
                    if (uiState.isHome) {
                        createAdapterItem(SeldeZaViewType.EVENT_HOME, uiState, "live_event$index")
                    } else {
                        createAdapterItem(SeldeZaViewType.EVENT_AWAY, uiState, "live_event$index")
                    }
            }
    }
}
