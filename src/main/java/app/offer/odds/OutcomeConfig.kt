/*
 * Pairs an outcome id with the header name shown for it.
 */
package app.offer.odds

data class OutcomeConfig (
    val id: Long,
    val headerName: String
)
