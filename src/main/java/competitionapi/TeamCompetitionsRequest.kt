package competitionapi

import config.ApiConfig
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * The call of a team's competitions for a config: [kind] 2 asks for the team's cups
 * (a com.ixvavan.CupsByTeam), 5 for its league tables (a com.ixvavan.TablesByTeam).
 */
class TeamCompetitionsRequest<T : Any>(
    private val api: TeamCompetitionsApiSource,
    private val teamId: String,
    private val kind: Int,
) : Function<ApiConfig, SingleSource<T>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(config: ApiConfig): SingleSource<T> {
        val rest = api.apiFor(config)
        val call: Single<*> = when (kind) {
            2 -> rest.getCupsByTeam(config.applicationVariant, config.languageCode, teamId)
            else -> rest.getTablesByTeam(config.applicationVariant, config.languageCode, teamId)
        }
        return call as Single<T>
    }
}
