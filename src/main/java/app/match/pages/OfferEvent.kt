/*
 * Holds a required offerEventId with a nullable betRadarEventId and eventName.
 */
package app.match.pages

data class OfferEvent(
    val offerEventId: String,
    val betRadarEventId: String?,
    val eventName: String?,
)
