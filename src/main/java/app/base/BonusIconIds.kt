package app.base

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The base of the analytics trackers: what they follow between [start] and [stop] is kept in
 * [disposables], so it ends with [stop] and a new [start] never follows a stream twice.
 */
abstract class BonusIconIds {

    val disposables = CompositeDisposable()

    /** Drops what an earlier start followed; subclasses call it first, then subscribe. */
    open fun start() {
        disposables.clear()
    }

    /** Ends what the tracker follows. */
    open fun stop() {
        disposables.clear()
    }
}
