package interactor

import app.soccer.ParamApiRequest
import app.soccer.SoccerRepository
import com.peldeto.proto.soccer.TeamOverview
import details.TeamDetailsResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.single.j_2

/**
 * The details of the soccer team [teamId] from the soccer stats back end ([soccerRepository]'s
 * team overview call). A failed load is not an error of the stream: it arrives as a
 * [TeamDetailsResponse] whose result holds the error.
 */
class SoccerTeamDetailsInteractor(
    private val soccerRepository: SoccerRepository,
    private val teamId: String,
) {

    /** Loads the team overview when subscribed and emits its response once. */
    fun observeTeamDetails(): Observable<TeamDetailsResponse> =
        j_2(soccerRepository.apiObservable(), ParamApiRequest(soccerRepository, teamId, KIND_TEAM_OVERVIEW), 0)
            .map { TeamDetailsResponse.success(it as TeamOverview) }
            .onErrorReturn { TeamDetailsResponse.error(it) }
            .toObservable()

    private companion object {
        /** ParamApiRequest's kind of the team overview call (fetchTeamOverview). */
        const val KIND_TEAM_OVERVIEW = 12
    }
}
