package base

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * A component that follows some state in the background once it is started (the competition
 * specials of TorroRaStateHandler). It is a [BaseResolver]: [start] runs onStart once until
 * [stop]; the subscriptions made in onStart go into [disposables], which stop clears.
 */
abstract class BaseStateHandler : BaseResolver() {

    /** Where onStart puts its subscriptions (the resolver's composite). */
    val disposables: CompositeDisposable
        get() = compositeDisposable
}
