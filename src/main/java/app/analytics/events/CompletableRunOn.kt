package app.analytics.events

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler

/** The completable's work runs on [scheduler] (subscribeOn), not on the subscriber's thread. */
fun Completable.runOn(scheduler: Scheduler): Completable = subscribeOn(scheduler)
