package app.features

import analytics.CasinoAnalyticsLogger
import app.casino.games.GamesListViewModel
import app.quavera.data.GamesRestManager
import com.google.gson.Gson
import com.norrivia.casino.navigation.CasinoNavigator
import deserializer.MessageDeserializer
import game.GameInteractor
import game.GameRepository
import games.GamesManager
import inappbrowser.launchgame.AnalyticsLaunchGameViewModel
import inappbrowser.launchgame.LaunchGameContract
import inappbrowser.launchgame.LaunchGameViewModel
import casino.screenopen.CasinoAnalytics
import launch.LaunchGameInteractor
import mapper.BrowserRedirectMapper
import mapper.GameShareMapper
import mapper.LaunchGameAppBarMapper
import mapper.LaunchGameMapper
import mapper.NetentLaunchGameMapper
import mapper.ScreenOpenDataMapper
import message.BrowserMessageMapper
import gamesinteractor.GamesListInteractor
import gamesinteractor.GamesUserProvider
import gamesmapper.GamesAppBarMapper
import gamesmapper.GamesListMapper
import gamesmapper.GamesUiStateMapper
import logging.EventLogger
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.binds
import org.koin.dsl.module
import remoteconfig.RemoteConfigSettings
import share.ShareManager
import survey.GetGamesListSurveyUseCase
import survey.ScreenSurveyRepository

/**
 * The casino's definitions: the games service and the games kept from it, the games lobby (its
 * sources, mappers and view model, which takes the lobby's GamesListArgsData as its parameter), the
 * in-app game browser (its view model takes the game's LaunchGameArgsData) and the casino navigator that the router hands the CasinoScreenType keys to.
 */
val casinoModule = module {
    single { GamesRestManager(get<RemoteConfigSettings>(), get<OkHttpClient>(), get()) }
    single { GamesManager(get()) }
    factory { GamesUserProvider(get()) }
    factory { GamesListInteractor(get(), get(), get(), get()) }
    factory { GamesListMapper() }
    factory { GamesUiStateMapper() }
    factory { GamesAppBarMapper(get()) }
    factory { EventLogger() }
    factory { CasinoAnalyticsLogger(get()) }
    factory { ScreenSurveyRepository(get()) }
    factory { GetGamesListSurveyUseCase(get()) }
    viewModel { params ->
        GamesListViewModel(params.get(), get(), get(), get(), get(), get(), get(), get())
    }
    factory { GameRepository(get()) }
    factory { GameInteractor(get(), get(), get()) }
    factory { LaunchGameInteractor(get(), get()) }
    factory { MessageDeserializer(get<Gson>()) }
    viewModel { params ->
        val args = params.get<com.norrivia.casino.feature.games.model.LaunchGameArgsData>()
        LaunchGameViewModel(
            args,
            LaunchGameAppBarMapper(args.gameName),
            GameShareMapper(get<RemoteConfigSettings>().current.baseUrl),
            LaunchGameMapper(),
            NetentLaunchGameMapper(),
            BrowserRedirectMapper(),
            ScreenOpenDataMapper(),
            get(),
            get(),
            get(),
            BrowserMessageMapper(),
            get<ShareManager>(),
        )
    }
    factory { CasinoAnalytics(get()) }
    // The game browser's view model as its screen uses it: the analytics wrapper around the
    // fragment's LaunchGameViewModel (passed as the parameter).
    factory<LaunchGameContract> { params ->
        AnalyticsLaunchGameViewModel(get(), params.get<LaunchGameViewModel>(), get())
    }
    // The game details (GAME_DETAILS): its view model takes the game's GameDetailsArgsData.
    factory { domain.GameDetailsApiClient(get()) }
    factory { domain.GameDetailsRemoteSource(get()) }
    factory { domain.GameDetailsRepository(get()) }
    factory {
        val session = get<app.jalvedor.UserSessionProvider>()
        domain.GameDetailsInteractor(get(), session, get<app.session.UserManager>().observeUser())
    }
    factory { formatting.GameDetailsMapper() }
    viewModel { params ->
        app.gamedetails.GameDetailsPresenter(params.get(), get(), get(), get())
    }
    // All or the recently played games (SEE_ALL): its view model takes the section's SeeAllArgsData.
    factory { recentgames.RecentlyPlayedGamesManager(get()) }
    factory { seeallmapping.SeeAllMapper() }
    viewModel { params ->
        app.seeall2.SeeAllPresenter(
            app.seeall2.SeeAllConfigProvider(get<app.config2.VersionInfoProvider>(), get<GamesListInteractor>().configStream),
            get(),
            app.seeall2.SeeAllUserProvider(get<app.session.UserManager>(), get<app.jalvedor.UserSessionProvider>()),
            get(),
            get(),
            get(),
            params.get(),
            account.MessagesCountManager(get<socialproviders.MessagesCountProvider>()),
        )
    }
    // The game search (SEARCH): its view model takes the search's SearchArgsData.
    viewModel { params -> app.search.SearchPresenter(params.get(), get<GamesListInteractor>(), get()) }
    // A jackpot's details (JACKPOT_DETAILS): the view model's factory takes the screen's IxviVelDetailsArgsData.
    factory { providers.FeatureFlagsProvider(get<GamesListInteractor>().configStream) }
    factory { providers.CasinoUserProvider(get()) }
    factory { jackpotdetails.GetIxviVelDetailsUseCase(get()) }
    factory { jackpotmapper.IxviVelDetailsScreenMapper() }
    factory { loginsnackbar.LoginSnackbarMapper(get()) }
    factory { gamelaunch.LaunchGameNavigationUseCase() }
    factory { casinoanalytics.CasinoAnalyticsEventLogger(get()) }
    factory { params ->
        ixvivel.IxviVelDetailsParamsViewModelFactory(params.get(), get(), get(), get(), get(), get(), get(), get())
    }
    // The live casino (CasinoScreenType.LIVE_CASINO, casino.quavera.presenter.QuaveRaFragment): the
    // feature config store that gives the casino services' settings (its casino addresses) and the
    // feature switches, the table-state API built again on each new setting, the live tables and
    // the screen's presenter.
    single {
        app.config2.FeatureConfigStore(get(), get(), get(), get(), get(), get(), get())
    } binds arrayOf(app.features.AppConfigSource::class, app.flags.FeatureFlagSource::class, casinoconfig.CasinoApiConfigProvider::class)
    single {
        val store = get<app.config2.FeatureConfigStore>()
        app.quavera.data.ConfigTableStateSource(get(), app.api2.PlatformHeaderInterceptor("platform"), store, get()).also { source ->
            store.observeFeatures()
                .concatMapCompletable { config -> io.reactivex.rxjava3.core.Completable.wrap(source.updateConfig(config)) }
                .subscribe({}, { timber.log.Timber.e(it, "The live casino's table-state API could not be built.") })
        }
    }
    single { servicestatus.ServicesStatusProvider() }
    single { app.coroutine.QuaveRaService(get(), get(), get()) }
    single { casino.live.QuaveRaRepository(get(), get(), get(), get()) }
    factory { casino.quavera.presenter.CasinoGameInteractor() }
    factory { casino.quavera.presenter.UserProvider(get()) }
    factory { casino.quavera.presenter.GetQuaveRaSurveyUseCase(get()) }
    factory { casino.quavera.presenter.QuaveRaPresenter(get(), get(), get(), get(), get(), get(), get()) }
    // The jackpot hub (CasinoScreenType.JACKPOTS_HUB): the jackpots of every games category.
    // Its jackpots follow the jackpot feeds (their REST call and their stream), read again at each lobby setting.
    single { app.quavera.data.JackpotFeedsRestManager(get<RemoteConfigSettings>(), get<OkHttpClient>(), get()) }
    single { app.coroutine.JackpotFeedsService(get(), get(), get()) }
    single { app.social.feed.JackpotFeedsRepository(app.jackpot.mapping.JackpotFeedsRepositoryMapper(), get(), get(), get()) }
    factory {
        val lobbyJackpots = get<GamesListInteractor>().jackpotsRepository
        jackpotfeeds.JackpotHubJackpotFeedsUseCase(
            jackpot.JackpotsRepository(lobbyJackpots.source, get(), get(), app.jackpot.mapping.JackpotFeedsRepositoryMapper()),
        )
    }
    factory { jackpothub.AppBarMapper(get()) }
    factory { jackpothub.JackpotHubListMapper() }
    viewModel { casino.jackpots.JackpotHubViewModel(get(), get(), get(), get(), get(), get(), get()) }
    single { CasinoNavigator(get()) }
}
