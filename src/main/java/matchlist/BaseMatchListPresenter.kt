package matchlist

import analytics.AnalyticsModel
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.offer.feature.match.models.MatchListArgsData
import com.norrivia.offer.feature.sport.state.model.BaseMatchState
import com.norrivia.offer.navigation.model.OfferScreenType
import com.norrivia.offer.navigation.model.OfferStatsScreenType
import core.view.CasinoNavigationView
import favorites.OfferAddTournamentUseCase
import favorites.OfferFavoriteTournamentIdsUseCase
import favorites.OfferRemoveTournamentUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.rxCompletable
import localization.LocalizationManager
import matchargs.MatchDetailsArgsData
import matchmapper.BaseMatchListMapper
import odds.state.BaseSelectionUiState
import odds.state.EventJalvedorEntry
import offer.analytics.OfferAnalyticsTracker
import offermodel.AdditionalDetailsUiModel
import offerproviders.OfferJalvedorProvider
import timber.log.Timber

/**
 * Base of the presenters of the offer's event lists (the sports tab's day list, for one): it
 * holds what every list needs (the localization, the jalvedor, the favourite tournaments and the
 * offer's analytics) and handles what every list does: opening a list or an event from a row,
 * putting a pick on the jalvedor (≈betslip) and taking it off again, and marking a tournament as
 * favourite. Each list gives its mapper and tells which states of its store it shows.
 */
abstract class BaseMatchListPresenter<V : CasinoNavigationView>(
    mapper: BaseMatchListMapper,
    val localizationManager: LocalizationManager,
    val jalvedorProvider: OfferJalvedorProvider,
    val getFavoriteTournamentIdsUseCase: OfferFavoriteTournamentIdsUseCase,
    val addTournamentToFavoritesUseCase: OfferAddTournamentUseCase,
    val removeTournamentFromFavoritesUseCase: OfferRemoveTournamentUseCase,
    offerAnalyticsEventLogger: OfferAnalyticsTracker,
) : BasePresenter<V>() {

    /** The list's analytics events. */
    val analyticsLogger = MatchListAnalyticsLogger(offerAnalyticsEventLogger)

    /** The mapper of the list's rows. */
    abstract fun getMatchMapper(): BaseMatchListMapper

    /** Whether the list shows [state] of its store (its filter is the list's own). */
    abstract fun matchesFilter(state: BaseMatchState): Boolean

    /**
     * A row asked to open [argsData]: another event list, or an event's details. Other args open
     * nothing.
     */
    open fun onArgsData(argsData: Any) {
        when (argsData) {
            is MatchListArgsData -> view.navigateTo(OfferScreenType.EVENT_LIST, argsData)
            is MatchDetailsArgsData, is AdditionalDetailsUiModel -> view.navigateTo(OfferStatsScreenType.EVENT_DETAILS, argsData)
        }
    }

    /** The event of a row ([item]) was opened: its details open. */
    open fun onEventArgs(argsData: MatchDetailsArgsData, item: Any?) {
        view.navigateTo(OfferStatsScreenType.EVENT_DETAILS, argsData)
    }

    /**
     * A pick of a row was tapped: it goes on the jalvedor, or comes off it when it is there
     * already. Picks of other kinds (resulted ones) do nothing.
     */
    open fun onSelectionStateChanged(selectionUiState: BaseSelectionUiState, item: Any?) {
        val entry = selectionUiState as? EventJalvedorEntry ?: return
        if (entry.isLocked) return
        subscribeUi(
            jalvedorProvider.togglePick(
                entry,
                entry.screenSource ?: com.norrivia.core.analytics.source.JalvedorScreenSource.UNKNOWN,
            ),
            onComplete = {},
            onError = { Timber.e(it, "Pick %s of event %d not toggled on the jalvedor.", entry.selectionId, entry.eventId) },
        )
    }

    /** Marks the tournament [tournamentId] as favourite, or takes it off the favourites. */
    fun onFavouriteTournamentToggled(tournamentId: Long, isFavourite: Boolean) {
        subscribeUi(
            rxCompletable {
                if (isFavourite) {
                    removeTournamentFromFavoritesUseCase(tournamentId)
                } else {
                    addTournamentToFavoritesUseCase(tournamentId)
                }
            },
            onComplete = {},
            onError = { Timber.e(it, "Favourite tournament %d not toggled.", tournamentId) },
        )
    }

    /** [source], reporting the screen's analytics ([data] of each value) when it emits. */
    @JvmName("emitListScreenOpenData")
    fun <T : Any> emitScreenOpenData(source: Observable<T>, data: (T) -> AnalyticsModel): Observable<T> =
        source.emitScreenOpenData(data)

    /**
     * Subscribes the view to [source]: values and the error reach [onNext] and [onError] on the
     * main thread; unless [isSilent], the view's loading shows until the first value.
     */
    @JvmName("subscribeListUi")
    fun <T : Any> subscribeUi(
        source: Observable<T>,
        isSilent: Boolean,
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        source.subscribeUi(isSilent, onNext, onError)
    }

    /** Runs [source] off the main thread; its end and error reach the callbacks on the main thread. */
    fun subscribeUi(source: Completable, onComplete: () -> Unit, onError: (Throwable) -> Unit) {
        compositeDisposable += source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onComplete, onError)
    }
}
