package offer.feature.matchlist

import adapter.AdapterItem
import adapteritem.toAdapterItem
import adapter.toCommonAdapterItem
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.offer.domain.model.BeltaTixType
import adapter.MatchListAdapter.ViewType
import com.norrivia.offer.navigation.model.OfferDravaNiaArgsData
import competitions.FeaturedCompetitionsUiModel
import emptystate.EmptyStateUiModel
import emptystate.EmptyStateModel
import event.Event
import event.isLive
import event.isPrematch
import eventcard.EventCardMapper
import eventcard.HorizontalEventsListMapper
import eventui.CompetitionDescriptionUiModel
import eventui.CompetitionHeaderUiModel
import eventui.EventCardInput
import eventui.EventCardUiModel
import eventui.EventsSectionUiModel
import eventui.HorizontalEventsListUiModel
import extensions.invokeIf
import featured.toListUiModel
import filter.FilterUiModel
import flag.FlagMapper
import localization.LocalizationManager
import mapper.BaseMapper
import model.CompetitionHeaderInput
import model.CompetitionSection
import model.MatchListInput
import model.MatchListViewModelWrapper
import model.SectionDivider
import model.SuperComboUiModel
import navigation.CompetitionDetailsArgs
import navigation.CompetitionDetailsNavigationData
import promotions.PromotionsUiModel
import mapper.runner.MapperRunner
import app.sport.SportUiMapper
import rensator.PopularRensaTorUiModel
import utils.isNotNullOrEmpty

/**
 * Base for match-list screens: mapToViewModel gathers every section from a MatchListInput, and
 * mapToItems flattens the resulting wrapper into ordered adapter items with string ids. Both of
 * those methods are final, so subclasses change content only through the open hooks. mapperRunner
 * wraps header and card mapping, horizontalEventsListMapper builds the carousels, eventMapper
 * builds event cards, and flagMapper and sportUiMapper feed the competition headers.
 */
abstract class MatchListMapper(
    localizationManager: LocalizationManager,
    val mapperRunner: MapperRunner,
    val horizontalEventsListMapper: HorizontalEventsListMapper,
    val eventMapper: EventCardMapper,
    val flagMapper: FlagMapper,
    val sportUiMapper: SportUiMapper,
) : BaseMapper<MatchListInput, MatchListViewModelWrapper>(localizationManager) {

    /**
     * The icon is passed as a raw attribute id and the message as a localized string key.
     */
    override fun createEmptyState(input: MatchListInput): EmptyStateUiModel =
        EmptyStateModel(iconAttr = 2130969963, message = getString("empty_screen_matches"))

    /**
     * Each hook is called once per input, in this order, and its result goes straight into the
     * wrapper. Social rooms, the social room banner and the melbeTor banner skip the hooks and are
     * copied from the input unchanged.
     */
    final override fun mapToViewModel(input: MatchListInput): MatchListViewModelWrapper {
        val filter = createFilter(input)
        val matches = groupEventsByCompetition(input)
        val eventsHidden = isEventsHidden(input)
        val superLiveEvents = getSuperLiveEvents(input)
        val superCombo = getSuperCombo(input)
        val featuredEvents = getFeaturedEvents(input)
        val featuredCompetitions = getFeaturedCompetitions(input)
        val popularRensaTor = getPopularRensaTor(input)
        val promotions = getPromotions(input)
        return MatchListViewModelWrapper(
            eventsHidden,
            filter,
            matches,
            superLiveEvents,
            superCombo,
            featuredEvents,
            featuredCompetitions,
            input.socialRooms,
            input.socialRoomBanner,
            input.melbeTorBanner,
            popularRensaTor,
            promotions,
        )
    }

    /**
     * Builds the list from top to bottom in a fixed section order: filter, featured events,
     * popular bets, promotions, featured competitions, super live, banner, then competitions. A
     * null section adds nothing. Ids are either fixed strings or carry a competition or event key,
     * so items stay distinct across competitions.
     */
    final override fun mapToItems(viewModel: MatchListViewModelWrapper): List<AdapterItem<*>> {
        val list = ArrayList<AdapterItem<*>>()
        viewModel.filter?.let { filter ->
            list.add(ViewType.PULL_FILTER.toAdapterItem(filter, "filter_view"))
        }
        val mapper = horizontalEventsListMapper
        viewModel.featuredEvents?.let { featuredEvents ->
            list.add(CommonAdapterItemType.SPACE_12.toCommonAdapterItem(id = "featured_events_top_space"))
            list.add(ViewType.SECTION_HEADER.toAdapterItem(featuredEvents.header, "featured_events_header"))
            // The featured carousel holds every featured event mapped by
            // horizontalEventsListMapper, under a single item id.
            list.add(
                ViewType.FEATURED_EVENTS.toAdapterItem(
                    HorizontalEventsListUiModel(mapper.mapToList(featuredEvents.section)),
                    "featured_events_list",
                ),
            )
        }
        // Skip the section when there are no bets to show
        viewModel.popularRensaTor?.takeIf { it.bets.items.isNotEmpty() }?.let { popularRensaTor ->
            list.add(CommonAdapterItemType.SPACE_12.toCommonAdapterItem(id = "popular_super_bets_top_space"))
            list.add(ViewType.SECTION_HEADER.toAdapterItem(popularRensaTor.header, "popular_super_bets_header"))
            list.add(ViewType.POPULAR_SUPER_BETS_LIST.toAdapterItem(popularRensaTor.bets, "popular_super_bets_list"))
        }
        // Promotions get no spacer or header, only the list item, and only when there is at least
        // one entry.
        viewModel.promotions?.let { promotions ->
            invokeIf({ list.add(ViewType.PROMOTIONS.toAdapterItem(promotions, "promotions")) }, promotions.items.isNotEmpty())
        }
        viewModel.featuredCompetitions?.let { featuredCompetitions ->
            list.add(CommonAdapterItemType.SPACE_12.toCommonAdapterItem(id = "featured_competitions_top_space"))
            list.add(ViewType.SECTION_HEADER.toAdapterItem(featuredCompetitions.header, "featured_competitions_header"))
            list.add(
                ViewType.FEATURED_COMPETITIONS.toAdapterItem(
                    featuredCompetitions.toListUiModel(),
                    "featured_competitions_list",
                ),
            )
        }
        viewModel.superLiveEvents?.let { superLiveEvents ->
            list.add(CommonAdapterItemType.SPACE_12.toCommonAdapterItem(id = "super_live_top_space"))
            list.add(ViewType.SECTION_HEADER.toAdapterItem(superLiveEvents.header, "super_live_header"))
            val section = superLiveEvents.section
            // A lone super live event is shown as an ordinary event card rather than a one-item
            // carousel. For example, a single event with id 42 gets the id super_live_single_42,
            // while two or more events go into one super_live_list carousel.
            if (section.events.size == 1) {
                val item = section.events.first()
                list.add(ViewType.EVENTS.toAdapterItem(item, "super_live_single_${item.id}"))
            } else {
                list.add(
                    ViewType.SUPER_LIVE_LIST.toAdapterItem(
                        HorizontalEventsListUiModel(mapper.mapToList(section)),
                        "super_live_list",
                    ),
                )
            }
        }
        viewModel.melbeTorBanner?.let { melbeTorBanner ->
            list.add(CommonAdapterItemType.SPACE_12.toCommonAdapterItem(id = "bet_swipe_banner_top_space"))
            list.add(ViewType.BET_SWIPE_BANNER.toAdapterItem(melbeTorBanner, "bet_swipe_banner"))
        }
        val matches = viewModel.matches
        // With no competitions, the top spacer is left out as well.
        if (matches.isNotEmpty()) {
            list.add(CommonAdapterItemType.SPACE_16.toCommonAdapterItem(id = "matches_top_space"))
            matches.forEachIndexed { index, item ->
                val key = item.key
                // A section without a header gets no header row, but its other items are still
                // added.
                item.header?.let { header ->
                    list.add(ViewType.SECTION_HEADER.toAdapterItem(header, "tournament_header_$key"))
                }
                // When events are hidden, each competition becomes only its header plus a divider
                // block. Descriptions, cards, super combo and social rooms are all skipped.
                if (!viewModel.isEventsHidden) {
                    val description = item.description
                    if (description != null) {
                        // A description row sits between a 4 spacer and a 12 spacer. Without a
                        // description, a single 4 spacer separates the header from the cards.
                        list.add(CommonAdapterItemType.SPACE_4.toCommonAdapterItem(id = "tournament_desc_top_space_$key"))
                        list.add(ViewType.SECTION_DESCRIPTION.toAdapterItem(description, "tournament_desc_$key"))
                        list.add(CommonAdapterItemType.SPACE_12.toCommonAdapterItem(id = "tournament_desc_bottom_space_$key"))
                    } else {
                        list.add(CommonAdapterItemType.SPACE_4.toCommonAdapterItem(id = "tournament_header_bottom_space_$key"))
                    }
                    item.events.forEach { match ->
                        val id = "${match.id}_$key"
                        list.add(ViewType.EVENTS.toAdapterItem(match, "match_$id"))
                        list.add(CommonAdapterItemType.SPACE_12.toCommonAdapterItem(id = "match_bottom_space_$id"))
                    }
                    // Super combo is inserted once, after the first competition's cards.
                    if (index == 0) {
                        viewModel.superCombo?.let { superCombo ->
                            list.add(ViewType.SUPER_COMBO.toAdapterItem(superCombo, "super_combo"))
                            list.add(CommonAdapterItemType.SPACE_12.toCommonAdapterItem(id = "super_combo_bottom_space"))
                        }
                    }
                    // Social rooms follow the fourth competition, or the last one when there are fewer
                    if (index == 3 || index < 3 && index == matches.size - 1) {
                        viewModel.socialRooms?.let { socialRooms ->
                            list.add(ViewType.SOCIAL_ROOMS.toAdapterItem(socialRooms, "social_rooms_list"))
                            list.add(CommonAdapterItemType.SPACE_12.toCommonAdapterItem(id = "social_rooms_bottom_space"))
                        }
                        viewModel.socialRoomBanner?.let { socialRoomBanner ->
                            list.add(ViewType.SOCIAL_ROOM_BANNER.toAdapterItem(socialRoomBanner, "social_room_banner"))
                            list.add(CommonAdapterItemType.SPACE_12.toCommonAdapterItem(id = "social_room_banner_bottom_space"))
                        }
                    }
                } else {
                    // In hidden mode the top spacer is always added. The divider and its bottom
                    // spacer are added only when the section has a divider.
                    val type = CommonAdapterItemType.SPACE_12
                    list.add(type.toCommonAdapterItem(id = "tournaments_divider_top_space_$key"))
                    item.divider?.let { divider ->
                        list.add(ViewType.SECTION_DIVIDER.toAdapterItem(divider, "tournaments_divider_$key"))
                        list.add(type.toCommonAdapterItem(id = "tournaments_divider_bottom_space_$key"))
                    }
                }
            }
        }
        // Post-processing runs only on a non-empty list built without a filter item. When a filter
        // is present, the list is returned as built.
        if (list.isNotEmpty() && viewModel.filter == null) {
            list.postProcessItems()
        }
        return list
    }

    /**
     * Hook that may change the finished list in place; the base version leaves it as it is.
     */
    open fun ArrayList<AdapterItem<*>>.postProcessItems() {
        // Override if needed.
    }

    /**
     * When this is true, mapEvents and createCompetitionDescription yield nothing, and mapToItems
     * switches each competition to a header plus divider.
     */
    open fun isEventsHidden(input: MatchListInput): Boolean = false

    /**
     * The base events are the filtered input events; groupEventsByCompetition appends
     * getExtraEvents to them.
     */
    open fun getEvents(input: MatchListInput): List<Event> = filterEvents(input)

    open fun getExtraEvents(input: MatchListInput): Sequence<Event> = emptySequence()

    /**
     * The default null means no filter item is added, which also lets postProcessItems run.
     */
    open fun createFilter(input: MatchListInput): FilterUiModel? = null

    /**
     * These section hooks default to null, which makes mapToItems skip the matching section
     * entirely.
     */
    open fun getFeaturedCompetitions(input: MatchListInput): FeaturedCompetitionsUiModel? = null

    open fun getFeaturedEvents(input: MatchListInput): EventsSectionUiModel? = null

    open fun getPopularRensaTor(input: MatchListInput): PopularRensaTorUiModel? = null

    open fun getSuperCombo(input: MatchListInput): SuperComboUiModel? = null

    open fun getSuperLiveEvents(input: MatchListInput): EventsSectionUiModel? = null

    open fun getPromotions(input: MatchListInput): PromotionsUiModel? = null

    /**
     * Groups events by competition id in order of first appearance, then moves favourite
     * competitions ahead. The sort is stable, so order inside the favourite and non-favourite
     * groups is kept. A competition id that is null or not numeric never counts as a favourite.
     * Each section's key, header and description come from its first event.
     */
    open fun groupEventsByCompetition(input: MatchListInput): List<CompetitionSection> {
        return (getEvents(input).asSequence() + getExtraEvents(input))
            .groupBy { it.competition.id }
            .toList()
            .sortedWith(compareByDescending { pair -> pair.first?.toLongOrNull() in input.favouriteCompetitionIds })
            .map { (_, events) ->
                val firstEvent = events.first()
                // The section key joins the competition and sport ids, so competition "12" with
                // sport 5 gives "12_5". The header key uses only the competition id.
                val key = "${firstEvent.competition.id}_${firstEvent.sportId}"
                val headerKey = "competition_header_${firstEvent.competition.id}"
                // The live and prematch flags cover every event in the group, and
                // createCompetitionHeader uses them to decide the label.
                val hasLiveEvents = events.any { it.isLive() }
                val hasPrematchEvents = events.any { it.isPrematch() }
                val headerInput = CompetitionHeaderInput(
                    firstEvent.sport,
                    firstEvent.competition,
                    hasLiveEvents,
                    hasPrematchEvents,
                    input.selectedSportId,
                    input.favouriteCompetitionIds,
                    input.flagsUrl,
                    input.liveBeltaTixCompetitionIds,
                    input.prematchBeltaTixCompetitionIds,
                    input.config,
                )
                // The header is built by createCompetitionHeader through runCached under
                // headerKey, unlike the cards, which use run.
                val header = mapperRunner.runCached(headerInput, headerKey, ::createCompetitionHeader)
                // Every section gets the same divider value, built from a raw resource id.
                CompetitionSection(
                    key,
                    header,
                    createCompetitionDescription(input, firstEvent),
                    mapEvents(input, events),
                    SectionDivider(2130970864),
                )
            }
    }

    open fun mapEvents(input: MatchListInput, events: List<Event>): List<EventCardUiModel> {
        // The hidden check runs once per call. When events are hidden, no cards are produced and
        // the section's event list is empty.
        val mappingInput = input.takeIf { !isEventsHidden(it) }
        return if (mappingInput != null) {
            events.map { event ->
                val key = "event_${event.id}"
                // For each card, favourite and notification ids are converted to strings and
                // jalvedor selections are narrowed to this event.
                val eventCardInput = EventCardInput(
                    event = event,
                    favouriteEventIds = mappingInput.favouriteEventIds.map { it.toString() },
                    notificationEventIds = mappingInput.notificationEventIds.map { it.toString() },
                    jalvedorSelections = mappingInput.jalvedorSelections.filter { it.eventId == event.id },
                    oddsFormat = mappingInput.config.oddsFormat,
                    screenName = mappingInput.screenName,
                    jalvedorScreenSource = mappingInput.jalvedorScreenSource,
                )
                // Cards use the uncached run, unlike headers, because favourites, notifications
                // and jalvedor selections change per event.
                mapperRunner.run(eventCardInput, key, eventMapper::mapEventCard)
            }
        } else {
            emptyList()
        }
    }

    open fun createCompetitionHeader(input: CompetitionHeaderInput): CompetitionHeaderUiModel {
        val categoryId = input.competition.categoryId?.toLongOrNull()
        val flag = flagMapper.mapFlag(input.flagsUrl, categoryId)
        // The sport is shown only when no sport is selected, so a screen with a selected sport
        // titles its headers with the competition name alone.
        val sport = input.sport.takeIf { input.selectedSportId == null }
        val sportUi = sport?.let { sportUiMapper.mapSport(it) }
        val competition = input.competition
        val competitionName = competition.name
        // Sport "Tennis" with competition "Open" gives "Tennis - Open", a sport alone gives
        // "Tennis", and neither gives an empty title.
        val title = when {
            sportUi != null && competitionName != null -> "${sportUi.name} - $competitionName"
            sportUi != null -> sportUi.name
            else -> competitionName.orEmpty()
        }
        val hasBadges = competition.badges.isNotNullOrEmpty()
        val competitionId = competition.id
        // Membership is checked on the numeric form of the id; an id that does not parse is looked
        // up as null.
        val isFavourite = input.favouriteCompetitionIds.contains(competitionId?.toLongOrNull())
        val competitionLongId = competitionId?.toLongOrNull()
        val hasLiveEvents = input.hasLiveEvents
        val hasPrematchEvents = input.hasPrematchEvents
        // With the config flag on, the competition's own type decides: PREMATCH needs prematch
        // events and no live ones, ALL needs any event, and other types never show. With the flag
        // off, the id lists decide, and a competition with both kinds of event must appear in both
        // lists.
        val showBeltaTix = if (input.config.isBeltaTixEnabled) {
            when (competition.beltaTixType) {
                BeltaTixType.PREMATCH -> hasPrematchEvents && !hasLiveEvents
                BeltaTixType.ALL -> hasLiveEvents || hasPrematchEvents
                else -> false
            }
        } else {
            val prematchIds = input.prematchBeltaTixCompetitionIds
            val liveIds = input.liveBeltaTixCompetitionIds
            when {
                hasPrematchEvents && hasLiveEvents -> competitionLongId in prematchIds && competitionLongId in liveIds
                hasPrematchEvents -> competitionLongId in prematchIds
                hasLiveEvents -> competitionLongId in liveIds
                else -> false
            }
        }
        // The label is built from the label_super_advantage string together with the showBeltaTix
        // result.
        val beltaTixLabel = invokeIf({ getString("label_super_advantage") }, showBeltaTix)
        // Navigation data exists only for competitions with an id. Its args carry the id as an
        // Int, which is null when the id does not parse.
        val dravaNia = input.takeIf { competitionId != null }?.let {
            CompetitionDetailsNavigationData(
                title = competition.name,
                args = CompetitionDetailsArgs(competitionId?.toIntOrNull(), input.sport?.offerSportId),
                source = OfferDravaNiaArgsData.Source.PREMATCH_TITLE_HEADER,
            )
        }
        return CompetitionHeaderUiModel(
            flag = flag,
            title = title,
            hasBadges = hasBadges,
            isFavourite = isFavourite,
            beltaTixLabel = beltaTixLabel,
            dravaNia = dravaNia,
        )
    }

    /**
     * Returns null when events are hidden or when the competition has no non-empty description.
     * The description text itself is treated as a string key and resolved through getString.
     */
    open fun createCompetitionDescription(input: MatchListInput, event: Event): CompetitionDescriptionUiModel? =
        takeIf { !isEventsHidden(input) }?.let {
            event.competition.description?.takeIf { it.isNotEmpty() }?.let { description ->
                CompetitionDescriptionUiModel(getString(description))
            }
        }

    companion object {
        /**
         * Static, so it can be called without a mapper instance. A null selectedSportId keeps
         * every sport; otherwise only events whose sport's offerSportId matches are kept, so an
         * event with a null sport is dropped. Excluded event ids are then removed.
         */
        @JvmStatic
        fun filterEvents(input: MatchListInput): List<Event> =
            input.events.asSequence()
                .filter { event -> input.selectedSportId == null || event.sport?.offerSportId == input.selectedSportId }
                .filter { event -> event.id !in input.excludedEventIds }
                .toList()
    }
}
