/*
 * Registers in Koin the match TV screen's presenter and the objects it needs. The preferences
 * store and the stats config provider are singles; the API, the interactor, the loggers and the
 * theme provider are built anew on each lookup. The presenter's factory takes the screen's
 * MatchDetailsTvArgsData as its parameter. Its page, playback and picker mappers are created
 * inside that factory, so no two presenters share them.
 */
package app.matchdetails.tv

import android.content.Context
import com.norrivia.stats.feature.tv.matchdetails.model.args.MatchDetailsTvArgsData
import config.StatsConfigProvider
import config.StatsConfigProviderImpl
import configimpl.ConfigProviderImpl
import generalpages.GeneralMatchDetailsPagesMapper
import matchdetailsui.MatchDetailsAnalyticsLogger
import matchdetailsui.MatchDetailsThemeProvider
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import pagepublisherimpl.StatsEventDetailsPagePublisherImpl
import soccerpages.SoccerMatchDetailsPagerMapper
import statsanalytics.StatsFeatureAnalyticsEventLogger
import statsfeature.StatsFeatureConfigProvider
import theme.ThemeProvider
import tvinteractor.MatchDetailsTvInteractor
import tvinteractor.MatchStreamApi
import tvmappers.StreamErrorMapper
import tvmappers.StreamPickerMapper
import tvmappers.StreamPlaybackMapper
import tvmappers.VisualizationPlaybackMapper
import tvpersistence.MatchDetailsTvPersistenceManager
import zalrazo.GetShowSoccerZalraZoUseCase

/**
 * The match TV screen (StatsScreenType.MATCH_DETAILS_TV, [MatchDetailsTvFragment]; in
 * app.features.statsModule): its presenter, a new one for each screen with the screen's args, the
 * match (the match details' loader), its stream and visualization from the stats service's
 * `tv/stream` call, and the mappers of the player's states. The match details' pages publisher
 * (of app.features.matchDetailsModule) is shared.
 */
val matchDetailsTvModule = module {
    // One StatsConfigProviderImpl for the whole graph.
    single<StatsConfigProvider> { StatsConfigProviderImpl() }
    // One manager over the private "match_details_tv" preferences, so every presenter reads and
    // writes the same stored values.
    single { MatchDetailsTvPersistenceManager(androidContext().getSharedPreferences("match_details_tv", Context.MODE_PRIVATE)) }
    factory { MatchStreamApi(get(), get<OkHttpClient>()) }
    // Each interactor gets its own ConfigProviderImpl over the injected dependency.
    factory { MatchDetailsTvInteractor(get(), ConfigProviderImpl(get()), get(), get()) }
    factory { StatsFeatureAnalyticsEventLogger(get()) }
    factory { MatchDetailsAnalyticsLogger(get()) }
    // When no ThemeProvider is registered, the fallback reports a light theme (isDarkTheme returns
    // false) instead of failing the lookup.
    factory {
        MatchDetailsThemeProvider(
            getOrNull<ThemeProvider>() ?: object : ThemeProvider {
                override fun isDarkTheme(): Boolean = false
            },
        )
    }
    // Must be looked up with parametersOf(argsData). The config-backed feature providers here each
    // wrap a ConfigProviderImpl of their own.
    factory { (argsData: MatchDetailsTvArgsData) ->
        MatchDetailsTvPresenter(
            argsData = argsData,
            interactor = get(),
            statsEventDetailsPagePublisher = StatsEventDetailsPagePublisherImpl(get()),
            generalMatchDetailsPagesMapper = GeneralMatchDetailsPagesMapper(),
            soccerMatchDetailsPagerMapper = SoccerMatchDetailsPagerMapper(),
            scoreboardMapper = get(),
            streamPlaybackMapper = StreamPlaybackMapper(),
            visualizationPlaybackMapper = VisualizationPlaybackMapper(),
            streamPickerMapper = StreamPickerMapper(),
            streamErrorMapper = StreamErrorMapper(),
            themeProvider = get(),
            persistenceManager = get(),
            matchDetailsAnalyticsLogger = get(),
            statsFeatureAnalyticsEventLogger = get(),
            languageManager = get(),
            statsFeatureConfigProvider = StatsFeatureConfigProvider(ConfigProviderImpl(get())),
            getShowSoccerZalraZoUseCase = GetShowSoccerZalraZoUseCase(ConfigProviderImpl(get())),
            observeIsLineupAlternativeTitleEnabledUseCase = get(),
        )
    }
}
