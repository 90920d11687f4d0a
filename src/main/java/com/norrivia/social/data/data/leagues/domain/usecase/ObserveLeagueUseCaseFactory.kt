package com.norrivia.social.data.data.leagues.domain.usecase

import app.leagues.LeagueRepositoryImpl
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import league.ActiveLeague
import league.DivisionMembership

/**
 * The [ObserveLeagueUseCase] of the leagues' Koin module (factoryOf(::ObserveLeagueUseCase)): the
 * league state of [leagueRepository], loaded again on every refresh.
 */
fun ObserveLeagueUseCase(leagueRepository: LeagueRepositoryImpl): ObserveLeagueUseCase =
    ObserveLeagueUseCase { leagueRepository.userLeagueFlow }

/**
 * The [ObserveLeagueUserHasJoinedUseCase] over the league state of [leagueRepository]: the user has
 * joined while the league runs and he plays in one of its divisions (DivisionMembership); no
 * league, a league between challenges, no division or an unknown membership count as not joined.
 */
fun ObserveLeagueUserHasJoinedUseCase(leagueRepository: LeagueRepositoryImpl): ObserveLeagueUserHasJoinedUseCase =
    ObserveLeagueUserHasJoinedUseCase {
        leagueRepository.userLeagueFlow
            .map { league -> league is ActiveLeague && league.user is DivisionMembership }
            .distinctUntilChanged()
    }
