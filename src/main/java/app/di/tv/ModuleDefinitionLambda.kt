/*
 * Declares two Koin modules that tell the container how to build the TV match statistics and match
 * detail objects and how long each one lives. Entries inside a scope block live as long as the
 * scope opened for that type, are shared only inside it, and are dropped when it closes. Single
 * entries are built once, on first request, and kept app-wide, while factory entries give a new
 * object on every request. ContextProvider, ScreenAnalyticsTracker, ListHasher,
 * MatchDetailsInteractor and TvMatchDataSource are defined in more than one scope, so which
 * implementation a caller gets depends on the scope it resolves from.
 */
package app.di.tv

import analytics.ScreenAnalyticsTracker
import app.matchdetails.tv.ChatMessageActions
import app.matchdetails.tv.MatchDetailsTvPresenter
import app.matchdetails.tv.MatchDetailsTvView
import jalvedor.TvJalvedorLoader
import cache.TvCacheProvider
import cache.TvCacheReader
import com.norrivia.stats.feature.tv.matchdetailsfullscreen.MatchDetailsTvFullscreenActivity
import contexts.ContextProvider
import cup.CupScopeSource
import ui.matchdetails.cup.CupStatsFragment
import h2h.DetailsRepository
import stats.view.TvScopeSource
import detailscache.DetailsCacheReader
import events.TvEventSource
import featuretoggle.FeatureToggleSource
import fullscreen.FullscreenStateHolder
import hashing.ListHasher
import interactor.MatchDetailsInteractor
import stats.match.adapter.StatsItemFactory
import stats.lineups.LineupsFragment
import stats.lineups.StatsScopeKey
import lineups.ui.LineupsUiMapper
import lineups.ui.TvStatsRefresher
import loader.TvMatchLoader
import logging.DetailsAnalyticsLogger
import app.matchstats.mapper.MatchEventsMapper
import app.matchstats.mapper.MatchStatsMapper
import matchdetails.analytics.GeneralMatchDetailsAnalyticsTracker
import offer.TvOfferReader
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import qualifiers.TvQualifiers
import session.TvSessionStore
import slipstore.TvJalvedorStore
import sports.ScoreboardMapper
import sports.SportsCache
import sports.SportsClient
import sports.SportsMapper
import sports.SportsProvider
import sports.SportsService
import sports.SportsStore
import sportsdata.SportsRepository
import stats.view.StatsFragment
import stats.StatsScopeSource
import subject.MatchSubject
import subscription.TvSubscriptionStatusSource
import timeline.TvTimelineSource
import trackers.DetailsAnalyticsTracker
import tvfeature.TvAnalyticsTracker
import tvfeature.TvTabDataLoader
import tvmatch.OddsNavigator
import tvmatch.TvMatchDataSource

internal object ModuleDefinitionLambda {
    // The definition bodies are provided by the definition holders of this package.
    val statsTvModule = module {
        // These entries exist only while a scope tied to a DetailsRepository is open. The
        // ListHasher in the CupStatsFragment scope does not clash with this one because scoped
        // lookups are keyed by the scope type.
        scope<DetailsRepository> {
            scoped<TvScopeSource>(definition = TvScopeSourceDefinition)
            scoped<ListHasher>(definition = AllOnCourtFilterMapper.detailsListHasher)
            scoped<DetailsCacheReader>(definition = AllOnCourtFilterMapper.detailsCacheReader)
            scoped<ContextProvider>(definition = AllOnCourtFilterMapper.detailsContextProvider)
            scoped<ScreenAnalyticsTracker>(definition = AllOnCourtFilterMapper.detailsScreenAnalyticsTracker)
        }
        scope<StatsFragment> {
            scoped<StatsScopeSource>(definition = StatsScopeSourceDefinition)
            scoped<MatchStatsMapper>(definition = AllOnCourtFilterMapper.matchStatsMapper)
            scoped<MatchEventsMapper>(definition = AllOnCourtFilterMapper.matchEventsMapper)
            scoped<TvCacheReader>(definition = AllOnCourtFilterMapper.tvCacheReader)
            scoped<StatsItemFactory>(definition = AllOnCourtFilterMapper.statsItemFactory)
            // Two MatchSubject entries share one type, so they carry distinct qualifiers. A caller
            // must pass the same name, statsMatchSubject or offerMatchSubject, to get the intended
            // instance.
            scoped<MatchSubject>(named("statsMatchSubject"), AllOnCourtFilterMapper.statsMatchSubject)
            scoped<MatchSubject>(named("offerMatchSubject"), AllOnCourtFilterMapper.offerMatchSubject)
            scoped<ContextProvider>(definition = AllOnCourtFilterMapper.statsContextProvider)
            scoped<ScreenAnalyticsTracker>(definition = AllOnCourtFilterMapper.statsScreenAnalyticsTracker)
        }
        scope<CupStatsFragment> {
            scoped<CupScopeSource>(definition = CupScopeSourceDefinition)
            scoped<ListHasher>(definition = AllOnCourtFilterMapper.cupListHasher)
            scoped<TvOfferReader>(definition = AllOnCourtFilterMapper.tvOfferReader)
            scoped<ContextProvider>(definition = AllOnCourtFilterMapper.cupContextProvider)
            scoped<ScreenAnalyticsTracker>(definition = AllOnCourtFilterMapper.meldeNixAnalyticsTracker)
        }
        scope<LineupsFragment> {
            // Everything in the lineups scope, including this key and the loader and store, is
            // rebuilt for each new LineupsFragment scope and not shared with the stats or cup
            // scopes.
            scoped<StatsScopeKey>(definition = MotionStateAction)
            scoped<TvJalvedorLoader>(definition = TvJalvedorLoaderDefinition)
            scoped<TvJalvedorStore>(definition = AllOnCourtFilterMapper.tvJalvedorStore)
            scoped<ScreenAnalyticsTracker>(definition = AllOnCourtFilterMapper.lineupsScreenAnalyticsTracker)
        }
        // Singles here are created once for the whole app and outlive every fragment scope, so a
        // scoped object kept inside one would stay alive after its scope closes. The factories
        // below are built anew on each injection.
        single<LineupsUiMapper>(definition = AllOnCourtFilterMapper.lineupsUiMapper)
        single<TvSessionStore>(definition = AllOnCourtFilterMapper.tvSessionStore)
        single<TvMatchLoader>(definition = AllOnCourtFilterMapper.tvMatchLoader)
        factory<TvCacheProvider>(definition = AllOnCourtFilterMapper.tvCacheProvider)
        factory<TvTimelineSource>(definition = AllOnCourtFilterMapper.tvTimelineSource)
        factory<TvStatsRefresher>(definition = AllOnCourtFilterMapper.tvStatsRefresher)
        factory<TvEventSource>(definition = AllOnCourtFilterMapper.tvEventSource)
    }

    val matchDetailsTvModule = module {
        scope<ChatMessageActions> {
            // Because this is a factory inside the scope, every request for the presenter, or for
            // MatchDetailsTvView, builds a new object. Two callers therefore get different
            // instances, not a shared one.
            factory<MatchDetailsTvPresenter>(definition = AllOnCourtFilterMapper.matchDetailsTvPresenter) bind
                MatchDetailsTvView::class
            scoped<MatchDetailsInteractor>(definition = AllOnCourtFilterMapper.matchDetailsInteractor)
            // One scoped OddsNavigator instance also answers requests for the three listed types
            // under the same TvQualifiers.oddsNavigator qualifier. Within one scope, all four
            // lookups return the same object, and a lookup without the qualifier does not match
            // this entry.
            scoped<OddsNavigator>(TvQualifiers.oddsNavigator, AllOnCourtFilterMapper.oddsNavigator) binds
                arrayOf(GeneralMatchDetailsAnalyticsTracker::class, TvAnalyticsTracker::class, FeatureToggleSource::class)
            // The data source is also exposed as the subscription status source and the tab data
            // loader. Within a scope, those three roles share one instance and one state.
            scoped<TvMatchDataSource>(TvQualifiers.matchDataSource, AllOnCourtFilterMapper.tvMatchDataSource) binds
                arrayOf(TvSubscriptionStatusSource::class, TvTabDataLoader::class)
            scoped<DetailsAnalyticsTracker>(definition = AllOnCourtFilterMapper.detailsAnalyticsTracker) bind
                DetailsAnalyticsLogger::class
        }
        // The fullscreen activity scope gives MatchDetailsInteractor and TvMatchDataSource their
        // own definitions. A lookup from this scope gets these instances, not the
        // ChatMessageActions ones, even though TvMatchDataSource uses the same qualifier.
        scope<MatchDetailsTvFullscreenActivity> {
            scoped<FullscreenStateHolder>(definition = BonusIconIds.fullscreenStateHolder)
            scoped<MatchDetailsInteractor>(definition = BonusIconIds.fullscreenMatchDetailsInteractor)
            scoped<TvMatchDataSource>(TvQualifiers.matchDataSource, BonusIconIds.fullscreenTvMatchDataSource) binds
                arrayOf(TvSubscriptionStatusSource::class, TvTabDataLoader::class)
        }
        // SportsRepository is rebuilt on each request, while the Sports service, cache, client,
        // mapper, provider and store below are app-wide singletons that every repository instance
        // shares.
        factory<SportsRepository>(definition = BonusIconIds.sportsRepository)
        single<SportsService>(definition = BonusIconIds.sportsService)
        single<SportsCache>(definition = BonusIconIds.sportsCache)
        single<SportsClient>(definition = BonusIconIds.sportsClient)
        single<SportsMapper>(definition = BonusIconIds.sportsMapper)
        single<SportsProvider>(definition = BonusIconIds.sportsProvider)
        single<SportsStore>(definition = BonusIconIds.sportsStore)
        // ScoreboardMapper is a factory, so each request receives a fresh mapper, and no state is
        // shared between callers.
        factory<ScoreboardMapper>(definition = BonusIconIds.scoreboardMapper)
    }
}
