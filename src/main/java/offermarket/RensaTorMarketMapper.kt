package offermarket

/**
 * Maps the markets of a RensaTor (bet builder) offer; held by MarketMapperHolder.
 */
class RensaTorMarketMapper
