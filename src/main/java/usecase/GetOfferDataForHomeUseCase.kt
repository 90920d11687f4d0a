package usecase

import user.UserFavoritesRepository
import user.UserSubscriptionsRepository

/**
 * The offer data of the home list: the day's, live and featured events, the offer config, the
 * sports, the user's favourites and subscriptions and the popular rensator. [cachedData] holds the
 * last data built, so a new home list starts with it.
 */
class GetOfferDataForHomeUseCase(
    val offerEventsInteractor: HomeEventsInteractor,
    val liveEventsInteractor: HomeEventsInteractor,
    val featuredEventsInteractor: HomeEventsInteractor,
    val offerConfigSource: OfferConfigSource,
    val sportsSource: SportsSource,
    val favoriteEventsRepository: FavoriteEventsRepository,
    val userFavoritesRepository: UserFavoritesRepository,
    val userSubscriptionsRepository: UserSubscriptionsRepository,
    val popularRensatorProvider: PopularRensatorProvider,
) {
    @Volatile
    var cachedData: HomeOfferData? = null
}
