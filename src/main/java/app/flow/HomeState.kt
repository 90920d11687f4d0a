package app.flow

import model.HomeUserState
import state.SectionState
import usecase.HomeConfig

/** Everything the home list is built from, as its nine streams last gave it. */
data class HomeState(
    val user: HomeUserState,
    val config: HomeConfig,
    val banners: SectionState,
    val quickLinks: SectionState,
    val offer: SectionState,
    val visualizations: Map<String, Any>,
    val favoriteCompetitions: List<HomeFavoriteCompetition>,
    val rooms: SectionState,
    val exploreFeed: HomeExploreFeedContent,
)
