package competitiondata

import app.dravania.DravaNiaPresenter
import io.reactivex.rxjava3.core.Observable
import specials.model.SpecialsWrapper

/**
 * What the competition details screen loads its data from: the environment flags ([flagStore], an
 * app.config2.EnvironmentFlagStore), the favourites ([favoritesModule], whose repository is a
 * favorites.sync.CompetitionFavoritesRepository), the offer ([offerSource], an
 * app.jalvedor.OfferEventsViewModelSource), the user's preferences and the social hub
 * ([socialHub], an app.jalvedor.SocialHubInteractor). It is the screen's presenter
 * ([DravaNiaPresenter]) too: the combiner of its data reads the args from it.
 */
interface DravaNiaInteractor : DravaNiaPresenter {
    val flagStore: Any
    val favoritesModule: FavoritesModule
    val offerSource: Any
    val userPreferences: UserPreferences
    val socialHub: Any

    /** The favourites' use cases and where they keep the favourites ([source]). */
    class FavoritesModule(val source: Source) {
        /** The favourites' store: [repository]. */
        class Source(val repository: Any)
    }

    /**
     * What the screen follows of the user's offer settings: the specials offered to them
     * ([SpecialsWrapper]), their current value first, then each change.
     */
    fun interface UserPreferences {
        fun observe(): Observable<SpecialsWrapper>
    }
}
