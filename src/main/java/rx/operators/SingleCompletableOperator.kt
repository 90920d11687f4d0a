package rx.operators

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * A completable made from a single. [mode] 6 is flatMapCompletable: [mapper] turns the single's
 * value into the work to run; any other mode ignores the value and completes with the single.
 */
class SingleCompletableOperator private constructor(
    private val completable: Completable,
) : Completable() {

    @Suppress("UNCHECKED_CAST")
    constructor(source: SingleSource<*>, mode: Int, mapper: Function<in Any, out CompletableSource>) : this(
        when (mode) {
            6 -> Single.wrap(source as SingleSource<Any>).flatMapCompletable(mapper)
            else -> Single.wrap(source as SingleSource<Any>).ignoreElement()
        },
    )

    override fun subscribeActual(observer: CompletableObserver) {
        completable.subscribe(observer)
    }
}
