/*
 * Builds the Koin bindings for the match odds page. The navigator and the favourite bet groups
 * store are singletons; the readers, use cases and the social hub interactor are created anew on
 * each request. The presenter factory needs the page's OddsArgsData as its parameter. Within one
 * presenter, a single OddsPageProviders object fills three provider roles, and a single
 * ZalsaZoDialogMapper serves both the event mapper and the presenter. The theme falls back to the
 * system night mode when no ThemeProvider is registered.
 */
package app.features

import Ei.BetPlannerAnalytics
import Ei.BetPlannerAnalyticsManager
import Ui.AreNewMarketGroupFiltersEnabledUseCase
import Ui.ChatPresenter
import Ui.FeatureFlagReader
import Ui.MarketGroupsUseCase
import Ui.PellaDexFeatureFlagProvider
import Ui.PellaDexFeatureFlagReader
import Um.AnalysesDataSource
import Wi.PellaDexStateHolder
import Xt.AnalysesRepository
import Xt.SocialHubInteractor
import Xt.SocialStateProvider
import Yt.OfferFeatureConfigProviderImpl
import android.content.Context
import app.match.odds.MatchOddsPresenter
import app.match.odds.OddsPageProviders
import com.norrivia.offer.feature.match.odds.model.OddsArgsData
import com.norrivia.offer.pref.OfferPreferencesManager
import com.norrivia.stats.navigation.StatsOfferNavigator
import domain.FavoriteBetGroupsApi
import domain.FavoriteBetGroupsStore
import offer.analytics.OfferAnalyticsTracker
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import rl.ZalsaZoDialogMapper
import theme.ThemeProvider
import uk.EventDetailsMapper
import usecase.InsertFavoriteCompetitionsUseCase
import usecase.RemoveFavoriteCompetitionsUseCase
import usecase.UpdateFavoriteCompetitionsUseCase

/**
 * The match odds page (StatsOfferScreenType.MATCH_DETAILS_ODDS, a page of the match details): its
 * navigator, its presenter (a new one for each page, with the page's args) and what it reads: the
 * offer event and its market groups (the offer service), the favourite bet groups (kept on the
 * device), the feature flags, the social analyses and the bet builder of the page.
 */
val matchOddsModule = module {
    single { StatsOfferNavigator(get()) }
    // Registered under the FavoriteBetGroupsApi interface, so lookups by that type get this one
    // store. Its entries live in the private "favorite_bet_groups" preferences file and so outlast
    // the process.
    single<FavoriteBetGroupsApi> {
        FavoriteBetGroupsStore(androidContext().getSharedPreferences("favorite_bet_groups", Context.MODE_PRIVATE))
    }
    factory { OfferAnalyticsTracker(get(), get()) }
    factory { OfferPreferencesManager(androidContext(), get()) }
    factory { FeatureFlagReader(get()) }
    factory { MarketGroupsUseCase(get()) }
    factory { ChatPresenter(get()) }
    factory { AnalysesDataSource(get(), get()) }
    // Assembled from three freshly built parts on each request; the presenter below asks for it by
    // its concrete type.
    factory {
        SocialHubInteractor(
            SocialStateProvider(get()),
            SocialHubInteractor.AnalysesFeatureFlag(get()),
            AnalysesRepository(get()),
        )
    }
    // Callers must pass an OddsArgsData when resolving, or Koin cannot build the presenter; each
    // resolution yields a new presenter.
    factory { (argsData: OddsArgsData) ->
        val providers = OddsPageProviders()
        // The fallback applies only when the container has no ThemeProvider. It answers from the
        // current uiMode on every call rather than caching it: masking keeps only the night bits,
        // so a uiMode whose night bits equal UI_MODE_NIGHT_YES gives true and any other value
        // gives false.
        val themeProvider = getOrNull<ThemeProvider>() ?: run {
            val context = androidContext()
            object : ThemeProvider {
                override fun isDarkTheme(): Boolean =
                    (context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
                        android.content.res.Configuration.UI_MODE_NIGHT_YES
            }
        }
        // Shared with EventDetailsMapper so that the mapper and the presenter work on the same
        // dialog mapper instance.
        val zalsaZoDialogMapper = ZalsaZoDialogMapper()
        // The same providers object is passed as cashoutProvider, statsProvider and
        // beltaTixProvider. The PellaDex state holder is keyed by the event id as a string.
        MatchOddsPresenter(
            args = argsData,
            offerEventDetailsPagePublisher = get(),
            mapper = EventDetailsMapper(zalsaZoDialogMapper),
            zalsaZoDialogMapper = zalsaZoDialogMapper,
            analyticsLogger = get(),
            getEventDetailsByIdUseCase = get(),
            getMarketGroupsUseCase = get(),
            configProvider = OfferFeatureConfigProviderImpl(get(), get()),
            jalvedorProvider = get(),
            getFavoriteBetGroupsUseCase = UpdateFavoriteCompetitionsUseCase(get()),
            addBetGroupsToFavoritesUseCase = InsertFavoriteCompetitionsUseCase(get()),
            removeBetGroupsFromFavoritesUseCase = RemoveFavoriteCompetitionsUseCase(get()),
            cashoutProvider = providers,
            session = get(),
            statsProvider = providers,
            socialProvider = get<SocialHubInteractor>(),
            beltaTixProvider = providers,
            betPlannerAnalyticsManager = get<BetPlannerAnalyticsManager>() as BetPlannerAnalytics,
            checkActiveSurveyUseCase = get(),
            themeProvider = themeProvider,
            pellaDexPresenter = PellaDexStateHolder(argsData.eventId.toString(), get(), get()),
            getGroupedMarketsLayoutsUseCase = get(),
            areNewMarketGroupFiltersEnabled = AreNewMarketGroupFiltersEnabledUseCase(get()),
            isMarketSearchAvailableUseCase = PellaDexFeatureFlagReader(get()),
            isRensaTorToPellaDexBannerEnabledUseCase = PellaDexFeatureFlagProvider(get()),
            resProvider = get(),
        )
    }
}
