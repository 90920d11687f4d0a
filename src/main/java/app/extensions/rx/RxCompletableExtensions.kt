package app.extensions.rx

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import logging.Logger

/** Runs this completable without waiting for it; an error is only logged. */
fun Completable.subscribeIgnoringResult(): Disposable =
    subscribe({}, { error -> Logger.d(error) })
