package app.match.odds

import D.FlowCombiner2

/**
 * Pairs the odds page's two market group flags: the redesigned market group filters and the
 * RensaTor-to-bet-builder banner.
 */
class MarketGroupFlagsCombiner private constructor() : FlowCombiner2<Boolean, Boolean, Pair<Boolean, Boolean>> {
    override suspend fun combine(first: Boolean, second: Boolean): Pair<Boolean, Boolean> = Pair(first, second)

    companion object {
        @JvmField
        val INSTANCE = MarketGroupFlagsCombiner()
    }
}
