/*
 * Registers the leagues feature's repositories, mappers and use cases with Koin. Repositories and
 * mappers are singletons shared by every consumer of this container, while each use case is a
 * factory, so every injection gets a fresh instance. Constructor parameters of each registered
 * class are resolved from the container when that class is first requested, so their dependencies
 * must be registered for the lookup to succeed.
 */
package app.leagues.di

import app.leagues.data.DivisionsRepository
import app.leagues.data.DivisionsRepositoryImpl
import app.leagues.LeagueRepositoryImpl
import Nm.LeaguesRepository as LeagueRepository
import app.social.divisions.DivisionMapper
import app.social.divisions.LeagueRoundHistoryMapper as DivisionsMapperFactory
import app.leagues.LeagueStateRepository
import com.norrivia.social.data.data.leagues.domain.usecase.ChatFragmentUseCases
import com.norrivia.social.data.data.leagues.domain.usecase.CommunitiesUseCaseBundle
import com.norrivia.social.data.data.leagues.domain.usecase.CompetitorFilterUseCase
import com.norrivia.social.data.data.leagues.domain.usecase.CreateLeagueUseCase
import com.norrivia.social.data.data.leagues.domain.usecase.DeleteLeagueUseCase
import com.norrivia.social.data.data.leagues.domain.usecase.GetLeagueUseCase
import com.norrivia.social.data.data.leagues.domain.usecase.InviteToLeagueUseCase
import com.norrivia.social.data.data.leagues.domain.usecase.JoinLeagueUseCase
import com.norrivia.social.data.data.leagues.domain.usecase.LeagueUseCase as LeaguesUseCase
import com.norrivia.social.data.data.leagues.domain.usecase.LeaveLeagueUseCase
import com.norrivia.social.data.data.leagues.domain.usecase.ObserveLeagueUseCase
import com.norrivia.social.data.data.leagues.domain.usecase.UpdateLeagueUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val leaguesKoinModule = module {
    singleOf(::LeagueStateRepository)
    // bind makes this same single instance resolvable as LeagueRepository as well as by its own
    // class; the next line does the same for DivisionsRepository.
    singleOf(::LeagueRepositoryImpl) bind LeagueRepository::class
    singleOf(::DivisionsRepositoryImpl) bind DivisionsRepository::class
    singleOf(::DivisionsMapperFactory)
    // DivisionMapper is used as a value, not constructed, so the container hands out that existing
    // object.
    single { DivisionMapper }

    factoryOf(::LeaguesUseCase)
    factoryOf(::CompetitorFilterUseCase)
    factoryOf(::ChatFragmentUseCases)
    factoryOf(::CommunitiesUseCaseBundle)
    factoryOf(::GetLeagueUseCase)
    factoryOf(::ObserveLeagueUseCase)
    factoryOf(::JoinLeagueUseCase)
    factoryOf(::LeaveLeagueUseCase)
    factoryOf(::CreateLeagueUseCase)
    factoryOf(::UpdateLeagueUseCase)
    factoryOf(::DeleteLeagueUseCase)
    factoryOf(::InviteToLeagueUseCase)
}
