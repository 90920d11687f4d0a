/*
 * Builds a flow for the challenge screens from two sources: whether leagues are enabled, which
 * selects between the user's league and a default, and a profile feature flag from the config
 * provider. Each stage uses flatMapLatest, so a newer upstream value cancels the inner flow
 * started for the previous one.
 */
package app.social.leagues

import app.leagues.LeagueRepositoryImpl
import Nm.LeaguesRepository
import social.ConfigProvider
import league.NoLeague as LeagueDefault
import T9.DelayedBooleanFlow
import app.config2.ProfileFeatureStore
import com.norrivia.social.data.data.leagues.domain.usecase.ObserveAreLeaguesEnabledUseCase
import state.flow.TransformedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx3.asFlow

class LeaguesFlowProvider(
    private val leaguesRepository: LeaguesRepository,
    private val configProvider: ConfigProvider,
    private val observeAreLeaguesEnabledUseCase: ObserveAreLeaguesEnabledUseCase,
) {
    /** The number format of challenge points ([observeLeagues]), under the name the challenge screens call. */
    fun observe(): Flow<*> = observeLeagues()

    fun observeLeagues(): Flow<*> {
        // Switches to userLeagueFlow only while leagues are enabled; the cast throws if the
        // repository is any other implementation.
        val leaguesFlow = observeAreLeaguesEnabledUseCase.observe()
            .flatMapLatest { leaguesEnabled: Boolean ->
                if (leaguesEnabled) {
                    (leaguesRepository as LeagueRepositoryImpl).userLeagueFlow
                } else {
                    flowOf(LeagueDefault)
                }
            }
        // distinctUntilChanged stops repeated equal values from restarting the config flow below.
        return TransformedFlow(leaguesFlow, 2).distinctUntilChanged()
            .flatMapLatest { enabled: Boolean ->
                val configFlow = (configProvider as ProfileFeatureStore).observeFlag().asFlow()
                DelayedBooleanFlow(configFlow, enabled, 1).distinctUntilChanged()
            }
    }
}
