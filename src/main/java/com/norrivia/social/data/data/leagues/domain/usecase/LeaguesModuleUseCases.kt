package com.norrivia.social.data.data.leagues.domain.usecase

/*
 * The use cases that the leagues' Koin module (app.leagues.di.leaguesKoinModule) offers as
 * factories. No screen or other class of the code calls a member of them; the league's data comes
 * from app.leagues.LeagueRepositoryImpl (ObserveLeagueUseCase, Nm.LeaguesRepository).
 */

/** The leagues use case of the module (imported there as LeaguesUseCase). */
class LeagueUseCase

/** The competitor filter of the leagues module. */
class CompetitorFilterUseCase

/** The chat use cases of the leagues module. */
class ChatFragmentUseCases

/** The communities use cases of the leagues module. */
class CommunitiesUseCaseBundle

/** The league lookup of the leagues module. */
class GetLeagueUseCase

/** The league join of the leagues module. */
class JoinLeagueUseCase

/** The league leave of the leagues module. */
class LeaveLeagueUseCase

/** The league creation of the leagues module. */
class CreateLeagueUseCase

/** The league update of the leagues module. */
class UpdateLeagueUseCase

/** The league removal of the leagues module. */
class DeleteLeagueUseCase

/** The league invitation of the leagues module. */
class InviteToLeagueUseCase
