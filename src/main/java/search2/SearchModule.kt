package search2

import adapters.MatchAdapter
import android.content.Context
import androidx.fragment.app.Fragment
import app.rx.mappers.SearchMatchesPresenter
import app.rx.mappers.SearchMatchesPresenterContract
import assets.GetStaticAssetImageUrlUseCase
import com.google.gson.JsonObject
import com.norrivia.remoteconfig.data.model.ApiRemoteConfig
import com.norrivia.sport.ui.search.pager.mapper.SearchArgsData
import com.norrivia.sport.ui.search.pager.pref.SearchPagerPreferenceManager
import cw.SearchResultMapper
import favorites.FavoriteCompetitionsStore
import favorites.FavoriteTeamsStore
import io.reactivex.rxjava3.core.Maybe
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx3.asObservable
import offer.repository.SearchEventsUseCase
import offerproviders.OfferJalvedorProvider
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import remoteconfig.RemoteConfigLoader
import search.pager.SearchPagerViewModel
import searchmapper.SearchMatchesMapper
import statsconfig.StatsConfig
import statsconfig.StatsEndpoint
import statsconfig.StatsEndpoints
import statsremote.StatsRemoteSource
import timber.log.Timber
import usecase.FavoriteCompetitionsInteractor
import usecase.GetFavoriteCompetitionsUseCase
import usecase.ObserveFavoriteCompetitionsFlowUseCase
import Wv.SearchPagerInteractor

/**
 * The sport search screen (AppScreenType.SEARCH): its presenter, the search state with the recent
 * searches kept in the "search_pager_preferences" preferences, and the screen's mapper; the search
 * itself ([SearchPagerViewModel]: the text typed in the screen searched for in the offer and in the
 * stats back end, whose client [StatsRemoteSource] follows the "stats" section of the remote
 * config); and its match pages (AppScreenType.SEARCH_OFFER, SearchMatchesListFragment): their list
 * adapter, mapper and presenter, a new one for each page with the page's args. The search state is
 * one for the screen and its pages, so that the pages follow the text typed in the screen.
 */
val searchModule = module {
    single {
        SearchPagerPreferenceManager(
            androidContext().getSharedPreferences("search_pager_preferences", Context.MODE_PRIVATE),
            get(),
        )
    }
    single { SearchPagerInteractor(get()) }
    factory { SearchResultMapper(get()) }
    factory<ChatMessageActions> { SearchPresenter(get(), get(), get()) }
    factory { (fragment: Fragment) -> MatchAdapter(fragment) }
    factory { SearchMatchesMapper(get(), get(), get(), get(), get(), get()) }
    single {
        StatsRemoteSource(get(), get()).also { source ->
            get<RemoteConfigLoader>().latest
                .filterNotNull()
                .asObservable()
                .concatMapMaybe { remoteConfig ->
                    val config = statsSearchConfig(remoteConfig)
                    if (config == null) Maybe.empty() else source.updateConfig(config)
                        .doOnError { Timber.e(it, "The stats search API could not be built.") }
                        .onErrorComplete()
                        .toMaybe<Unit>()
                }
                .subscribe({}, { Timber.e(it, "The stats search API could not be built.") })
        }
    }
    single {
        FavoriteTeamsStore(androidContext().getSharedPreferences(FavoriteTeamsStore.PREFS_NAME, Context.MODE_PRIVATE))
    }
    single {
        SearchPagerViewModel(
            get(),
            SearchEventsUseCase(get()),
            get(),
            ObserveFavoriteCompetitionsFlowUseCase(get<FavoriteTeamsStore>()),
            FavoriteCompetitionsInteractor(GetFavoriteCompetitionsUseCase(get<FavoriteCompetitionsStore>())),
        ).apply { follow(get<SearchPagerInteractor>().searchState.map { it.query }) }
    }
    // Its stats pages (AppScreenType.SEARCH_STATS, searchstats.SearchStatsFragment): a presenter for each page with
    // the page's args, over the first commit's stats results mapper.
    factory { (argsData: SearchArgsData) ->
        searchstats.SearchStatsPresenter(
            argsData,
            get(),
            app.stats.search.SearchResultsMapper(get(), app.sport.SportUiMapper(get()), com.norrivia.stats.feature.common.jersey.JerseyViewMapper()),
        )
    }
    factory<SearchMatchesPresenterContract> { (argsData: SearchArgsData) ->
        SearchMatchesPresenter(
            argsData = argsData,
            newsProvider = get(),
            uiConfigProvider = get(),
            tvChannelsProvider = get(),
            searchPagerInteractor = get(),
            mapper = get(),
            localizationManager = get(),
            jalvedorProvider = get<OfferJalvedorProvider>(),
            getFavoriteTournamentIdsUseCase = get(),
            addTournamentToFavoritesUseCase = get(),
            removeTournamentFromFavoritesUseCase = get(),
            offerAnalyticsEventLogger = get(),
            getStaticAssetImageUrlUseCase = GetStaticAssetImageUrlUseCase(get()),
        )
    }
}

/**
 * The stats back end that the search asks, from the remote config's "stats" section: its baseUrl,
 * and the languageCode and applicationVariant that the calls name (by default the language of the
 * config's locale and its country); null while the config names no stats service.
 */
private fun statsSearchConfig(remoteConfig: ApiRemoteConfig): StatsConfig? {
    val stats: JsonObject = remoteConfig.stats ?: return null
    val baseUrl = stats.text("baseUrl")?.takeIf { it.isNotEmpty() } ?: return null
    return StatsConfig(
        languageId = stats.text("languageCode")
            ?: remoteConfig.locale?.substringBefore('-')?.substringBefore('_').orEmpty(),
        regionId = stats.text("applicationVariant") ?: remoteConfig.country.orEmpty(),
        visualizationUrl = "",
        endpoints = StatsEndpoints(StatsEndpoint(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")),
    )
}

private fun JsonObject.text(name: String): String? =
    get(name)?.takeIf { it.isJsonPrimitive }?.asString
