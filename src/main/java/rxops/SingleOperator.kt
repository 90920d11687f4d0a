package rxops

import LQ.w_2
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * A single over [source] shaped by [kind]: 1 maps the value with [mapper]; 2 gives [fallback]
 * (or [mapper]'s result for the error) when the source fails.
 */
class SingleOperator(
    private val kind: Int,
    private val source: SingleSource<*>,
    private val mapper: Function<Any, Any>?,
    private val fallback: Any?,
) : w_2<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        val upstream = Single.wrap(source as SingleSource<Any>)
        val stream: Single<Any> = when (kind) {
            1 -> upstream.map { mapper!!.apply(it) }
            else -> upstream.onErrorReturn { error -> fallback ?: mapper!!.apply(error) }
        }
        stream.subscribe(observer)
    }
}
