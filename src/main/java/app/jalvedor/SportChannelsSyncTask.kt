/*
 * On start, runs a sync on the io scheduler for each value that the app config provider's
 * observeFirstFlag emits, mapping each one to a Completable through SyncCompletableMapper, and
 * keeps the subscription in the task's disposables.
 */
package app.jalvedor

import actions.CompletionAction
import appconfig.AppConfigProvider
import base.LifecycleTask
import config.ConfigProvider
import logging.LoggingConsumer
import stats.StatsSportManager
import sync.SyncCompletableMapper
import app.bonus.ui2.AppUtils
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable
import io.reactivex.rxjava3.schedulers.Schedulers

class SportChannelsSyncTask(
    val configProvider: ConfigProvider,
    val statsSportManager: StatsSportManager
) : LifecycleTask() {
    override fun onStart() {
        super.onStart()
        val scheduler: Scheduler = Schedulers.io()
        // The false argument turns off delayErrors, so the first failing inner Completable ends
        // the whole sync; configProvider must be an AppConfigProvider or the cast fails.
        val completable: Completable = ObservableFlatMapCompletableCompletable(
            (configProvider as AppConfigProvider).observeFirstFlag()
                .subscribeOn(scheduler)
                .observeOn(scheduler),
            SyncCompletableMapper(17, this),
            false
        )
        val observer = RQ.f_2(
            LoggingConsumer(uU.c_2.a, 12),
            0,
            CompletionAction(23)
        )
        completable.subscribe(observer)
        AppUtils.addDisposable(disposables, observer)
    }
}
