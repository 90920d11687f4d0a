/*
 * Registers the social hub's pieces in Koin. Mappers and use cases are factories, so each request
 * builds a new instance; the rooms interactor, the analysis stack and the hub are singles, shared
 * by every caller. Koin resolves each get() from the parameter's type when the definition is first
 * requested, not when the module loads. The order of definitions therefore doesn't matter, but a
 * type that no loaded module provides only fails at that first request.
 */
package app.di.features

import analyses.AnalysisRepository
import analyses.UserAnalysisRepository
import analysis.local.AnalysisTranslationLocalSource
import analysis.local.UserAnalysisLocalSource
import analysis.local.UserAnalysisStore
import app.analysisflags.ObserveAreAnalysesEnabledUseCase
import app.analysisflags.ObserveAreOfferAnalysesEnabledUseCase
import app.backendactions.SendSocialBackendActionUseCase
import app.comments.CommentsConfigProvider
import app.competition.CompetitionSocialProvider
import app.home.HomeSocialProvider
import app.sport.social.SportSocialProvider
import app.widgets.SocialWidgetProvider
import socialproviders.UserSocialProvider
import app.comments.SocialCommentsRepository
import app.eventnews.ObserveEventNewsUseCase
import app.insights.InsightsOddsSectionMapper
import app.jalvedor.SocialHubInteractor
import app.publish.BelriTorPublishManager
import app.rooms.RoomsInteractor
import app.selections.SocialSelectionsManager
import app.social.leagues.LeaguesFlowProvider
import app.social.providers.SocialHubProvider
import app.swipe.MelbeTorBannerMapper
import app.tickets.TicketProviderMapper
import app.summary.UserSummaryMapper
import em.MelbeTorSelectionsUseCase
import em.ObserveMelbeTorSelectionsUseCase
import ixtenia.IxteNiaUiStateMapper
import org.koin.dsl.bind
import rest.analysis.AnalysisRestApi
import social.leaderboard.LeaderboardMapper
import org.koin.dsl.binds
import org.koin.dsl.module
import wellabex.RoomStateMapper
import wellabex.RoomUiMapper
import wellabex.SocialRoomMapper
import wellabex.SocialRoomsMapper

/**
 * The social hub of the ticket, sport, competition and home screens (app.jalvedor.SocialHubInteractor,
 * one object behind SocialHubProvider and the other social provider interfaces) with the pieces
 * that it is built from (the leagues' pieces come from leaguesKoinModule and inboxModule). It is
 * also the account hub's social user (socialproviders.UserSocialProvider).
 */
val socialHubModule = module {
    // A single, so any state this interactor holds is shared by every screen that asks for it.
    single { RoomsInteractor(get()) }
    factory { CommentsConfigProvider(get()) }
    factory { SocialCommentsRepository(get(), get(), get()) }
    factory { ObserveAreAnalysesEnabledUseCase(get()) }
    factory { ObserveAreOfferAnalysesEnabledUseCase(get()) }
    factory { SendSocialBackendActionUseCase(get()) }
    factory { ObserveEventNewsUseCase(get()) }
    factory { InsightsOddsSectionMapper(get()) }
    factory { BelriTorPublishManager(get()) }
    factory { SocialSelectionsManager(get()) }
    factory { MelbeTorBannerMapper(get()) }
    factory { TicketProviderMapper(get()) }

    factory { RoomUiMapper(get(), get()) }
    factory { SocialRoomMapper(get(), get()) }
    factory { SocialRoomsMapper(get(), get()) }
    factory { RoomStateMapper(get(), get()) }
    factory { LeaguesFlowProvider(get(), get(), get()) }
    factory { IxteNiaUiStateMapper(get(), get(), get(), get()) }
    factory { UserSummaryMapper(get()) }
    factory { LeaderboardMapper(get()) }
    // Registered under the interface type only: asking Koin for MelbeTorSelectionsUseCase by its
    // own class finds no definition.
    factory<ObserveMelbeTorSelectionsUseCase> { MelbeTorSelectionsUseCase(get()) }

    // The signed-in user's analyses: the user-analyses calls of the social back end, kept in memory
    // with the translations asked for.
    single { AnalysisRestApi(get(), get()) }
    // bind adds a second type to the same definition, so get<UserAnalysisStore>() and
    // get<UserAnalysisLocalSource>() return the one shared store.
    single { UserAnalysisStore() } bind UserAnalysisLocalSource::class
    single { AnalysisTranslationLocalSource() }
    // Same here: get<UserAnalysisRepository>() and get<AnalysisRepository>() return the same
    // instance.
    single { UserAnalysisRepository(get(), get(), get(), get(), get()) } bind AnalysisRepository::class

    // binds makes each of the six interfaces below resolve to this one interactor, built on the
    // first request for any of them.
    single {
        // Each get() is resolved from the constructor parameter's type at that position. A new
        // parameter therefore needs a definition of its type in some loaded module, or the first
        // request for the hub throws.
        SocialHubInteractor(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(),
        )
    } binds arrayOf(
        SocialHubProvider::class,
        CompetitionSocialProvider::class,
        SportSocialProvider::class,
        SocialWidgetProvider::class,
        HomeSocialProvider::class,
        UserSocialProvider::class,
    )
}
