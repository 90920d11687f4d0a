package rx.operators

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * A completable composed from a single [source] and a [mapper], picked by [kind]: 6 maps the
 * single's value to the work to do (a completable) and completes when that work completes
 * (flatMapCompletable). The mapper's result must be a CompletableSource.
 */
class FlowableCompose<T : Any>(
    private val source: SingleSource<T>,
    private val kind: Int,
    private val mapper: Function<in T, out Any>,
) : Completable() {

    override fun subscribeActual(observer: CompletableObserver) {
        when (kind) {
            6 -> Single.wrap(source)
                .flatMapCompletable { value -> mapper.apply(value) as CompletableSource }
                .subscribe(observer)
            else -> throw IllegalArgumentException("No completable composition of kind $kind")
        }
    }
}
