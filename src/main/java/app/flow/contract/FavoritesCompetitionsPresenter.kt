/*
 * Builds the favorites-competitions screen from four live sources: stored favorite competitions,
 * the sports offer, the presenter's own state store and a static image URL. combineLatest waits
 * until each source has emitted once. After that, any change in any source re-runs the mapper on
 * the background scheduler and pushes the result to the view's list. On pause, a competition id
 * recorded as last removed is sent to the removal use case, and then resources are released.
 */
package app.flow.contract

import assets.GetStaticAssetImageUrlUseCase
import usecase.GetFavoriteCompetitionsUseCase
import app.favorites.RemoveCompetitionFromFavoritesUseCase
import app.flow.mapper.FavoritesCompetitionsMapper
import app.actions.SwitchFunction
import app.menu.MenuOfferProvider
import schedulers.SchedulersProvider
import app.flow.collect2.StateStore
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.menu.favorites.competitions.models.FavoritesCompetitionsState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.rxCompletable

class FavoritesCompetitionsPresenter(
    private val mapper: FavoritesCompetitionsMapper,
    private val menuOfferProvider: MenuOfferProvider,
    private val getFavoriteCompetitionsUseCase: GetFavoriteCompetitionsUseCase,
    private val removeCompetitionFromFavoritesUseCase: RemoveCompetitionFromFavoritesUseCase,
    private val getStaticAssetImageUrlUseCase: GetStaticAssetImageUrlUseCase,
) : BasePresenter<Any>(), FlowContractA {

    /**
     * Disposed before a pending removal is sent.
     */
    var disposable: Disposable? = null

    /**
     * Starts with an empty list and no removed id. It is also a combineLatest source, so every
     * state change re-maps the screen.
     */
    private val stateHolder = StateStore(FavoritesCompetitionsState(emptyList(), null))

    override fun observeData() {
        val favoriteCompetitions = getFavoriteCompetitionsUseCase.repository.favoriteCompetitions.asObservable(EmptyCoroutineContext)
        val sports = menuOfferProvider.observeSports()
        val staticImageUrl = getStaticAssetImageUrlUseCase.observeImageUrl()
        // The combiner packs the four latest values into one input object, in this argument order.
        val combined = Observable.combineLatest(favoriteCompetitions, sports, stateHolder, staticImageUrl, FavoritesCompetitionsStateCombiner.combiner)
        val observed = combined.observeOn(SchedulersProvider.background)
        val mapped = observed.map(SwitchFunction(29, mapper))
        // Index 0 makes the adapter call updateListData on the view as a BaseFragment.
        mapped.subscribeUi(onNext = FavoritesFunctionAdapter(0, view)::invoke)
    }

    override fun pause() {
        // The pending removal is sent before resources are released.
        removeFavoriteCompetition()
        releaseResources()
    }

    fun removeFavoriteCompetition() {
        disposable?.dispose()
        // A null id means no removal is pending, so nothing is sent.
        val competitionId = stateHolder.getState().lastRemovedId
        if (competitionId != null) {
            // The completable wraps the suspend call, and pause does not wait for it to finish.
            rxCompletable(EmptyCoroutineContext) {
                removeCompetitionFromFavoritesUseCase.removeCompetition(competitionId)
            }.fireAndForget()
        }
    }
}
