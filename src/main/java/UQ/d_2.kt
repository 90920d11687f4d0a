package UQ

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Function

/**
 * A mapping maybe over [source]. Kind 0 is flatMap: [mapper] turns the value into another maybe
 * whose result goes on. Kind 2 (and any other) is map: the value becomes [mapper]'s result.
 */
class d_2<T : Any, R : Any>(
    private val source: MaybeSource<T>,
    private val mapper: Function<*, *>,
    private val kind: Int,
) : Maybe<R>() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: MaybeObserver<in R>) {
        val fn = mapper as Function<T, Any>
        val upstream = Maybe.wrap(source)
        val stream: Maybe<R> = when (kind) {
            0 -> upstream.flatMap { value -> fn.apply(value) as MaybeSource<R> }
            else -> upstream.map { value -> fn.apply(value) as R }
        }
        stream.subscribe(observer)
    }
}
