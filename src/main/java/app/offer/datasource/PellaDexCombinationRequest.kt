package app.offer.datasource

/**
 * What a bet builder (PellaDex) combination stream is opened for: the pick [oddUuid] of event
 * [eventId], read through [dataSource]; [sessionId] is sent along where the user has one.
 */
data class PellaDexCombinationRequest(
    val dataSource: PellaDexCombinationDataSource,
    val eventId: String,
    val oddUuid: String,
    val sessionId: String?,
)
