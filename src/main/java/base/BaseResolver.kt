package base

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * A component that resolves something in the background once it is started (the attribution of
 * the install, the links that open the app). [start] runs onStart once until [stop]; the
 * subscriptions it makes go into [compositeDisposable], which stop clears.
 */
abstract class BaseResolver {

    val compositeDisposable = CompositeDisposable()

    @Volatile
    var isStarted: Boolean = false
        private set

    /** Starts the resolver; a second call before stop does nothing. */
    @Synchronized
    fun start() {
        if (isStarted) return
        isStarted = true
        onStart()
    }

    /** Stops the resolver and disposes what it subscribed to. */
    @Synchronized
    fun stop() {
        if (!isStarted) return
        isStarted = false
        compositeDisposable.clear()
        onStop()
    }

    open fun onStart() {}

    open fun onStop() {}
}
