/*
 * Groups three promoted lists, each defaulting to empty rather than null.
 */
package app.offer.odds

data class PromotedEvents (
    val superExtra: List<Any> = listOf(),
    val superKvota: List<Any> = listOf(),
    val topTen: List<Any> = listOf()
)
