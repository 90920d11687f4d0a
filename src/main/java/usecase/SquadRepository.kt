package usecase

import app.soccer.SoccerRepository
import com.peldeto.proto.soccer.Squad
import io.reactivex.rxjava3.core.Observable

/**
 * Loads a team's squad from the soccer back end ([SoccerRepository]).
 */
class SquadRepository(private val soccerRepository: SoccerRepository) {

    /** The squad of the team [teamId], loaded once when subscribed. */
    fun getSquad(teamId: String): Observable<Squad> =
        soccerRepository.fetchByTeam(teamId)
            .map { it as Squad }
            .toObservable()
}
