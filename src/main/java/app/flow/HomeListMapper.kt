/*
 * Turns one HomeState snapshot into the flat row list that HomeListFragment submits to
 * HomeListAdapter. Sections are appended in a fixed order, so the order of the calls in map is the
 * order on screen. Each private add extension appends to the list being built and decides from its
 * section's load state whether it shows a loading row, an error row or nothing. Row ids are fixed
 * strings or derive from section and event ids, which keeps them stable across snapshots for the
 * adapter's DiffUtil.
 */
package app.flow

import app.home.list.LiveEventsMapper
import app.offer.odds.MatchEvent
import com.norrivia.offer.feature.match.models.MatchListArgsData
import com.norrivia.core.analytics.source.JalvedorScreenSource
import home.superlive.LiveEventsInput
import offer.event.ui.EventMapperData
import bannersource.PromoBanner
import com.launchdarkly.sdk.android.T_2
import localization.LocalizationManager
import mapper.BaseMapper3
import quicklinksource.QuickLinkModel
import state.SectionState
import usecase.HomeOfferData
import usecase.HomeRoom

/**
 * Builds the rows of the home list from its [HomeState], section by section: banners, quick links,
 * the specials banner, live and featured events, the popular rensator, favourite competitions,
 * rooms and the explore feed. A loading section shows one loading row, a failed one an error row;
 * an empty section is left out.
 */
class HomeListMapper(
    localizationManager: LocalizationManager,
    private val liveEventsMapper: LiveEventsMapper,
    /** The odds format of the app's config (CommonConfig.oddsFormat), as the event cards show odds. */
    private val oddsFormat: java.text.NumberFormat,
) : BaseMapper3(localizationManager) {

    /**
     * Favourites and the explore feed are plain lists with no load state, so they simply appear
     * once non-empty. The explore header's tap carries the section title and the see-all label.
     */
    fun map(state: HomeState): HomeUiState = HomeUiState(buildList {
        addBanners(state.banners)
        addQuickLinks(state.quickLinks)
        if (state.config.isSpecialsBannerEnabled) {
            add(HomeListItem.SpecialsBanner(localize("label_home_specials_banner")))
        }
        addOffer(state.offer, state.visualizations)
        if (state.favoriteCompetitions.isNotEmpty()) {
            add(HomeListItem.SectionHeader("favorites_header", localize("label_home_favorite_competitions"), null))
            state.favoriteCompetitions.forEach { add(HomeListItem.Competition(it)) }
        }
        addRooms(state.rooms)
        if (state.exploreFeed.tickets.isNotEmpty()) {
            add(HomeListItem.SectionHeader(
                "explore_header",
                localize("label_home_explore_feed"),
                SectionHeaderClick(header.SocialSectionHeader(localize("label_home_explore_feed"), localize("label_see_all"))),
            ))
            state.exploreFeed.tickets.forEach { add(HomeListItem.Ticket(it, copyLabel(it))) }
        }
    })

    /**
     * A failed banner section adds no row, unlike the offer, which shows an error. Banners without
     * a deep link are skipped but keep their original index as position: for banners A (no link)
     * and B, only B is added, with position 1.
     */
    private fun MutableList<HomeListItem>.addBanners(section: SectionState) {
        when (section) {
            is SectionState.Loading -> add(HomeListItem.Loading("banners_loading"))
            is SectionState.Error -> Unit
            is SectionState.Success -> {
                @Suppress("UNCHECKED_CAST")
                (section.data as List<PromoBanner>).forEachIndexed { index, banner ->
                    val link = banner.deepLink ?: return@forEachIndexed
                    add(HomeListItem.Banner(
                        HomeBannerItem(banner.id, banner.title, banner.description, banner.imageUrl, link,
                            HomeItemDetails(BANNER_SOURCE, index)),
                    ))
                }
            }
        }
    }

    private fun MutableList<HomeListItem>.addQuickLinks(section: SectionState) {
        when (section) {
            is SectionState.Loading -> add(HomeListItem.Loading("quick_links_loading"))
            is SectionState.Error -> Unit
            is SectionState.Success -> {
                // A link's title is its localized title key, or its name when it has none; the
                // name also serves as its id. An empty list adds no row.
                @Suppress("UNCHECKED_CAST")
                val links = (section.data as List<QuickLinkModel>).map { link ->
                    HomeQuickLinkItem(
                        id = link.name,
                        title = link.titleKey?.let { localizedString(it) } ?: link.name,
                        imageUrl = link.imageUrl,
                        deepLink = link.deepLink,
                        source = QUICK_LINK_SOURCE,
                    )
                }
                if (links.isNotEmpty()) add(HomeListItem.QuickLinks(links))
            }
        }
    }

    private fun MutableList<HomeListItem>.addOffer(section: SectionState, visualizations: Map<String, Any>) {
        when (section) {
            is SectionState.Loading -> add(HomeListItem.Loading("offer_loading"))
            is SectionState.Error -> add(HomeListItem.Error("offer_error", localize("label_home_offer_error")))
            is SectionState.Success -> {
                val data = section.data as HomeOfferData
                // One set of ids from both user lists marks events as favourite; an id in both
                // lists counts once.
                val favorites = (data.userLists.favoriteEvents + data.userLists.favorites).toSet()
                // The live section gets no selection ids here, so its cards mark no pick when
                // built; the adapter marks them from pickedOdds when binding.
                addLiveEvents(data.events.liveEvents, emptyList())
                val featuredTitle = localize("label_home_featured")
                // The featured header's "see all" opens the event list of the featured events.
                val seeAll = ListItemClick(
                    MatchListArgsData(featuredTitle.toString(), MatchListArgsData.Type.FEATURED_EVENTS, null, null, data.events.featuredEvents.size),
                )
                // The featured see-all passes the full featured count, while at most MAX_EVENTS of
                // those events are listed.
                addEvents("featured", featuredTitle, data.events.featuredEvents, favorites, visualizations, seeAll)
                // The popular rensator section is added only when flagged shown, and its header
                // has no action.
                if (data.popularRensator.isShown) {
                    addEvents("rensator", localize("label_home_popular_rensator"), data.popularRensator.events, favorites, visualizations)
                }
            }
        }
    }

    private fun MutableList<HomeListItem>.addEvents(
        section: String,
        title: CharSequence,
        events: List<MatchEvent>,
        favorites: Set<String>,
        visualizations: Map<String, Any>,
        headerAction: HomeActionData? = null,
    ) {
        // An empty section adds not even its header.
        if (events.isEmpty()) return
        add(HomeListItem.SectionHeader("${section}_header", title, headerAction))
        // At most MAX_EVENTS rows. Ids carry the section prefix, so one event in both featured and
        // rensator gets two distinct rows, featured_7 and rensator_7. The platform id looks up the
        // event's current visualization frame, which is null until one has streamed, and goes with
        // the row for its visibility actions.
        events.take(MAX_EVENTS).forEach { event ->
            val platformId = T_2.p3("ax", "match", event.id)
            add(HomeListItem.Event("${section}_${event.id}", event, visualizations[platformId], event.id in favorites, platformId))
        }
    }

    /**
     * The live section as the first commit's [LiveEventsMapper] builds it: the "in play" header
     * (with the number of live events; a tap opens the live tab) and a card per live event.
     */
    private fun MutableList<HomeListItem>.addLiveEvents(events: List<MatchEvent>, selectionIds: List<String>) {
        // Only the first MAX_EVENTS become cards, but count passes the full live total for the
        // header.
        val shown = events.take(MAX_EVENTS)
        // A null section from the live mapper adds nothing.
        val section = liveEventsMapper.buildLiveSection(
            LiveEventsInput(
                events = shown,
                eventMapperData = EventMapperData(
                    eventIdOnTvChannels = emptyList(),
                    eventIdsWithArticle = emptyList(),
                    selectionOnJalvedor = selectionIds,
                    numberFormat = oddsFormat,
                    flagCode = null,
                    screenName = LIVE_SCREEN_NAME,
                    screenSource = JalvedorScreenSource.UNKNOWN,
                ),
                count = events.size,
                screenSource = JalvedorScreenSource.UNKNOWN,
            ),
        ) ?: return
        val header = section.header
        // A null header title shows as empty; the header is tappable only when the live mapper
        // gives it input data.
        add(HomeListItem.SectionHeader("live_header", header.title ?: "", header.inputData?.let { ListItemClick(it) }))
        // Cards pair with shown by index, so the live mapper's cards must follow the order of the
        // events passed in.
        section.events.forEachIndexed { index, card ->
            add(HomeListItem.LiveEvent("live_${card.offerEventId}", card, shown[index]))
        }
    }

    private fun MutableList<HomeListItem>.addRooms(section: SectionState) {
        when (section) {
            is SectionState.Loading -> add(HomeListItem.Loading("rooms_loading"))
            is SectionState.Error -> Unit
            is SectionState.Success -> {
                @Suppress("UNCHECKED_CAST")
                val rooms = section.data as List<HomeRoom>
                // An empty room list adds nothing, not even the header whose tap opens the rooms
                // list.
                if (rooms.isEmpty()) return
                add(HomeListItem.SectionHeader("rooms_header", localize("label_home_rooms"), RoomsListClick))
                rooms.forEach { add(HomeListItem.Room(it)) }
            }
        }
    }

    /**
     * The label follows the ticket's copy state, so a running copy shows its copying text on the
     * row's button.
     */
    private fun copyLabel(ticket: HomeCopyableTicket): CharSequence =
        if (ticket.isCopying) localize("label_ticket_copying") else localize("label_ticket_copy")

    companion object {
        const val BANNER_SOURCE = "home_banner"
        const val QUICK_LINK_SOURCE = "home_quick_link"
        // MAX_EVENTS caps the featured, rensator and live sections alike.
        const val MAX_EVENTS = 10
        const val LIVE_SCREEN_NAME = "home_live"
    }
}
