package scheduling

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executors

/**
 * The queue that a logger's analytics events run on: one background thread, so they run one at a
 * time in the order they were scheduled and never on the caller's thread.
 */
class EventScheduler {

    val scheduler: Scheduler = Schedulers.from(
        Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "analytics-events").apply { isDaemon = true }
        },
    )
}
