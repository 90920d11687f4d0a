/*
 * Wraps rankings results into a list: mode 0 wraps one TennisRankings, and any other mode unpacks
 * a Pair.
 */
package app.stats.teamdetails

import com.ixvavan.TennisRankings
import io.reactivex.rxjava3.functions.Function

class RankingsMapper(private val mode: Int) : Function<Any, Any> {

    companion object {
        @JvmField
        val singleRankingsMapper = RankingsMapper(0)

        @JvmField
        val pairRankingsMapper = RankingsMapper(1)
    }

    override fun apply(t: Any): Any {
        return when (mode) {
            0 -> {
                val rankings = t as TennisRankings
                listOf(rankings)
            }
            else -> {
                val pair = t as Pair<TennisRankings, TennisRankings>
                // The pair's second value is listed before its first, so the list order is the
                // reverse of the zipped requests.
                listOf(pair.second, pair.first)
            }
        }
    }
}
