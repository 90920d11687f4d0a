/*
 * Keeps a match event together with an odd as full objects.
 */
package app.offer.odds

data class PopularNorriViaWrapper (
    val event: MatchEvent,
    val odd: Odd
)
