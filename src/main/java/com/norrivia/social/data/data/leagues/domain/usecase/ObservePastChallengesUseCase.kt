package com.norrivia.social.data.data.leagues.domain.usecase

import app.leagues.LeagueRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import league.ActiveLeague
import league.InactiveLeague
import league.NoLeague
import league.PastChallenge

/**
 * The past challenges of the user's league (the challenges history's selection sheet lists them):
 * [repository] reads them from the league state, [invoke] puts them in the order the sheet shows,
 * the last ended first.
 */
class ObservePastChallengesUseCase(
    val repository: PastChallengesRepository,
) {
    operator fun invoke(pastChallenges: List<PastChallenge>): Flow<List<PastChallenge>> =
        flowOf(pastChallenges.sortedByDescending { it.end })
}

/** The past challenges of the user's league state (LeagueRepositoryImpl), again on each new state. */
class PastChallengesRepository(
    private val leagueRepository: LeagueRepositoryImpl,
) {
    /** The past challenges of the running or the finished league; none without a league. */
    fun observePastChallenges(): Flow<List<PastChallenge>> =
        leagueRepository.userLeagueFlow.map { league ->
            when (league) {
                is ActiveLeague -> league.pastChallenges
                is InactiveLeague -> league.pastChallenges
                NoLeague -> emptyList()
            }
        }.distinctUntilChanged()
}

/**
 * The step of the selection sheet's state that turns the league's past challenges into the
 * sheet's list: [kind] 0 hands them to [useCase] ([ObservePastChallengesUseCase], its ordered list
 * as a flow). [continuation] is unused (the compiled form of a suspend lambda keeps one).
 */
class PastChallengesTransform(
    private val continuation: Any?,
    private val useCase: Any,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        0 -> (useCase as ObservePastChallengesUseCase).invoke(value as List<PastChallenge>)
        else -> throw IllegalStateException("PastChallengesTransform kind $kind has no step")
    }
}
