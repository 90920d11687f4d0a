package rxresult

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

/**
 * The retry rule for retryWhen: each error resubscribes after [delaySeconds] seconds, at most
 * [maxRetries] times; the error after the last retry goes on.
 */
class RetryHandler(
    private val maxRetries: Int,
    private val delaySeconds: Long,
) : Function<Flowable<Throwable>, Publisher<*>> {

    override fun apply(errors: Flowable<Throwable>): Publisher<*> =
        errors.zipWith(Flowable.range(1, maxRetries + 1)) { error, attempt -> Pair(error, attempt) }
            .flatMap { (error, attempt) ->
                if (attempt > maxRetries) {
                    Flowable.error<Long>(error)
                } else {
                    Flowable.timer(delaySeconds, TimeUnit.SECONDS)
                }
            }
}
