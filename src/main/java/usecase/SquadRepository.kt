package usecase

import app.soccer.SoccerRepository
import com.peldeto.proto.soccer.Squad
import io.reactivex.rxjava3.core.Observable
import valreto.BasketballLineupsRepository

/**
 * Loads a team's squad: a soccer team's from the soccer back end ([SoccerRepository]), another sport's, when
 * [generalRepository] is given, from the stats service's teams/squad (a com.ixvavan.Squad).
 */
class SquadRepository(
    private val soccerRepository: SoccerRepository,
    private val generalRepository: BasketballLineupsRepository? = null,
) {

    /** The squad of the team [teamId], loaded once when subscribed. */
    fun getSquad(teamId: String): Observable<Any> =
        (generalRepository?.fetchTeamSquad(teamId)?.map<Any> { it } ?: soccerRepository.fetchByTeam(teamId).map<Any> { it as Squad })
            .toObservable()
}
