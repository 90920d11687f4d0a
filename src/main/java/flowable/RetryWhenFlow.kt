package flowable

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

/**
 * retryWhen over [source]: [handler] turns the stream of errors into the signals that resubscribe
 * [source]; when it ends or fails, so does this flow. [kind] tags the call site.
 */
class RetryWhenFlow<T : Any>(
    private val source: Flowable<T>,
    private val handler: Function<in Flowable<Throwable>, out Publisher<*>>,
    private val kind: Int,
) : Flowable<T>() {

    override fun subscribeActual(subscriber: Subscriber<in T>) {
        source.retryWhen(handler).subscribe(subscriber)
    }
}
