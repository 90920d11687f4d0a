package mvp

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import schedulers.SchedulersProvider

/**
 * Base of the screen presenters that subscribe while their screen is shown: [resume] starts the
 * subscriptions of [observeData] and [pause] ends them, so every resume subscribes afresh.
 */
abstract class BasePresenter {

    /** The subscriptions made since the last resume; [pause] and [destroy] end them. */
    @JvmField
    val compositeDisposable = CompositeDisposable()

    /** Where the presenter does its work (io) and where it updates the view (main thread). */
    val rxSchedulers = Schedulers(SchedulersProvider.io, AndroidSchedulers.mainThread())

    class Schedulers(
        val ioScheduler: Scheduler,
        val mainScheduler: Scheduler,
    )

    /** Subscribes again on every resume. */
    open fun resume() {
        compositeDisposable.clear()
        observeData()
    }

    /** Starts the subscriptions of the screen; overrides call super and add their own. */
    open fun observeData() {}

    /** Ends the subscriptions of the last resume. */
    open fun pause() {
        compositeDisposable.clear()
    }

    /** Ends the subscriptions for good. */
    open fun destroy() {
        compositeDisposable.dispose()
    }
}
