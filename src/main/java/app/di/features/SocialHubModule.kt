package app.di.features

import app.analysisflags.ObserveAreAnalysesEnabledUseCase
import app.analysisflags.ObserveAreOfferAnalysesEnabledUseCase
import app.backendactions.SendSocialBackendActionUseCase
import app.comments.CommentsConfigProvider
import app.competition.CompetitionSocialProvider
import app.home.HomeSocialProvider
import app.sport.social.SportSocialProvider
import app.widgets.SocialWidgetProvider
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
import ixtenia.IxteNiaUiStateMapper
import org.koin.dsl.binds
import org.koin.dsl.module
import wellabex.RoomStateMapper
import wellabex.RoomUiMapper
import wellabex.SocialRoomMapper
import wellabex.SocialRoomsMapper

/**
 * The social hub of the ticket, sport, competition and home screens (app.jalvedor.SocialHubInteractor,
 * one object behind SocialHubProvider and the other social provider interfaces) with the pieces
 * that it is built from. Still out of the build: SocialHubInteractor needs IxteNiaUiStateMapper,
 * LeaguesFlowProvider, SocialRoomsMapper (TaskDispatcher) and RoomStateMapper (RoomUiMapper) to
 * compile, and implementations of ObserveMelbeTorSelectionsUseCase, ObserveLeagueUseCase,
 * ObserveLeagueUserHasJoinedUseCase, Nm.LeaguesRepository and analyses.AnalysisRepository.
 */
val socialHubModule = module {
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

    single {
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
    )
}
