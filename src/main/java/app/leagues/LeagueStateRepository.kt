/*
 * Holds the league dependencies that FetchDivisionLambda reads: the API manager and the division
 * mapper. It also holds a user-state flow passed through distinctUntilChanged. currentDivisionFlow
 * wraps an OutcomeLambda that is built with this repository and null.
 */
package app.leagues

import app.coroutines.CoroutineStateHolder
import app.social.divisions.DivisionMapper
import app.util.AppUtils
import kotlinx.coroutines.rx3.asFlow
import league.api.LeaguesRestApiManager
import offer.ixtavo.SpecialDetailsFlowSource
import social.user.SocialUserViewModel

class LeagueStateRepository(
    leaguesRestApiManager: LeaguesRestApiManager,
    internal val commonRepositoryMapper: DivisionMapper,
    socialUserInteractor: SocialUserViewModel,
) : TournamentSectionData {

    internal val apiManager = leaguesRestApiManager

    internal val leagueUser = AppUtils.distinctUntilChanged(
        SpecialDetailsFlowSource(socialUserInteractor.userState().asFlow(), 28)
    )

    private val currentDivisionFlow = CoroutineStateHolder(OutcomeLambda(this, null))
}
