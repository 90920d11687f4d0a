package app.rensator.mapping

import offermarket.RensaTorMarketMapper

/**
 * Holds one RensaTorMarketMapper and adds no behaviour of its own.
 */
class MarketMapperHolder(
    val marketMapper: RensaTorMarketMapper
)
