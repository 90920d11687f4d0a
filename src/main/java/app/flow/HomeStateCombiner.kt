/*
 * Builds one HomeState from the nine latest values of an RxJava nine-source combine by casting
 * each untyped argument to its field's type. The sources must therefore come in this parameter
 * order, or a cast fails.
 */
package app.flow

import io.reactivex.rxjava3.functions.Function9
import model.HomeUserState
import state.SectionState
import usecase.HomeConfig

/** The latest values of the home list's nine streams as one [HomeState]. */
object HomeStateCombiner : Function9<Any, Any, Any, Any, Any, Any, Any, Any, Any, HomeState> {
    /**
     * The Map and List casts are unchecked under erasure, so a wrong element type surfaces only
     * when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(
        user: Any,
        config: Any,
        banners: Any,
        quickLinks: Any,
        offer: Any,
        visualizations: Any,
        favoriteCompetitions: Any,
        rooms: Any,
        exploreFeed: Any,
    ): HomeState = HomeState(
        user = user as HomeUserState,
        config = config as HomeConfig,
        banners = banners as SectionState,
        quickLinks = quickLinks as SectionState,
        offer = offer as SectionState,
        visualizations = visualizations as Map<String, Any>,
        favoriteCompetitions = favoriteCompetitions as List<HomeFavoriteCompetition>,
        rooms = rooms as SectionState,
        exploreFeed = exploreFeed as HomeExploreFeedContent,
    )
}
