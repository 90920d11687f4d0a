package VQ

import LQ.n_2
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * A stream that follows the single [source]. Kind 2 is flatMapObservable: the single's value goes
 * to [mapper], whose stream then gives this one its values. Any other kind is map to one value:
 * the single's value becomes [mapper]'s result, emitted once.
 */
class b_2<T : Any, R : Any>(
    private val source: SingleSource<T>,
    private val kind: Int,
    private val mapper: Function<in T, *>,
) : n_2<R>() {

    /** The same with a Kotlin function as the mapper. */
    constructor(source: SingleSource<T>, kind: Int, mapper: (T) -> Any) :
        this(source, kind, Function<T, Any> { mapper(it) })

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in R>) {
        val fn = mapper as Function<T, Any>
        val single = Single.wrap(source)
        val stream = when (kind) {
            2 -> single.flatMapObservable { value -> fn.apply(value) as ObservableSource<R> }
            else -> single.map { value -> fn.apply(value) as R }.toObservable()
        }
        stream.subscribe(observer)
    }
}
