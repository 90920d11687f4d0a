package app.offer.sport

import adapter.AdapterItemFactory
import analytics.AnalyticsModel
import app.offer.calendar.SportEventsCalendarMapper.Companion.formatDayLabel
import app.headerfilter.HeaderFilterViewModel
import app.offer.horizontal.HorizontalEventsSection
import app.offer.list.LookupContext
import app.offer.list.SuperComboSection
import app.offer.odds.MatchEvent
import app.offer.topplayers.ui.TopPlayersSection
import app.sport.SportUiMapper
import app.valdefen.FeaturedCompetitionsInputData
import app.valdefen.FeaturedCompetitionsUiState
import app.valdefen.HotTournament
import app.valdefen.HotTournamentColors
import app.valdefen.HotTournamentWithLiveCount
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.core.view.empty.EmptyScreenViewModel
import com.norrivia.offer.analytics.model.OfferScreenOpenAnalyticsModel
import com.norrivia.offer.base.MatchListPullFilterType
import com.norrivia.offer.feature.competition.featuredevents.`FeaturedCompetitionsInputData$Location`
import com.norrivia.offer.feature.match.models.SportPullFilter
import com.norrivia.offer.feature.sport.events.model.SportEventsUiState
import com.norrivia.offer.feature.sport.state.model.BaseMatchState
import com.norrivia.offer.feature.sport.state.model.SportEventsState
import emptystate.EmptyStateModel
import emptystate.EmptyStateUiModel
import eventcard.EventCardMapper
import eventcard.EventListItemType
import eventcard.HorizontalEventsListMapper
import filteritem.FilterItem
import flag.FlagMapper
import localization.LocalizationManager
import mapper.runner.MapperRunner
import matchmapper.BaseMatchListMapper
import offer.event.ui.EventCardData
import offer.event.ui.EventSection
import offer.event.ui.OfferEventCardMapperInputData
import offer.model.Event
import offer.model.FeaturedCompetition
import sportevents.SportEventsMapperInput

/**
 * Base of the mappers of a sport's event lists (the sports tab's day list). It turns the list's
 * input into the rows of the list, in this order: a spacer, the pull filter header, the hot
 * competitions, the super combo, the featured events, the top player odds, then each tournament of
 * the day (its header, and its events while it is expanded); the popular super bets go to the row
 * over the list. A day with no events left after the pull filter shows the empty screen as its
 * only row. Each section is built by an overridable step, which gives nothing here; the list's
 * mapper decides which of them it shows.
 */
abstract class BaseSportEventsMapper(
    localizationManager: LocalizationManager,
    private val runner: MapperRunner,
    protected val horizontalEventsListMapper: HorizontalEventsListMapper,
    protected val eventMapper: EventCardMapper,
    protected val flagMapper: FlagMapper,
    protected val sportUiMapper: SportUiMapper,
) : BaseMatchListMapper(localizationManager) {

    /** The screen's analytics when it opens: the sport it shows, under the list's screen name. */
    open fun mapScreenOpenData(input: SportEventsMapperInput): AnalyticsModel =
        OfferScreenOpenAnalyticsModel(
            sportId = input.state.sportId.toString(),
            screenName = SCREEN_NAME,
        )

    /**
     * The list's state: its rows, the popular super bets row, no loading, for a day without
     * events (after the pull filter) its empty screen, and the calendar's days.
     */
    open fun mapToUiState(input: SportEventsMapperInput): SportEventsUiState {
        val lookup = toLookupContext(input)
        val popular = runner.run(lookup) { createHorizontalEvents(it) }
        val hasEvents = filterEvents(lookup.dayEvents, pullFilterOf(lookup.matchState)).isNotEmpty()
        return SportEventsUiState(
            calendar = buildRows(lookup),
            popularSection = SportEventsUiState.PopularSection(popular?.items.orEmpty()),
            progress = false,
            emptyScreen = if (hasEvents) null else mapToEmptyScreen(lookup),
            days = mapCalendarDays(lookup),
        )
    }

    /** The calendar's days: the offer's match days and the day shown, oldest first, by their short label; the day shown picked. */
    private fun mapCalendarDays(input: LookupContext): HeaderFilterViewModel? {
        val shown = (input.matchState as? SportEventsState)?.selectedDate?.toLocalDate() ?: return null
        val days = (input.matchDays.filter { it.eventsCount > 0 }.map { it.date.toLocalDate() } + shown).distinct().sorted()
        return HeaderFilterViewModel("days", shown.toString(), days.map { FilterItem(formatDayLabel(it.toDateTimeAtStartOfDay()), it.toString()) })
    }

    /** The rows of the list for [input]; see the class comment for their order. */
    fun buildRows(input: LookupContext): List<CommonAdapterItem> {
        val rows = ArrayList<CommonAdapterItem>()
        rows.addSpacerItem()
        runner.run(input) { mapVisibleInput(it) }?.let {
            rows.add(AdapterItemFactory.createItem(EventListItemType.HEADER_FILTER, it, "header_filter"))
        }
        runner.run(input) { createFeaturedCompetitions(it) }?.let {
            rows.add(AdapterItemFactory.createItem(EventListItemType.FEATURED_COMPETITIONS, it, "featured_competitions"))
        }
        runner.run(input) { createSuperComboSection(it) }?.let {
            rows.add(AdapterItemFactory.createItem(EventListItemType.SUPER_COMBO, it, it.id))
        }
        runner.run(input) { createFeaturedEvents(it) }
            ?.takeIf { it.sectionData.events.isNotEmpty() }
            ?.let { rows.addAll(sectionRows(it)) }
        runner.run(input) { createTopPlayers(it) }?.let {
            rows.add(AdapterItemFactory.createItem(EventListItemType.TOP_PLAYERS, it, "top_players"))
        }

        val tournaments = tournamentRows(input)
        if (tournaments.isEmpty()) {
            rows.add(AdapterItemFactory.createItem(EventListItemType.EMPTY_DAY, mapToEmptyScreen(input), "empty_day"))
        } else {
            rows.addAll(tournaments)
        }
        return rows
    }

    /** The header of the list's pull filter: upcoming and resulted, the state's filter selected. */
    open fun mapVisibleInput(input: LookupContext): HeaderFilterViewModel? {
        val upcomingCount = filterEvents(input.dayEvents, MatchListPullFilterType.UPCOMING).size
        val selected = createPullFilter(input.matchState, upcomingCount)
        val filters = PULL_FILTERS.map { type ->
            if (type == selected.filter) selected else SportPullFilter(localize(type.localizationKey), type)
        }
        return HeaderFilterViewModel(filters, selected)
    }

    /** The selected pull filter: the state's, labelled with the number of upcoming events when it is upcoming and known. */
    open fun createPullFilter(state: BaseMatchState?, upcomingCount: Int?): SportPullFilter {
        val type = state?.let { pullFilterOf(it) } ?: MatchListPullFilterType.UPCOMING
        val label = localize(type.localizationKey)
        return SportPullFilter(
            if (upcomingCount != null && type == MatchListPullFilterType.UPCOMING) "$label ($upcomingCount)" else label,
            type,
        )
    }

    /** The empty screen of a failure: the generic error's icon and text. */
    override fun mapErrorToEmptyScreen(throwable: Throwable): EmptyStateUiModel =
        EmptyScreenViewModel(ERROR_ICON_ATTR, localize("empty_screen_error_generic"))

    /** The space at the top of the list. */
    protected open fun ArrayList<CommonAdapterItem>.addSpacerItem() {
        add(AdapterItemFactory.createItem(CommonAdapterItemType.SPACE_12, null, "top_space"))
    }

    /** Whether the tournaments of the list are expanded unless the user folded them. */
    open fun isExpandable(input: LookupContext): Boolean = true

    open fun createFeaturedCompetitions(input: LookupContext): FeaturedCompetitionsUiState? = null

    open fun createFeaturedEvents(input: LookupContext): EventSection? = null

    open fun createHorizontalEvents(input: LookupContext): HorizontalEventsSection? = null

    open fun createSuperComboSection(input: LookupContext): SuperComboSection? = null

    open fun createTopPlayers(input: LookupContext): TopPlayersSection? = null

    /** The empty screen of a day with no events: the no-matches text. */
    open fun buildEmptyScreen(input: LookupContext?): EmptyStateUiModel =
        EmptyStateModel(
            iconAttr = ERROR_ICON_ATTR,
            description = localize("offer.prematch.calendar.empty_screen.description_no_matches"),
        )

    /** The day's events that the pull filter keeps, as the event cards take them. */
    fun buildMatchItems(input: LookupContext): List<MatchEvent> =
        filterEvents(input.dayEvents, pullFilterOf(input.matchState)).map { it.toMatchEvent() }

    fun localize(key: String): String = localizationManager.getString(key)

    fun localizeWithCount(key: String, count: Int): CharSequence =
        localizationManager.getQuantityText(key, count)

    /** The list's input as the section steps read it. */
    protected open fun toLookupContext(input: SportEventsMapperInput): LookupContext {
        val offer = input.offerData
        val common = input.commonData
        val dayEvents = offer.events
        return LookupContext(
            matchState = input.state,
            dayEvents = dayEvents,
            events = common.tvChannels.orElse(emptyMap()).filterValues { it.isNotEmpty() }.keys.toList(),
            // The news that the list gets name no events, so no event is marked as having one.
            selections = emptyList(),
            favourites = common.selectedOddUuids,
            favouriteTournamentIds = common.favouriteTournamentIds.orElse(emptyList()),
            oddsConfig = common.offerFeatureConfig,
            screenName = SCREEN_NAME,
            featuredEvents = offer.featuredEvents.orElse(null),
            featuredCompetitions = offer.featuredCompetitions.orElse(null)?.let { competitions ->
                FeaturedCompetitionsInputData(
                    selectedSportId = input.state.sportId,
                    featuredCompetitions = competitions.map { it.toHotTournament(dayEvents) },
                    staticImageUrl = input.staticAssetImageUrl,
                    location = `FeaturedCompetitionsInputData$Location`.SPORT_CALENDAR,
                )
            },
            popularRensaTor = offer.popularRensaTor.orElse(null),
            // The sports data has no super combo stream: the day offers none.
            superCombos = emptyList(),
            topPlayerOdds = offer.topPlayerOdds.orElse(null),
            matchDays = offer.matchDays,
            expandedTournamentIds = input.expandedTournamentIds,
            collapsedTournamentIds = input.collapsedTournamentIds,
        )
    }

    /** The rows of an event section: its header and its events as a horizontal list. */
    protected fun sectionRows(section: EventSection): List<CommonAdapterItem> {
        val id = section.sectionData.id
        return listOf(
            AdapterItemFactory.createItem(EventListItemType.SECTION_HEADER, section.header, "${id}_header"),
            AdapterItemFactory.createItem(
                EventListItemType.HORIZONTAL_EVENT_LIST,
                horizontalEventsListMapper.createHorizontalList(section.sectionData),
                "${id}_horizontal_list",
            ),
        )
    }

    /**
     * The day's tournaments in the order of their first event: each one's header (its name, the
     * favourite star, folded or not), then its events while it is expanded. A tournament is
     * expanded when the list is ([isExpandable]) unless the user folded it, and folded otherwise
     * unless the user expanded it.
     */
    private fun tournamentRows(input: LookupContext): List<CommonAdapterItem> {
        val expandedByDefault = isExpandable(input)
        val events = filterEvents(input.dayEvents, pullFilterOf(input.matchState))
        val rows = ArrayList<CommonAdapterItem>()
        events.groupBy { it.tournamentId ?: it.categoryId ?: it.sportId }.entries.forEachIndexed { index, (key, tournamentEvents) ->
            val first = tournamentEvents.first()
            val tournamentId = first.tournamentId?.toLongOrNull()
            val isExpanded = when {
                tournamentId == null -> expandedByDefault
                expandedByDefault -> tournamentId !in input.collapsedTournamentIds
                else -> tournamentId in input.expandedTournamentIds
            }
            val title = listOfNotNull(first.categoryName, first.tournamentName).joinToString(" - ")
                .ifEmpty { first.sportName.orEmpty() }
            rows.add(
                AdapterItemFactory.createItem(
                    EventListItemType.TOURNAMENT_HEADER,
                    EventCardData(
                        title = title,
                        // The header's click data: its holder lays out no row without it.
                        inputData = key,
                        isFavorite = tournamentId?.let { it in input.favouriteTournamentIds },
                        isCollapsed = !isExpanded,
                        isItFirstMatch = index == 0,
                        isLive = tournamentEvents.any { it.isLive },
                    ),
                    "tournament_$key",
                )
            )
            if (isExpanded) {
                tournamentEvents.forEach { event ->
                    val card = eventMapper.map(
                        OfferEventCardMapperInputData(
                            event = event.toMatchEvent(),
                            eventIdOnTvChannels = input.events,
                            eventIdsWithArticle = input.selections,
                            selectionOnJalvedor = input.favourites,
                            oddsFormat = input.oddsConfig.numberFormat,
                            eventOpenSource = input.screenName,
                            // The day's own list has no source of its own among the jalvedor's.
                            screenSource = JalvedorScreenSource.UNKNOWN,
                        )
                    )
                    rows.add(AdapterItemFactory.createItem(EventListItemType.EVENT, card, "event_${event.id}"))
                }
            }
        }
        return rows
    }

    /** The pull filter that [state] shows: its own for the sports tab, else upcoming. */
    private fun pullFilterOf(state: BaseMatchState): MatchListPullFilterType =
        (state as? com.norrivia.offer.feature.sport.state.model.SportEventsState)?.pullFilter
            ?: MatchListPullFilterType.UPCOMING

    /**
     * The events that [filter] keeps: live ones for LIVE, ended ones for RESULTED, and the ones
     * that have not ended for UPCOMING.
     */
    private fun filterEvents(events: List<Event>, filter: MatchListPullFilterType): List<Event> =
        events.filter { event ->
            val ended = event.currentStatus?.lowercase() in ENDED_STATUSES
            when (filter) {
                MatchListPullFilterType.LIVE -> event.isLive
                MatchListPullFilterType.RESULTED -> ended
                MatchListPullFilterType.UPCOMING -> !ended
            }
        }

    /** A featured competition as the hot tournaments row shows it, with its live events of [dayEvents]. */
    private fun FeaturedCompetition.toHotTournament(dayEvents: List<Event>): HotTournamentWithLiveCount =
        HotTournamentWithLiveCount(
            tournament = HotTournament(
                id = competitionId,
                name = name,
                sport = sport,
                sportTag = subtitle,
                colors = oddsPlaceColor?.let { HotTournamentColors(it.primary, it.secondary) },
                flagId = null,
                deepLink = deepLink,
                isVisibleOnHome = isHome,
                isVisibleOnSport = isPrematch,
            ),
            liveCount = dayEvents.count { it.isLive && it.tournamentId == competitionId.toString() },
        )

    private companion object {
        const val SCREEN_NAME = "Sports"

        /** The attribute of the empty screens' icon. */
        const val ERROR_ICON_ATTR = 2130969963

        val PULL_FILTERS = listOf(MatchListPullFilterType.UPCOMING, MatchListPullFilterType.RESULTED)

        val ENDED_STATUSES = setOf("ended", "finished", "closed", "resulted", "cancelled")
    }
}
