/*
 * On start, it subscribes to the provider's config stream, wrapped by
 * CollectionUtils.withScheduler with the background scheduler. For each config, it merges the
 * special-details start with the two rest managers' config updates. The subscription is kept in
 * the disposables, and clearing the view model stops the special-details provider.
 */
package app.offer.lifecycle

import viewmodel.BaseViewModel
import config.ConfigProvider
import io.reactivex.rxjava3.core.Completable
import logging.Logger
import rest.DailySpecialsRestManager
import rest.SuperStatsRestManager
import disposables.addDisposable
import schedulers.RxSchedulers
import offer.ixtavo.SpecialDetailsProvider
import statsmapper.CollectionUtils

class OfferViewModel(
    val configProvider: ConfigProvider,
    val ixtaVoRestManager: DailySpecialsRestManager,
    val superStatsRestManager: SuperStatsRestManager,
    val specialOfferManagerLifecycle: SpecialDetailsProvider,
    val rxSchedulers: RxSchedulers,
) : BaseViewModel() {

    override fun onStart() {
        super.onStart()
        disposables.addDisposable(
            CollectionUtils.withScheduler(
                configProvider.observeFirstFlag(),
                rxSchedulers.background
            ).concatMapCompletable {
                // concatMapCompletable waits for this merge to complete before it handles the next
                // config, so updates for two configs never overlap. An error in any source fails
                // the merge and ends the stream through the error handler.
                Completable.mergeArray(
                    specialOfferManagerLifecycle.start(),
                    ixtaVoRestManager.updateConfig(it),
                    superStatsRestManager.updateConfig(it)
                )
            }.subscribe({}, Logger.errorHandler::error)
        )
    }

    override fun onCleared() {
        super.onCleared()
        specialOfferManagerLifecycle.stop()
    }
}
