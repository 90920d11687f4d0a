package playerstatsremote

import app.soccer.SoccerApi
import app.soccer.SoccerRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * A player stats request on the [SoccerApi] that it is applied to, in [repository]'s current
 * config: [kind] 2 asks for the players' rankings of [statType] in season [seasonId].
 */
class PlayerStatsCall(
    private val statType: Int,
    private val kind: Int,
    private val repository: SoccerRepository,
    private val seasonId: String,
) : Function<Any, Single<*>> {

    override fun apply(api: Any): Single<*> {
        val config = repository.requireConfig()
        return when (kind) {
            2 -> (api as SoccerApi).fetchPlayerSeasonRankings(config.applicationVariant, config.languageCode, seasonId, statType)
            else -> throw IllegalArgumentException("Unknown player stats call kind $kind")
        }
    }
}
