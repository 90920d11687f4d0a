package app.features

import analytics.CasinoAnalyticsLogger
import app.casino.games.GamesListViewModel
import app.quavera.data.GamesRestManager
import com.norrivia.casino.navigation.CasinoNavigator
import games.GamesManager
import gamesinteractor.GamesListInteractor
import gamesinteractor.GamesUserProvider
import gamesmapper.GamesAppBarMapper
import gamesmapper.GamesListMapper
import gamesmapper.GamesUiStateMapper
import logging.EventLogger
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import remoteconfig.RemoteConfigSettings
import survey.GetGamesListSurveyUseCase
import survey.ScreenSurveyRepository

/**
 * The casino's definitions: the games service and the games kept from it, the games lobby (its
 * sources, mappers and view model, which takes the lobby's GamesListArgsData as its parameter) and
 * the casino navigator that the router hands the CasinoScreenType keys to.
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
    single { CasinoNavigator(get()) }
}
