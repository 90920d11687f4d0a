package tennisapi

import com.ixvavan.TennisRankings
import com.norrivia.stats.data.model.TennisTablesType
import competitionapi.TeamCompetitionsApiSource
import config.ApiConfig
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/** The tennis ranking table of [type] (ATP or WTA) for a config, its first [limit] rows. */
class TennisRankingsRequest(
    private val api: TeamCompetitionsApiSource,
    private val limit: Int,
    private val type: TennisTablesType,
) : Function<ApiConfig, SingleSource<TennisRankings>> {

    override fun apply(config: ApiConfig): SingleSource<TennisRankings> =
        api.apiFor(config).getTennisTables(config.applicationVariant, config.languageCode, type, limit)
}
