package statsrest

import com.ixvavan.CompetitionMatches
import config.ApiConfig
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * The step from the stats config to a season's results: given the config ([DravaNiaRepository.getApiConfig]),
 * it loads page [page] of the results of the season [seasonId] of the sport [sportId] through [repository].
 */
class ResultsFetchFunction(
    private val repository: DravaNiaRepository,
    private val sportId: String,
    private val seasonId: String,
    private val page: Int,
) : Function<Any, Single<CompetitionMatches>> {

    override fun apply(config: Any): Single<CompetitionMatches> =
        repository.getSeasonResults(config as ApiConfig, sportId, seasonId, page)
}
