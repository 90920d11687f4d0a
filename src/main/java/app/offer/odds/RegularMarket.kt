/*
 * A Market2 that adds an offer name and group id to its odds.
 */
package app.offer.odds

data class RegularMarket (
    override val odds: List<BetOfferGroupsOdd>,
    val betOfferName: String,
    val groupId: Int,
    override val uniqueId: String,
    override val order: Long
) : Market2()
