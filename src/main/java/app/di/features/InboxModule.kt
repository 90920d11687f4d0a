package app.di.features

import app.inbox.PushInboxInteractor
import app.jalvedor.NewsStreamProvider
import app.jalvedor.OfferEventsViewModelSource
import app.pelladex.flow.GetValidEventsUseCase
import app.pelladex.flow.ObserveEventDetailsUseCase
import app.rensator.mapping.MarketMapperHolder
import betgroups.ExpandedBetGroupsProvider
import eventcard.EventCardMapper
import events.GetActiveOutrightEventIdForCompetitionUseCase
import events.GetEventDetailsByBetRadarIdUseCase
import events.GetEventsDetailsByBetRadarIdsUseCase
import events.GetEventsDetailsByIdsUseCase
import events.GetStructUseCase
import markets.BetGroupRegularMapper
import offer.OfferProvider
import offer.domain.EventRepository
import offer.repository.OfferRepository
import offer.ixtavo.IxtaVoProvider
import offer.ixtavo.IxtaVoRepository
import rest.DailySpecialsRestManager
import offermappers.OfferEventViewMapper
import offermarket.RensaTorMarketMapper
import providermappers.MenuProviderMapper
import providermappers.TicketOfferEventMapper
import sports.GetAllSportsUseCase
import app.inbox.UserInboxInteractor
import app.jalvedor.FlagMapperHolder
import app.jalvedor.InboxStateCoordinator
import app.badges.InboxBadgeProvider
import app.home.HomeInboxProvider
import app.leagues.LeagueRepositoryImpl
import app.social.dependencies.ScreenDependencies
import app.social.providers.SocialInboxProvider
import app.social.ticketfeed.BelriTorViewModel
import app.sport.social.SportInboxProvider
import com.norrivia.social.data.data.inbox.InboxChatsRepository
import com.norrivia.social.data.data.inbox.InboxChatsSource
import com.norrivia.social.data.data.leagues.domain.usecase.ObserveAreLeaguesEnabledUseCase
import com.norrivia.social.data.data.leagues.domain.usecase.ObserveLeagueUserHasJoinedUseCase
import friends.FriendsInteractor
import jalvedor.JalvedorTicketDeleteProvider
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import social.feed.SocialUserMapper
import social.leaderboard.LeaderboardStrings
import rest.social.RestApiManager
import rest.social.SocialRestApiManager
import social.room.RoomRestApiManager
import social.tickets.TicketsCacheManager
import social.tickets.TicketsPublishManager
import socialproviders.MessagesCountProvider
import ticketdelete.SuperbetTicketDeleteProvider

/**
 * The pieces of the social inbox and of the social hub (socialHubModule) that no other module
 * defines: the push inbox, the chats count, the social feed's ticket managers and the mappers of
 * the social hub. The tickets cache and publish manager are shared (single), so every screen sees
 * the same tickets.
 */
val inboxModule = module {
    single { PushInboxInteractor() } bind UserInboxInteractor::class
    factory { InboxChatsRepository(get()) } binds arrayOf(InboxChatsSource::class, com.norrivia.social.data.data.inbox.SocialChatsRepository::class)
    factory { FriendsInteractor(get(), get()) }
    factory { JalvedorTicketDeleteProvider(get()) } bind SuperbetTicketDeleteProvider::class
    single { TicketsPublishManager() }
    single { TicketsCacheManager() }
    factory { app.ticket.mapping.TicketMapper() }
    factory { RoomRestApiManager(get()) }
    // The social back end's API manager (SocialModule's RestApiManager) under its own type.
    factory { get<RestApiManager>() as SocialRestApiManager }
    factory { SocialUserMapper() }
    factory { ScreenDependencies(get(), get(), get()) }
    factory { LeaderboardStrings(get()) }
    factory { FlagMapperHolder(get()) }
    factory { ObserveAreLeaguesEnabledUseCase(get()) }
    factory { ObserveLeagueUserHasJoinedUseCase(get<LeagueRepositoryImpl>()) }

    // The offer of the social feed's tickets (offer.OfferProvider): OfferEventsViewModelSource and
    // the use cases and mappers it reads.
    // The offer's events (sportEventsModule's OfferRepository) under the use cases' interface.
    factory<EventRepository> { get<OfferRepository>() }
    factory { NewsStreamProvider(get()) }
    factory { GetAllSportsUseCase(get()) }
    factory { ObserveEventDetailsUseCase(get(), get()) }
    factory { GetEventsDetailsByIdsUseCase(get()) }
    factory { GetEventDetailsByBetRadarIdUseCase(get()) }
    factory { GetEventsDetailsByBetRadarIdsUseCase(get()) }
    factory { GetValidEventsUseCase(get()) }
    factory { GetStructUseCase(get()) }
    factory { GetActiveOutrightEventIdForCompetitionUseCase(get()) }
    factory { OfferEventViewMapper() }
    factory { EventCardMapper(get()) }
    factory { TicketOfferEventMapper() }
    factory { MenuProviderMapper(get()) }
    factory { MarketMapperHolder(RensaTorMarketMapper()) }
    factory { BetGroupRegularMapper() }
    single { ExpandedBetGroupsProvider() }
    single { offer.ixtavo.ChatMessageActions() }
    single { DailySpecialsRestManager(get(), get()) }
    single { IxtaVoRepository(get(), get(), get(), get()) } bind IxtaVoProvider::class
    single {
        OfferEventsViewModelSource(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    } bind OfferProvider::class
}

/**
 * The inbox state (app.jalvedor.InboxStateCoordinator), one object behind the inbox providers of
 * the social, sport and home screens, the inbox badge and the account hub's unread counts.
 */
val inboxStateModule = module {
    factory { BelriTorViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single {
        InboxStateCoordinator(get(), get(), get(), get())
    } binds arrayOf(
        SocialInboxProvider::class,
        SportInboxProvider::class,
        InboxBadgeProvider::class,
        HomeInboxProvider::class,
        MessagesCountProvider::class,
    )
}
