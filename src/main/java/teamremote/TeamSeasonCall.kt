package teamremote

import app.soccer.SoccerApi
import app.soccer.SoccerRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * A team-in-season request on the [SoccerApi] that it is applied to, in [repository]'s current
 * config: [kind] 5 asks for the top players of team [teamId] in season [seasonId].
 */
class TeamSeasonCall(
    private val repository: SoccerRepository,
    private val teamId: String,
    private val seasonId: String,
    private val kind: Int,
) : Function<Any, Single<*>> {

    override fun apply(api: Any): Single<*> {
        val config = repository.requireConfig()
        return when (kind) {
            5 -> (api as SoccerApi).fetchSeasonalTeamTopPlayers(config.applicationVariant, config.languageCode, teamId, seasonId)
            else -> throw IllegalArgumentException("Unknown team season call kind $kind")
        }
    }
}
