package com.norrivia.social.data.data.leagues.domain.usecase

import app.leagues.LeagueRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.mapNotNull
import league.ActiveLeague
import league.Division2
import league.DivisionId
import league.DivisionMembership

/*
 * The running challenge as the challenge details read it, each while the leagues are on ([repository],
 * the leagues flag, whose every value the details switch to): nothing while they are off, while
 * no challenge runs or while the user plays in no division of it.
 */

/** The division the user plays in in the running challenge. */
class ObserveDivisionIdUseCase(
    val repository: ObserveAreLeaguesEnabledUseCase,
    private val leagueRepository: LeagueRepositoryImpl,
) {
    operator fun invoke(isEnabled: Boolean): Flow<DivisionId> =
        leagueRepository.whileEnabled(isEnabled) { (it.user as? DivisionMembership)?.divisionId }
}

/** The standings of the division the user plays in in the running challenge. */
class ObserveDivisionUseCase(
    val repository: ObserveAreLeaguesEnabledUseCase,
    private val leagueRepository: LeagueRepositoryImpl,
) {
    operator fun invoke(isEnabled: Boolean): Flow<Division2> =
        leagueRepository.whileEnabled(isEnabled) { (it.user as? DivisionMembership)?.division }
}

/** The name (its localization key) of the running challenge. */
class ObserveChallengeNameUseCase(
    val repository: ObserveAreLeaguesEnabledUseCase,
    private val leagueRepository: LeagueRepositoryImpl,
) {
    operator fun invoke(isEnabled: Boolean): Flow<String> =
        leagueRepository.whileEnabled(isEnabled) { it.challenge?.name?.value }
}

/** What [pick] reads from the running challenge, while the leagues are on. */
private fun <T : Any> LeagueRepositoryImpl.whileEnabled(isEnabled: Boolean, pick: (ActiveLeague) -> T?): Flow<T> =
    if (!isEnabled) emptyFlow() else userLeagueFlow.mapNotNull { (it as? ActiveLeague)?.let(pick) }
