package com.norrivia.social.data.data.leagues.domain.usecase

import app.leagues.LeagueRepositoryImpl

/**
 * The [ObserveLeagueUseCase] of the leagues' Koin module (factoryOf(::ObserveLeagueUseCase)): the
 * league state of [leagueRepository], loaded again on every refresh.
 */
fun ObserveLeagueUseCase(leagueRepository: LeagueRepositoryImpl): ObserveLeagueUseCase =
    ObserveLeagueUseCase { leagueRepository.userLeagueFlow }
