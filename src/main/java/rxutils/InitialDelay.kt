package rxutils

import LQ.n_2
import io.reactivex.rxjava3.core.ObservableSource
import java.util.concurrent.TimeUnit

/** [source], subscribed [delayMillis] ms later (at once when it is 0 or less). */
fun <T : Any> withInitialDelay(delayMillis: Long, source: ObservableSource<T>): n_2<T> =
    if (delayMillis <= 0L) {
        n_2.wrap(source)
    } else {
        n_2.wrap(n_2.wrap(source).delaySubscription(delayMillis, TimeUnit.MILLISECONDS))
    }
