package app.analytics.session

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import rxutils.RxSubscriptions

/** Subscribes and only logs a failure, so a failed analytics chain never crashes the app. */
fun Completable.subscribeSafely(): Disposable = RxSubscriptions.subscribeSafely(this)
