package app.analytics.session

import io.reactivex.rxjava3.disposables.CompositeDisposable

/** Runs the session of [sessionEventsInteractor] while events are subscribed; subclasses add their own streams to [disposables]. */
abstract class BaseEventSender(val sessionEventsInteractor: SessionTracker) {

    val disposables = CompositeDisposable()

    /** Starts the session (session_start and the follow-up session events). */
    open fun subscribeForEvents() {
        sessionEventsInteractor.start()
    }

    /** Ends the subscriptions and the session (session_end). */
    open fun unsubscribeFromEvents() {
        disposables.clear()
        sessionEventsInteractor.stop()
    }
}
