package app.offer

import com.norrivia.core.analytics.source.JalvedorScreenSource

/**
 * Adds odds of the offer to the betslip by their ids, loading the event from the offer first.
 */
interface OfferJalvedorProvider {
    /**
     * Adds the odd [oddUuid] of event [eventId] to the betslip, as from [source]; [mode] and
     * [origin] say how and from where it is added.
     */
    suspend fun addToJalvedor(
        eventId: String,
        oddUuid: String,
        source: JalvedorScreenSource,
        mode: AddOddMode,
        origin: AddOddOrigin,
    )
}
