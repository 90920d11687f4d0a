package app.dravania

import com.ixvavan.DravaNia
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import app.stats.screens.CompetitionPage
import io.reactivex.rxjava3.disposables.CompositeDisposable
import localization.LocalizationManager
import mapper.BaseMapper
import usecase.ClearFavoriteCompetitionsUseCase
import usecase.RemoveFavoriteCompetitionUseCase

/**
 * The competition details screen's presenter, as its combiner ([DravaNiaCombiner]) and callbacks
 * read it: the screen's args ([argsData]) and the competition details loaded so far ([details],
 * null until they load). competitiondata.DravaNiaInteractor, what the screen loads its data from,
 * is one. The favourite toggle (LoadBettingRoomDataAction) removes the competition with
 * [removeFavoriteUseCase] and saves it in the store of [clearFavoriteUseCase]'s repository.
 */
interface DravaNiaPresenter {
    val argsData: DravaNiaArgsData

    var details: DravaNia?

    /** Takes a competition out of the favourites. */
    val removeFavoriteUseCase: RemoveFavoriteCompetitionUseCase

    /** The favourites' use case whose repository keeps the favourite competitions. */
    val clearFavoriteUseCase: ClearFavoriteCompetitionsUseCase

    /** The screen it drives (the pager fragment), null before it is attached. */
    val view: Any?

    /** The subscriptions that end with the screen. */
    val compositeDisposable: CompositeDisposable

    /** Whether the first page has been selected yet (it is selected once, on the first state). */
    var favoritesLoaded: Boolean

    /** The page shown now ([page]; null: none, as when loading failed). */
    fun selectPage(page: CompetitionPage?)

    /** Maps a loading failure to the screen's empty screen. */
    val errorMapper: BaseMapper<*, *>

    /** The app's texts, by key. */
    val translator: LocalizationManager
}
