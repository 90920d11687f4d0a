/*
 * Registers with Koin everything the home list presenter needs, from settings and stores to
 * repositories, use cases and the presenter itself. Each get() is filled by type from this module
 * or another one, so the order of definitions here does not matter. Sources and stores are
 * singles, shared for the app's life; most use cases and mappers are factories, built anew on each
 * lookup; the presenter is scoped as an Android view model. Event data is pulled from
 * OfferRestManager through three repositories, each with its own period and fetch block.
 */
package app.home.di

import android.content.Context
import app.di.WireConverterFactory
import app.flow.HomeListMapper
import app.config4.CommonConfig
import app.home.list.LiveEventsMapper
import eventcard.EventCardMapper
import app.flow.HomePresenter
import app.social.rooms.RoomsApi
import bannersource.BannerApi
import bannersource.BannerDataSource
import bannersource.BannerMapper
import bannersource.BannerRepository
import bannersource.BannerService
import bannersource.ContentServiceFactory
import config.AppStateStore
import copyalert.CopyTicketAlertMapper
import explore.HomeExploreFeedRepository
import explore.ObserveHomeExploreFeedContentUseCase
import explore.RefreshExploreFeedTicketCopiesUseCase
import favorites.FavoriteCompetitionsStore
import jalvedor.AddToJalvedorUseCase
import jalvedor.JalvedorSelectionRepository
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import quicklinksource.QuickLinkApi
import quicklinksource.QuickLinkDataSource
import quicklinksource.QuickLinkMapper
import quicklinksource.QuickLinkRepository
import remoteconfig.RemoteConfigSettings
import retrofit2.Retrofit
import settings.LanguageSettings
import settings.SessionSettings
import survey.CheckActiveSurveyUseCase
import ticketcopy.CopyTicketUseCase
import user.UserFavoritesRepository
import user.UserSubscriptionsRepository
import usecase.CasinoCategoriesRepository
import usecase.FavoriteEventsRepository
import usecase.FavoritesStoreInteractor
import usecase.GetConfigUseCase
import usecase.GetFavoriteCompetitionsForHomeUseCase
import usecase.GetOfferDataForHomeUseCase
import usecase.GetPromoBannersUseCase
import usecase.GetQuickLinksUseCase
import usecase.GetSmallVisualizationUseCase
import usecase.GetSocialRoomsUseCase
import usecase.GetUserUseCase
import usecase.HomeEventMapper
import usecase.HomeEventsInteractor
import usecase.HomeEventsRepository
import usecase.HomeRoomsRepository
import usecase.OfferConfigSource
import usecase.OpenCasinoCategoryUseCase
import usecase.PopularRensatorFlags
import usecase.PopularRensatorProvider
import usecase.RemoteConfigValues
import usecase.SmallVisualizationFactory
import usecase.SportsSource
import usecase.VisualizationEventRepository
import offer.model.OddsFilter
import offer.rest.OfferRestManager

/**
 * The home list (HOME_LIST): its presenter with its use cases and their sources. The banners and
 * quick links come from the content service and the rooms and explore tickets from the social
 * service, both at the remote-config base URL; the events from the offer service
 * (OfferRestManager); the favourites are kept on the device. It needs the user manager, the
 * social ConfigProvider, the feature flags, the offer rest manager, the betslip manager, the
 * survey config, the analytics logger's tracker and the shared contract of the home pager from
 * the modules of their parts.
 */
val homeListModule = module {
    single { LanguageSettings() }
    single { SessionSettings(androidContext()) }
    single { AppStateStore(get(), get(), get()) }
    // The banner service interface class is passed in, while the remote config and HTTP client are
    // resolved by explicit type.
    single { ContentServiceFactory(get<RemoteConfigSettings>(), get<OkHttpClient>(), get(), BannerService::class.java) }

    // The data source, API and mapper are built inline rather than registered, so only this
    // repository holds them; the quick link repository below is put together the same way.
    single { BannerRepository(BannerDataSource(BannerApi(get(), get()), BannerMapper()), get(), get()) }
    single { QuickLinkRepository(QuickLinkDataSource(QuickLinkApi(get(), get()), QuickLinkMapper()), get()) }

    // The social service's rooms (protobuf bodies), at the remote-config base URL.
    single<RoomsApi> {
        // The base URL is read once, when this single is first created, so a later remote config
        // change does not reach the existing client.
        Retrofit.Builder()
            .baseUrl(get<RemoteConfigSettings>().current.baseUrl)
            .client(get<OkHttpClient>())
            .addConverterFactory(WireConverterFactory.create())
            .build()
            .create(RoomsApi::class.java)
    }
    single { HomeRoomsRepository(get()) }
    single { HomeExploreFeedRepository(get()) }

    // Each favourites store gets its own private SharedPreferences file, named by its class's
    // PREFS_NAME.
    single {
        FavoriteCompetitionsStore(
            androidContext().getSharedPreferences(FavoriteCompetitionsStore.PREFS_NAME, Context.MODE_PRIVATE),
        )
    }
    single {
        FavoriteEventsRepository(
            androidContext().getSharedPreferences(FavoriteEventsRepository.PREFS_NAME, Context.MODE_PRIVATE),
        )
    }
    single { UserFavoritesRepository() }
    single { UserSubscriptionsRepository() }
    single { JalvedorSelectionRepository(get()) }
    single { CasinoCategoriesRepository() }
    single { VisualizationEventRepository(get()) }

    factory { GetUserUseCase(get()) }
    factory { GetConfigUseCase(get(), get()) }
    single {
        // Resolved once here and captured by all the fetch blocks and sources below, so they share
        // one rest manager.
        val restManager = get<OfferRestManager>()
        GetOfferDataForHomeUseCase(
            offerEventsInteractor = HomeEventsInteractor(HomeEventsRepository(OFFER_REFRESH_MILLIS) {
                // now is taken inside the block, so each call asks for a fresh one-day window:
                // with now = 1,000 the filter covers 1,000 to 86,401,000.
                val now = System.currentTimeMillis()
                HomeEventMapper.map(restManager.getEvents(OddsFilter(startTime = now, endTime = now + DAY_MILLIS)).data)
            }),
            liveEventsInteractor = HomeEventsInteractor(HomeEventsRepository(LIVE_REFRESH_MILLIS) {
                // Live events are picked by status alone, with no time window.
                HomeEventMapper.map(restManager.getEvents(OddsFilter(currentStatus = "live")).data)
            }),
            featuredEventsInteractor = HomeEventsInteractor(HomeEventsRepository(OFFER_REFRESH_MILLIS) {
                HomeEventMapper.map(restManager.getPromotedEvents().data)
            }),
            offerConfigSource = OfferConfigSource(restManager),
            sportsSource = SportsSource(restManager),
            favoriteEventsRepository = get(),
            userFavoritesRepository = get(),
            userSubscriptionsRepository = get(),
            popularRensatorProvider = PopularRensatorProvider(PopularRensatorFlags(get()), RemoteConfigValues(get()), restManager),
        )
    }
    single { GetPromoBannersUseCase(get()) }
    single { GetQuickLinksUseCase(get()) }
    factory { GetSocialRoomsUseCase(get()) }
    factory { GetFavoriteCompetitionsForHomeUseCase(FavoritesStoreInteractor(get())) }
    factory { GetSmallVisualizationUseCase(get(), SmallVisualizationFactory(get())) }
    // The third argument is resolved by explicit type as the shared-preferences completed-surveys
    // source.
    factory { CheckActiveSurveyUseCase(get(), get(), get<surveystorage.SharedPrefsCompletedSurveysSource>()) }
    factory { OpenCasinoCategoryUseCase(get()) }
    factory { AddToJalvedorUseCase(get()) }
    factory { ObserveHomeExploreFeedContentUseCase(get()) }
    factory { RefreshExploreFeedTicketCopiesUseCase(get()) }
    factory { CopyTicketUseCase(get(), get()) }
    factory { CopyTicketAlertMapper(get()) }
    // A new analytics logger on each lookup; the presenter receives it as socialAnalyticsLogger.
    factory { analytics.AnalyticsLogger(get()) }
    // The live section is the first commit's LiveEventsMapper over the event cards' mapper.
    factory { HomeListMapper(get(), LiveEventsMapper(get(), EventCardMapper(get())), get<CommonConfig>().oddsFormat) }

    // Koin keeps one presenter per view model owner, so it outlives configuration changes; its
    // dependencies are resolved when it is created.
    viewModel {
        HomePresenter(
            mapper = get<HomeListMapper>(),
            getUserUseCase = get(),
            getConfigUseCase = get(),
            getOfferDataForHomeUseCase = get(),
            getPromoBannersUseCase = get(),
            getQuickLinksUseCase = get(),
            getSocialRoomsUseCase = get(),
            getFavoriteCompetitionsForHomeUseCase = get(),
            getSmallVisualizationUseCase = get(),
            checkActiveSurveyUseCase = get(),
            openCasinoCategoryUseCase = get(),
            addToJalvedorUseCase = get(),
            observeHomeExploreFeedContentUseCase = get(),
            refreshExploreFeedTicketCopiesUseCase = get(),
            copyTicketUseCase = get(),
            copyTicketAlertMapper = get(),
            sharedContract = get(),
            socialAnalyticsLogger = get(),
        )
    }
}

/**
 * 86,400,000 ms, one day: the width of the upcoming events window.
 */
private const val DAY_MILLIS = 24L * 60 * 60 * 1000
/**
 * 300,000 ms (5 minutes): the period of the upcoming and featured event repositories.
 */
private const val OFFER_REFRESH_MILLIS = 5L * 60 * 1000
/**
 * 30,000 ms: the period of the live event repository.
 */
private const val LIVE_REFRESH_MILLIS = 30L * 1000
