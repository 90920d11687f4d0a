package base

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The base of the analytics managers: they follow streams (settings, user, attribution) for as
 * long as they live, and keep those subscriptions in [disposables].
 */
abstract class BaseAnalyticsManager {

    val disposables = CompositeDisposable()

    /**
     * Subscribes to the streams the manager follows. The base drops any earlier subscriptions, so
     * subscribing again never follows a stream twice; subclasses call it first, then subscribe.
     */
    open fun subscribeToStreams() {
        disposables.clear()
    }

    /** Stops following the streams. */
    open fun dispose() {
        disposables.clear()
    }
}
