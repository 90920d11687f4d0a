package app.session

import LQ.n_2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The requests to load the user again that the account screens post ([post]) and that the session
 * keeper carries out while the app is in the foreground ([subject]; a request posted while it is
 * in the background is dropped).
 */
class UserEvents {

    private val relay = PublishSubject.create<Any>().toSerialized()

    /** The posted requests, each a [UserEvent]. */
    val subject = EventStream()

    fun post(event: UserEvent) {
        relay.onNext(event)
    }

    inner class EventStream : n_2<Any>() {
        override fun subscribeActual(observer: Observer<in Any>) {
            relay.subscribe(observer)
        }
    }
}

/**
 * flatMapCompletable with a handler that turns each posted request into a CompletableSource but is
 * typed as a plain function (the session keeper's RxCallbacks).
 */
@JvmName("flatMapCompletableOfRequests")
fun UserEvents.EventStream.flatMapCompletable(mapper: Function<in Any, *>): Completable =
    (this as Observable<Any>).flatMapCompletable(Function<Any, CompletableSource> { mapper.apply(it) as CompletableSource })

/**
 * concatMapCompletable with a handler typed as a plain function (the session keeper's RxCallbacks),
 * which turns the single's value into a CompletableSource.
 */
@JvmName("concatMapCompletableOfValue")
fun <T : Any> Single<T>.concatMapCompletable(mapper: Function<in T, *>): Completable =
    flatMapCompletable(Function<T, CompletableSource> { mapper.apply(it) as CompletableSource })

/** A request to load the user again: with [force] a failing load is reported, otherwise dropped. */
data class UserEvent(val force: Boolean)
