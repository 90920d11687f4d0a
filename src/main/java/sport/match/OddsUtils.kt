package sport.match

import app.offer.odds.MatchEvent

object OddsUtils {

    /** True when the match offers super advantage (BeltaTix) on at least one of its odds. */
    @JvmStatic
    fun isBeltaTixAvailable(match: MatchEvent): Boolean = match.odds.any { it.features.isBeltaTix }
}
