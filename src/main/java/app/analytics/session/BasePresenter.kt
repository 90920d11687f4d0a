package app.analytics.session

import io.reactivex.rxjava3.disposables.CompositeDisposable

/** A session component that runs between [start] and [stop]; [stop] ends every subscription in [disposables]. */
abstract class BasePresenter {

    val disposables = CompositeDisposable()

    open fun start() {}

    open fun stop() {
        disposables.clear()
    }
}
