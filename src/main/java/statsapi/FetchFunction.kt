package statsapi

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * One stats call by one id, made on the api that [repository] gives: [kind] 2 a match's lineups,
 * 3 a competition's sport, 4 a table.
 */
class FetchFunction(
    private val kind: Int,
    private val repository: StatsRepository,
    private val id: String,
) : Function<StatsApi, SingleSource<Any>> {
    override fun apply(api: StatsApi): SingleSource<Any> = when (kind) {
        2 -> api.getLineups(id)
        3 -> api.getSportInfo(id)
        4 -> api.getTable(id)
        else -> Single.error(IllegalArgumentException("FetchFunction kind $kind has no call"))
    }
}
