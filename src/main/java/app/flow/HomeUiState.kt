package app.flow

import app.offer.odds.MatchEvent
import offer.event.ui.OfferEventCardUiState
import usecase.HomeRoom

/** The rows of the home list, top to bottom. */
data class HomeUiState(val items: List<HomeListItem>)

/** One row of the home list; [id] is stable across states, for the list's diffing. */
sealed class HomeListItem {
    abstract val id: String

    /** A section's title, with the action of its "see all" (none: no link). */
    data class SectionHeader(override val id: String, val title: CharSequence, val action: HomeActionData?) : HomeListItem()

    data class Banner(val banner: HomeBannerItem) : HomeListItem() {
        override val id: String get() = "banner_${banner.id}"
    }

    data class QuickLinks(val links: List<HomeQuickLinkItem>) : HomeListItem() {
        override val id: String get() = "quick_links"
    }

    /** The daily specials banner. */
    data class SpecialsBanner(val title: CharSequence) : HomeListItem() {
        override val id: String get() = "specials_banner"
    }

    /** An offer event with its first odds; [visualization] is its live frame, when it has one. */
    data class Event(
        override val id: String,
        val event: MatchEvent,
        val visualization: Any?,
        val isFavorite: Boolean,
        val matchPlatformId: String,
    ) : HomeListItem()

    /**
     * A live event's card (the first commit's live section: app.home.list.LiveEventsMapper), drawn by
     * app.home.sections.HomeLiveMatchViewHolder.
     */
    data class LiveEvent(override val id: String, val card: OfferEventCardUiState, val event: MatchEvent) : HomeListItem()

    data class Competition(val competition: HomeFavoriteCompetition) : HomeListItem() {
        override val id: String get() = "competition_${competition.id}"
    }

    data class Room(val room: HomeRoom) : HomeListItem() {
        override val id: String get() = "room_${room.id}"
    }

    data class Ticket(val ticket: HomeCopyableTicket, val copyLabel: CharSequence) : HomeListItem() {
        override val id: String get() = "ticket_${ticket.ticketId}"
    }

    /** A section still loading. */
    data class Loading(override val id: String) : HomeListItem()

    /** A section that failed to load. */
    data class Error(override val id: String, val message: CharSequence) : HomeListItem()
}
