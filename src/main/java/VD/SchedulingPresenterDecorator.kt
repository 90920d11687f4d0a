/*
 * Wraps another PlayerRankingsViewModel and forwards every call to it unchanged. Its only addition
 * is a subscription tied to the start/stop lifecycle. onStart starts the wrapped model first, then
 * subscribes to ReactiveSource.updates and keeps the disposable in a bag. onStop disposes that bag
 * before stopping the wrapped model, so the subscription is torn down before the inner model
 * stops.
 */
package VD

import A8.IndexedConsumer
import LQ.Flowable
import io.reactivex.rxjava3.core.Observable
import core.rx.DisposableBag
import UD.PlayerRankingsViewModel
import Vc.DefaultActionData
import Xr.RxErrorHandler
import androidx.camera.core.impl.utils.executor.f_2
import bd.ReactiveSource
import com.norrivia.core.compose.customviews.filters.NorriviaFiltersViewModel
import com.norrivia.core.dialog.filters.model.argsdata.FiltersPickerArgsData
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import app.flow.collect2.StateStore
import fe.RxSchedulers
import subjects.DeepLinkSubject
import io.reactivex.rxjava3.internal.functions.Functions
import app.bonus.ui2.AppUtils
import uU.Logging

class SchedulingPresenterDecorator(
    val rxSchedulers: RxSchedulers,
    val analyticsDecorator: PlayerRankingsViewModel,
) : PlayerRankingsViewModel {

    /**
     * This bag is shared by onStart, which adds to it, and onStop, which disposes it.
     */
    val disposables: DisposableBag = DisposableBag()

    override fun getNavigation(): Observable<*> {
        return analyticsDecorator.getNavigation()
    }

    override fun onStart() {
        analyticsDecorator.onStart()
        // subscribeOn only moves the subscription onto the background scheduler. With no
        // observeOn, the consumer runs on whichever thread emits the update.
        val observable = ReactiveSource.updates.subscribeOn(rxSchedulers.background)
        val consumer = IndexedConsumer(7, this)
        val logger = Logging.logger
        // Items go to an IndexedConsumer that holds this decorator. Errors go to an RxErrorHandler
        // built with the shared logger, and completion is ignored.
        val disposable = observable.subscribe(consumer, RxErrorHandler(logger, 28), Functions.EMPTY_ACTION)
        AppUtils.addDisposable(disposables, disposable)
    }

    override fun onStop() {
        // Disposing first ensures no update reaches the consumer while the wrapped model is
        // stopping or after it has stopped.
        disposables.dispose()
        analyticsDecorator.onStop()
    }

    override fun getScreen(): StateStore<*> {
        return analyticsDecorator.getScreen()
    }

    override fun sendDefaultAction(action: f_2?) {
        analyticsDecorator.sendDefaultAction(DefaultActionData)
    }

    override fun getState(): Flowable<*> {
        return analyticsDecorator.getState()
    }

    override fun onFilterSelected(filter: NorriviaFiltersViewModel.Filter) {
        analyticsDecorator.onFilterSelected(filter)
    }

    override fun getStatus(): DeepLinkSubject<*> {
        return analyticsDecorator.getStatus()
    }

    override fun getTabs(): List<*> {
        return analyticsDecorator.getTabs()
    }

    override fun openFiltersPicker(argsData: FiltersPickerArgsData) {
        analyticsDecorator.openFiltersPicker(argsData)
    }

    override fun openPlayerDetails(argsData: PlayerDetailsArgsData) {
        analyticsDecorator.openPlayerDetails(argsData)
    }

    override fun applyFilters(competitionId: String?, seasonId: String?, statId: Int?) {
        analyticsDecorator.applyFilters(competitionId, seasonId, statId)
    }
}
