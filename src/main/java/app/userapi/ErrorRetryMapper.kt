/*
 * Decides, for each error a retrying stream emits, whether and when to resubscribe. Non-retryable
 * errors end the stream, HTTP 401 failures refresh the session first, and any other error waits
 * for the client's retry delay.
 */
package app.userapi

import errors.NonRetryableError
import app.session.UserManagerImpl as UserAccountService
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher

class ErrorRetryMapper(
    private val client: UserEventStreamClient,
) : Function<Flowable<Throwable>, Publisher<*>> {

    override fun apply(flowable: Flowable<Throwable>): Publisher<*> = flowable.flatMap mapper@{ throwable ->
        // Errors marked as non-retryable do not resubscribe the stream
        if (throwable is NonRetryableError) {
            return@mapper Flowable.error<Any>(throwable)
        }

        // An unauthorized response refreshes the session before the stream is resubscribed
        if (throwable is RuntimeException) {
            val message = throwable.message
            if (message != null && message.contains("HTTP 401", false)) {
                // The match is case-sensitive, and client.userManager must be a UserManagerImpl or
                // the cast throws; Unit is emitted only after the refresh completes.
                return@mapper (client.userManager as UserAccountService).refreshSession().andThen(Flowable.just<Any>(Unit))
            }
        }

        // The delay is read on each error, so a changed retryDelaySeconds applies to later
        // retries.
        Flowable.timer(client.retryDelaySeconds, TimeUnit.SECONDS, client.rxSchedulers.io)
    }
}
