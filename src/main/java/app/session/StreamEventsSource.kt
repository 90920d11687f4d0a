package app.session

import app.sse.BaseApiService
import app.sse.EventHolder
import app.sse.RxSse
import app.userapi.NotBlankFilter
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Supplier

/**
 * Opens a service's server-sent event stream, picked by [kind]: 1 the messages of the stream at
 * [url] with [rxSse] (the [service]'s opener), keep-alive (blank) messages left out; a new stream
 * for each subscription.
 */
class StreamEventsSource(
    private val kind: Int,
    private val rxSse: RxSse,
    private val url: String,
    private val service: BaseApiService,
) : Supplier<Flowable<EventHolder>> {

    override fun get(): Flowable<EventHolder> = when (kind) {
        1 -> rxSse.stream(url).filter(NotBlankFilter).toFlowable(BackpressureStrategy.BUFFER)
        else -> throw IllegalArgumentException("No event stream of kind $kind (${service.javaClass.simpleName})")
    }
}
