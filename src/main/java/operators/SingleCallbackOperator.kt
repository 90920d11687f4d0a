package operators

import LQ.n_2
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * A single's value turned into a stream (flatMapObservable): when [source] succeeds, its value goes
 * through [mapper], which gives a stream (an ObservableSource, though typed untyped) whose values
 * are emitted; an error of either ends the stream. [kind] is the call site's number and changes
 * nothing.
 */
class SingleCallbackOperator(
    private val source: SingleSource<*>,
    private val kind: Int,
    private val mapper: Function<Any, Any>,
) : n_2<Any>() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in Any>) {
        Single.wrap(source as SingleSource<Any>)
            .flatMapObservable { value -> mapper.apply(value) as ObservableSource<Any> }
            .subscribe(observer)
    }
}
