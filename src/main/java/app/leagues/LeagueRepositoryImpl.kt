/*
 * Exposes the user's league state as a flow and reloads it on demand. User state from the social
 * interactor, passed through distinctUntilChanged, is mapped with LeagueStateLambda into
 * leagueState. userLeagueFlow subscribes to leagueState again on every refreshTrigger emission,
 * and once when collection starts. joinLeague and refreshLeagues feed refreshTrigger.
 * fetchDivision and fetchLeagueRounds are internal helpers that log failures and return null or an
 * empty list instead of throwing.
 */
package app.leagues

import app.social.divisions.DivisionMapper
import app.social.divisions.LeagueRoundHistoryMapper
import app.util.AppUtils
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx3.asFlow
import kotlinx.datetime.toKotlinInstant
import kotlin.time.Duration.Companion.seconds
import league.ActiveLeague
import league.Division
import league.DivisionId
import league.InactiveLeague
import league.IxteNiaData
import league.LocalizationKey
import league.NoLeague
import league.PastChallenge
import league.api.LeaguesRestApiManager
import logging.Logger
import offer.ixtavo.SpecialDetailsFlowSource
import Nm.LeaguesRepository as LeagueRepository
import social.user.SocialUserViewModel

class LeagueRepositoryImpl(
    leaguesRestApiManager: LeaguesRestApiManager,
    private val repositoryMapper: LeagueRoundHistoryMapper,
    private val commonRepositoryMapper: DivisionMapper,
    socialUserInteractor: SocialUserViewModel,
) : LeagueRepository {

    internal val apiManager = leaguesRestApiManager

    /**
     * With no replay or buffer, emit waits until every current collector has received the trigger.
     * A trigger emitted while nothing collects userLeagueFlow is dropped.
     */
    internal val refreshTrigger = MutableSharedFlow<AllOnCourtFilterMapper>()

    private val leagueState = AppUtils.mapLatest(
        AppUtils.distinctUntilChanged(SpecialDetailsFlowSource(socialUserInteractor.userState().asFlow(), 27)),
        LeagueStateLambda(this),
    )

    /**
     * The user's league state (LeaguesFlowProvider reads it), loaded again on every refresh: a
     * successful join or [refreshLeagues].
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val userLeagueFlow: Flow<IxteNiaData> = refreshTrigger.onStart(DivisionStateEmitter()).flatMapLatest { leagueState }

    override suspend fun joinLeague() {
        // Takes the current state from leagueState. A null result and NoLeague both leave leagueId
        // null, so no join is attempted.
        val leagueId = AppUtils.first(leagueState)?.let {
            when (it) {
                is ActiveLeague -> it.leagueId
                is InactiveLeague -> it.leagueId
                NoLeague -> null
            }
        }

        // If the join call throws, the exception is logged and the result counts as not joined, so
        // no refresh is triggered.
        val joined = if (leagueId != null) {
            try {
                apiManager.joinLeague(leagueId)
                true
            } catch (e: Exception) {
                Logger.logger.e(e, "Failed to join league")
                false
            }
        } else {
            false
        }

        if (joined) {
            // Only after a successful join, waits one second and then emits on refreshTrigger so
            // userLeagueFlow loads the state again.
            delay(1.seconds)
            refreshTrigger.emit(AllOnCourtFilterMapper)
        }
    }

    override suspend fun refreshLeagues() {
        refreshTrigger.emit(AllOnCourtFilterMapper)
    }

    /**
     * Loads one round division for the user and maps it with seasonId. A thrown exception (logged)
     * or a null response gives null.
     */
    internal suspend fun fetchDivision(divisionId: String, userId: String, leagueId: String, seasonId: String): Division? {
        val division = try {
            apiManager.getRoundDivision(userId, leagueId, divisionId)
        } catch (e: Exception) {
            Logger.logger.e(e, "Failed to fetch division")
            null
        }
        return division?.let { commonRepositoryMapper.mapDivision(it, seasonId) }
    }

    internal suspend fun fetchLeagueRounds(leagueId: String): List<PastChallenge> {
        val leagueRounds = try {
            apiManager.getLeagueRounds(leagueId)
        } catch (e: Exception) {
            Logger.logger.e(e, "Failed to fetch league rounds")
            null
        }

        // Skips any round that lacks a division id, start, end, type key or name key. For example,
        // three rounds where one has no endDatetime give two PastChallenge entries. A failed
        // request gives an empty list, not null.
        return leagueRounds?.rounds?.mapNotNull { round ->
            val divisionId = round.divisionId ?: return@mapNotNull null
            val startTime = round.startDatetime?.toKotlinInstant() ?: return@mapNotNull null
            val endTime = round.endDatetime?.toKotlinInstant() ?: return@mapNotNull null
            PastChallenge(
                start = startTime,
                end = endTime,
                type = LocalizationKey(round.typeLocKey ?: return@mapNotNull null),
                name = LocalizationKey(round.nameLocKey ?: return@mapNotNull null),
                divisionId = DivisionId(divisionId),
                arePointsDecimal = round.isDecimalPoints,
            )
        }.orEmpty()
    }
}
