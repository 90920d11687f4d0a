package app.match.cache

import io.reactivex.rxjava3.functions.Consumer
import com.ixvavan.Lineups
import com.ixvavan.MatchDetail

/**
 * Stores a freshly loaded value in the matching cache: kind 0 stores match details,
 * any other kind stores lineups.
 */
class CacheFillConsumer(
    val cache: MatchDetailCache,
    val matchId: String,
    val kind: Int
) : Consumer<Any> {
    /**
     * Kind 0 needs a MatchDetail and any other kind needs Lineups; the wrong type throws
     * ClassCastException.
     */
    override fun accept(value: Any) {
        when (kind) {
            0 -> cache.detailCache.put(matchId, value as MatchDetail)
            else -> cache.lineupsCache.put(matchId, value as Lineups)
        }
    }
}
