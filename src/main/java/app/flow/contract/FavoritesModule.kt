package app.flow.contract

import app.favorites.RemoveCompetitionFromFavoritesUseCase
import app.flow.mapper.FavoritesCompetitionsMapper
import app.menu.MenuOfferProvider
import assets.GetStaticAssetImageUrlUseCase
import favorites.FavoriteCompetitionsStore
import offer.rest.OfferRestManager
import org.koin.dsl.module
import usecase.GetFavoriteCompetitionsUseCase
import usecase.SportsSource

/**
 * The favourite competitions screen (FavoritesFragment): its presenter, over the favourite
 * competitions kept on the device (FavoriteCompetitionsStore, of the home list's module) and the
 * offer's sports.
 */
val favoritesModule = module {
    factory {
        FavoritesCompetitionsPresenter(
            mapper = FavoritesCompetitionsMapper(),
            menuOfferProvider = MenuOfferProvider(SportsSource(get<OfferRestManager>())),
            getFavoriteCompetitionsUseCase = GetFavoriteCompetitionsUseCase(get<FavoriteCompetitionsStore>()),
            removeCompetitionFromFavoritesUseCase = RemoveCompetitionFromFavoritesUseCase(get<FavoriteCompetitionsStore>()),
            getStaticAssetImageUrlUseCase = GetStaticAssetImageUrlUseCase(get()),
        )
    }
}
