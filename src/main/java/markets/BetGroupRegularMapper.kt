package markets

import app.offer.odds.RegularMarket

/**
 * Picks the regular markets (bet groups) that an event card or the stats screens show for an
 * event: those of [markets] that [isDisplayable] accepts, in the offer's order.
 */
class BetGroupRegularMapper {

    fun map(markets: List<RegularMarket>, isDisplayable: (RegularMarket) -> Boolean): List<RegularMarket> =
        markets.filter(isDisplayable)
}
