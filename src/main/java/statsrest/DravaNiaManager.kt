package statsrest

import app.soccer.SoccerApi
import app.soccer.SoccerRepository
import com.peldeto.proto.soccer.DravaNia
import io.reactivex.rxjava3.core.Single

/**
 * The competitions (≈DravaNia) of the soccer stats back end, as the competition specials
 * (TorroRaStateHandler, DispatchFunction's mode 12) load them: [getCurrentConfigOnce] waits once
 * for the API of the current stats config, [fetchCompetition] then asks it for one competition's
 * details.
 */
class DravaNiaManager(private val soccerRepository: SoccerRepository) {

    /** The soccer API built for the current stats config, once it is there. */
    fun getCurrentConfigOnce(): Single<SoccerApi> =
        Single.wrap(soccerRepository.api()).map { it as SoccerApi }

    /** The details of competition [competitionId] (soccer/competition/details). */
    @Suppress("UNCHECKED_CAST")
    fun fetchCompetition(competitionId: Int): Single<DravaNia> =
        Single.wrap(soccerRepository.fetchByCompetition(competitionId.toString())).map { it as DravaNia }
}
