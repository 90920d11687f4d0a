package SQ

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Supplier
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

/**
 * A flowable made from [source] (RxJava's Flowable.defer): kind 1 subscribes each subscriber to a
 * new publisher that the source (a supplier) gives.
 */
class w_2(private val kind: Int, private val source: Any) : Flowable<Any>() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(subscriber: Subscriber<in Any>) {
        when (kind) {
            1 -> Flowable.defer(source as Supplier<out Publisher<out Any>>).subscribe(subscriber)
            else -> throw IllegalArgumentException("No flowable of kind $kind")
        }
    }
}
