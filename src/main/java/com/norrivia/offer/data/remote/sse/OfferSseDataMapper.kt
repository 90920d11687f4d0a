/*
 * Collects batches of raw SSE items and re-emits each batch downstream as one list of
 * OfferSseData, whose data part is decoded into a class chosen by action.
 */
package com.norrivia.offer.data.remote.sse

import com.norrivia.offer.data.remote.model.ApiPellaDexMarkets
import com.norrivia.offer.data.remote.model.ApiPellaDexPreview
import com.norrivia.offer.data.remote.model.ApiOdd
import com.norrivia.offer.data.remote.model.OfferSseData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Decodes SSE messages into [OfferSseData]; [action] selects the payload type.
 */
class OfferSseDataMapper(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val sseRequestHelper: SseRequestHelper,
    @JvmField val action: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val items = value as List<ce.u_2?>
        val list = ArrayList<OfferSseData>(items.size)
        for (u in items) {
            val envelope = t7.c_2.o0(sseRequestHelper.b, u!!.d)
            val tsField = envelope.q("timestamp")
            // A missing timestamp field leaves the timestamp null rather than failing.
            val tsVal = if (tsField != null) t7.c_2.A(tsField) else null
            val dataField = envelope.q("data")
            val bodyClass: Class<*> = when (action) {
                0 -> ApiPellaDexMarkets::class.java
                1 -> ApiOdd::class.java
                else -> ApiPellaDexPreview::class.java
            }
            // The first OfferSseData argument is always null.
            list.add(OfferSseData(null, tsVal, sseRequestHelper.b.c(dataField, bodyClass)))
        }
        // The list is emitted once per batch, after every item has been mapped, so an empty batch
        // emits an empty list.
        collector.emit(list)
    }
}
