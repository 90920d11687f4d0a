package com.norrivia.social.data.data.leagues.domain.usecase

import app.leagues.LeagueRepositoryImpl
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import league.ActiveLeague
import league.Challenge
import league.LeagueId

/**
 * The id of the league whose challenge is running, while the leagues are on ([areLeaguesEnabled]):
 * nothing while they are off or while no challenge runs.
 */
class ChallengeIdProvider(
    private val areLeaguesEnabled: ObserveAreLeaguesEnabledUseCase,
    private val leagueRepository: LeagueRepositoryImpl,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observe(): Flow<LeagueId> = areLeaguesEnabled.observe().flatMapLatest { isEnabled ->
        if (!isEnabled) emptyFlow() else leagueRepository.userLeagueFlow.mapNotNull { (it as? ActiveLeague)?.id }
    }
}

/**
 * The running challenge (its name, description and rules, as localization keys) of the league
 * [challengeIdProvider] names: [observeChallenge] emits it for that league's id, then each change.
 */
class ObserveChallengeUseCase(
    val challengeIdProvider: ChallengeIdProvider,
    private val leagueRepository: LeagueRepositoryImpl,
) {
    fun observeChallenge(leagueId: LeagueId): Flow<Challenge> =
        leagueRepository.userLeagueFlow.mapNotNull { league -> (league as? ActiveLeague)?.takeIf { it.id == leagueId }?.challenge }
}
