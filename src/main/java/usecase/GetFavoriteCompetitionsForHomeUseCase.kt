package usecase

import app.flow.HomeFavoriteCompetition
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.competition.model.OfferTournamentInfo
import favorites.FavoriteCompetitionsStore

/** The store of the user's favourite competitions. */
class FavoritesStoreInteractor(val repository: FavoriteCompetitionsStore)

/** The favourite competitions of the home list, each with the args of its competition screen. */
class GetFavoriteCompetitionsForHomeUseCase(val favoritesInteractor: FavoritesStoreInteractor) {

    fun map(entries: List<FavoriteCompetitionsStore.Entry>): List<HomeFavoriteCompetition> = entries.map { entry ->
        HomeFavoriteCompetition(
            id = entry.id,
            name = entry.name,
            argsData = DravaNiaArgsData(OfferTournamentInfo(entry.id, entry.name, entry.sportId)),
        )
    }
}
