/*
 * Supplies the parts of a retry policy for the SSE manager, chosen by mode. Mode 0 loads the
 * social config, mode 1 turns one error into a stream that either fails or emits, and any other
 * mode maps a Flowable of errors through mode 1, which is the shape retryWhen takes.
 */
package app.social.rx

import coroutines.CoroutineContexts
import errors.NonRetryableError
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import schedulers.BackgroundSchedulers

class RetryHandler2(
    val sseManager: SseManager,
    val mode: Int
) : Function<Any, Any> {

    override fun apply(upstream: Any): Any {
        val manager = sseManager
        return when (mode) {
            // Ignores upstream and uses the coroutine path when the social config exists and is
            // enabled, and the config manager's load otherwise.
            0 -> {
                val config = manager.socialApiConfig
                (if (config != null && config.isSocialEnabled) {
                    kotlinx.coroutines.rx3.e_2.h(CoroutineContexts.background, SocialSuspend1(manager, null))
                } else {
                    manager.config.load(false)
                }).toFlowable()
            }
            1 -> {
                // Mode 1 expects a Throwable, and any other input fails this cast.
                val throwable = upstream as Throwable
                if (throwable is NonRetryableError) {
                    // An error here ends the stream with this error instead of retrying.
                    Flowable.error<Any>(throwable)
                } else if (throwable is RuntimeException && throwable.message == "HTTP 401") {
                    // Unauthorized: refresh the session before retrying
                    val config = manager.socialApiConfig
                    (if (config != null && config.isSocialEnabled) {
                        kotlinx.coroutines.rx3.e_2.h(CoroutineContexts.background, SocialSuspend2(manager, null))
                    } else {
                        manager.config.refresh(false)
                    }).toFlowable()
                } else {
                    // Any other error waits one second on the retry scheduler.
                    Flowable.timer(1L, TimeUnit.SECONDS, BackgroundSchedulers.retryScheduler)
                }
            }
            else -> {
                // Each error gets its own mode 1 handler, so the three cases above apply to each
                // error separately.
                @Suppress("UNCHECKED_CAST")
                val errors = upstream as Flowable<Throwable>
                @Suppress("UNCHECKED_CAST")
                errors.flatMap(RetryHandler2(manager, 1) as Function<Throwable, Flowable<Any>>)
            }
        }
    }
}
