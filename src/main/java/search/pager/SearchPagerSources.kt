package search.pager

import domain.FavoriteCompetitionsApi
import favoritemodel.Cancel
import kotlinx.coroutines.flow.Flow
import favoritemodel.CompetitionItem
import usecase.FavoriteCompetitionsInteractor
import usecase.GetFavoriteCompetitionsUseCase

// The names by which SearchPagerViewModel reaches the user's favourites: the favourite
// competitions through their interactor's use case and its store, and a favourite team's id.

/** The use case behind the interactor: its favourite competitions. */
internal val FavoriteCompetitionsInteractor.useCase: GetFavoriteCompetitionsUseCase
    get() = getFavoriteCompetitionsUseCase

/** The store of the favourite competitions that the use case reads. */
internal val GetFavoriteCompetitionsUseCase.eventRepository: FavoriteCompetitionsApi
    get() = repository

/** The favourite competitions, again on every change. */
internal val FavoriteCompetitionsApi.favoriteCompetitionsState: Flow<List<CompetitionItem>>
    get() = favoriteCompetitions

/** The id of the favourite team. */
internal val Cancel.id: String
    get() = teamId
