/*
 * Identifies one popular odd by its event id and odd id.
 */
package app.offer.odds

data class PopularNorriVia (
    val eventId: Long,
    val oddId: String
)
