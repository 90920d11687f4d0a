package usecase

import app.offer.odds.MatchEvent

/** The events of the home list: the day's offer, the live, the featured ones and the offer config. */
data class HomeEvents(
    val offerEvents: List<MatchEvent>,
    val liveEvents: List<MatchEvent>,
    val offerConfig: Any?,
    val featuredEvents: List<MatchEvent>,
)

/** The user's lists: favourite event ids (local and account) and subscribed event ids. */
data class HomeUserLists(
    val favoriteEvents: List<String>,
    val favorites: List<String>,
    val subscriptions: List<String>,
)

/** Everything the offer sections of the home list are built from. */
data class HomeOfferData(
    val events: HomeEvents,
    val sports: List<HomeSport>,
    val userLists: HomeUserLists,
    val popularRensator: PopularRensatorState,
) {
    val favorites: List<String>
        get() = userLists.favorites

    val subscriptions: List<String>
        get() = userLists.subscriptions
}

/** A sport of the offer: its id, name and order. */
data class HomeSport(val id: String, val name: String, val order: Int)

/** Whether the popular rensator shows on home, and its bets when it does. */
data class PopularRensatorState(val isShown: Boolean, val events: List<MatchEvent> = emptyList())
