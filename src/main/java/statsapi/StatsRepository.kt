package statsapi

import io.reactivex.rxjava3.core.Single

/**
 * Where the stats calls come from: the [StatsApi] built for the current config ([apiSingle]), the
 * config it was built with ([getConfig], a config.ConfigState) and a team's squad ([getTeamSquad]).
 */
interface StatsRepository {
    fun apiSingle(): Single<StatsApi>

    fun getConfig(): Any

    fun getTeamSquad(teamId: Int): Single<Any>
}
