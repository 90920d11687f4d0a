/*
 * Drives a competition match list: toggling a competition's favourite state, routing navigation by
 * argument type, and passing jalvedor selections through an Rx chain. Favourite toggles run a
 * suspend function wrapped in an Rx Single, are observed on the main thread and are held in
 * compositeDisposable so they end with the presenter. Subclasses supply the mapper through
 * getMapper, and the mapper extension property delegates to it on every read. The items field must
 * be set by outside code before selections are handled, since the selection chain reads it.
 */
package offer.feature.matchlist

import app.seeall2.BranchingAction
import offer.analytics.OfferAnalyticsTracker
import navigation.CompetitionDetailsArgs
import args.CompetitionSourceArgs
import args.EventDetailsArgs
import app.jalvedor.JalvedorProvider
import com.norrivia.core.presenter.BasePresenter
import offer.event.ui.EventCardData
import com.norrivia.offer.feature.match.models.MatchListArgsData
import com.norrivia.offer.navigation.model.OfferScreenType
import com.norrivia.offer.navigation.model.OfferStatsScreenType
import app.dispatch3.DispatchingHandler
import usecase.ClearCompetitionsUseCase
import usecase.GetCompetitionsSnapshotUseCase
import usecase.ObserveFavoriteCompetitionsUseCase
import app.lambdas.DispatchingFunction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle
import localization.LocalizationManager
import odds.state.BaseSelectionUiState
import odds.state.EventJalvedorEntry
import core.view.CasinoNavigationView
import offer.matchlist.MatchListView
import app.bonus.ui2.AppUtils
import kotlin.coroutines.EmptyCoroutineContext

abstract class CompetitionFavouritesPresenter(
    mapper: MatchListMapper,
    val localizationManager: LocalizationManager,
    val jalvedorProvider: JalvedorProvider,
    val getFavoriteTournamentIdsUseCase: ObserveFavoriteCompetitionsUseCase,
    val addTournamentToFavoritesUseCase: GetCompetitionsSnapshotUseCase,
    val removeTournamentFromFavoritesUseCase: ClearCompetitionsUseCase,
    val offerAnalyticsEventLogger: OfferAnalyticsTracker
) : BasePresenter<Any>(), CompetitionPresenterContract, eventdetails.EventDetailsInteractor {

    /** Adds the tapped picks to the betslip (DispatchingFunction's mode 13). */
    override val jalvedorController: Any
        get() = shared.BetslipInteractor(jalvedorProvider)

    /**
     * Stays null until set. It is read when a jalvedor selection is handled.
     */
    var items: List<Any>? = null

    /**
     * Each read of the mapper extension property calls this again, so an implementation that
     * builds a new mapper would build one per read.
     */
    abstract fun getMapper(): MatchListMapper

    /**
     * Returns without any effect unless the args are CompetitionDetailsArgs whose source is a
     * CompetitionSourceArgs with a non-null tournamentId; for example, a tournamentId of 42 goes
     * on to toggle tournament 42.
     */
    override fun handleUiState(uiState: EventCardData) {
        val args = uiState.argsData as? CompetitionDetailsArgs ?: return
        val tournamentId = (args.source as? CompetitionSourceArgs)?.tournamentId ?: return
        // The suspend toggle becomes a Single that emits once the add or remove call returns, and
        // errors if the toggle throws.
        val x = rxSingle(EmptyCoroutineContext) {
            toggleFavouriteCoroutine(uiState, this@CompetitionFavouritesPresenter, tournamentId, args)
        }
        // Observed on the main thread because both callbacks can touch the view; a failure goes to
        // FavouriteToggleHandler kind 0, which logs it and shows the localized error snackbar.
        AppUtils.addDisposable(
            compositeDisposable,
            x
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    DispatchingHandler(uiState, 6, this),
                    FavouriteToggleHandler(this, 0)
                )
        )
    }

    /**
     * Chooses the screen by the runtime type of argsData; any other type is ignored, and the view
     * must be a MatchListView or the cast throws.
     */
    override fun navigate(argsData: Any) {
        when (argsData) {
            is MatchListArgsData -> (view as MatchListView).navigateTo(OfferScreenType.EVENT_LIST, argsData)
            is CompetitionDetailsArgs -> (view as MatchListView).navigateTo(OfferStatsScreenType.COMPETITION_DETAILS, argsData)
        }
    }

    override fun onSelectionChanged(selectionUiState: BaseSelectionUiState, showErrorDialog: Any?) {
        // Only EventJalvedorEntry selections are handled. Any other selection state does nothing.
        when (selectionUiState) {
            is EventJalvedorEntry -> {
                // The k_2 call runs right away, while this line builds the chain, and its result
                // is handed to fromCallable; success runs JalvedorAddedLogger and errors go to
                // BranchingAction with mode 16.
                subscribeUi(
                    Single.fromCallable(
                        com.airbnb.lottie.k_2(items, selectionUiState.eventId, selectionUiState.selection, 5)
                    ).flatMapCompletable(
                        DispatchingFunction(this, 13, selectionUiState) as io.reactivex.rxjava3.functions.Function<Any, CompletableSource>
                    ),
                    action = JalvedorAddedLogger,
                    onError = BranchingAction(16, this)
                )
            }
            else -> Unit
        }
    }

    /**
     * Here the view is cast to CasinoNavigationView rather than MatchListView, so the view must
     * implement both for every route to work.
     */
    override fun openEventDetails(argsData: EventDetailsArgs, commandInfo: Any?) {
        (view as CasinoNavigationView).navigateTo(OfferStatsScreenType.EVENT_DETAILS, argsData)
    }
}

/** The list's mapper ([CompetitionFavouritesPresenter.getMapper]); the subclasses keep it as their own member. */
internal val CompetitionFavouritesPresenter.mapper: MatchListMapper
    get() = getMapper()
