package interactor

import LQ.n_2
import com.ixvavan.TeamDetails
import statsrest.DravaNiaRepository

/**
 * The details of the team (a tennis player) [teamId] (its stats id, e.g. "br:team:39234") from
 * the stats service ([DravaNiaRepository.getTeamDetails]): loaded when subscribed, emitted once.
 */
class TeamDetailsInteractor(
    private val repository: DravaNiaRepository,
    private val teamId: String,
) : BaseInteractor() {

    fun observeTeamDetails(): n_2<TeamDetails> = n_2.wrap(
        repository.getApiConfig()
            .flatMap { config -> repository.getTeamDetails(config, teamId.substringAfterLast(':')) }
            .toObservable()
    )
}
