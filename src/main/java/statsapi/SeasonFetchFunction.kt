package statsapi

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * A season's resource by its five ids, made on the api that [repository] gives: [kind] 1 its table.
 */
class SeasonFetchFunction(
    private val repository: StatsRepository,
    private val sportId: Int,
    private val categoryId: Int,
    private val competitionId: Int,
    private val tournamentId: Int,
    private val seasonId: Int,
    private val kind: Int,
) : Function<StatsApi, SingleSource<Any>> {
    override fun apply(api: StatsApi): SingleSource<Any> = when (kind) {
        1 -> api.getSeasonTable(sportId, categoryId, competitionId, tournamentId, seasonId)
        else -> Single.error(IllegalArgumentException("SeasonFetchFunction kind $kind has no call"))
    }
}
