package com.norrivia.offer.data.remote.sse

import TQ.B_2
import io.reactivex.rxjava3.functions.Function

/**
 * With action 0 maps a throwable to an error stream; otherwise applies that mapping to a stream of errors.
 */
class SseErrorMapper(
    @JvmField val sseRequestHelper: SseRequestHelper,
    @JvmField val offerType: String,
    @JvmField val action: Int
) : Function<Any, Any> {

    /**
     * Action 1 wraps each error with a new mapper in action 0, so both modes share one throwable
     * mapping.
     */
    override fun apply(source: Any): Any {
        return if (action == 0) {
            B_2(com.airbnb.lottie.k_2(sseRequestHelper, offerType, source as Throwable, 3))
        } else {
            (source as LQ.g_2<Any>).c(SseErrorMapper(sseRequestHelper, offerType, 0))
        }
    }
}
