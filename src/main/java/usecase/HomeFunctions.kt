package usecase

import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.functions.Function4
import state.StateFactory

/** The Rx combiners of the home list's streams. */
object HomeFunctions {

    /** The social config with the specials-banner flag. */
    @JvmField
    val configWithSpecials: BiFunction<Any, Boolean, HomeConfig> =
        BiFunction { config, specials -> HomeConfig(config, specials) }

    /** The filtered quick links as a loaded section. */
    @JvmField
    val quickLinks: Function<Any, Any> = Function { links -> StateFactory.success(links) }

    /** The favourite events, the account favourites and the subscriptions. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val userLists: Function3<Any, Any, Any, HomeUserLists> = Function3 { favoriteEvents, favorites, subscriptions ->
        HomeUserLists(favoriteEvents as List<String>, favorites as List<String>, subscriptions as List<String>)
    }

    /** The events, sports, user lists and popular rensator as the home offer data. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val offer: Function4<Any, Any, Any, Any, HomeOfferData> = Function4 { events, sports, userLists, rensator ->
        HomeOfferData(events as HomeEvents, sports as List<HomeSport>, userLists as HomeUserLists, rensator as PopularRensatorState)
    }
}
