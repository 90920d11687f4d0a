/*
 * Declares the offer feature's Koin graph as four internal modules: common startup and config
 * objects, a data layer, a module of mappers, and a feature module that adds per-screen scopes,
 * more root mappers and a few singletons. Each definition built with singleOf, factoryOf or
 * scopedOf fills its constructor parameters by type with get(). So a class here resolves only if
 * every parameter type is declared somewhere in the loaded modules. Root singles are created once,
 * on first lookup, and then shared. Factories give a new object on every lookup, and scoped
 * entries live as long as the scope opened for their fragment type. The two SharedPreferences
 * singles call androidContext(), so Koin must be started with an Android context before they are
 * first resolved.
 */
package app.di2

import android.content.Context
import android.content.SharedPreferences
import pelladex.PellaDexFragment
import pelladex.PellaDexPresenter
import betbuilderbanner.PellaDexBannerMapper
import betbuildercontract.PellaDexContract
import betbuilderevent.PellaDexEventMapper
import betbuildermapper.PellaDexUiMapper
import betbuildermarket.PellaDexMarketMapper
import betbuilderodds.PellaDexOddsMapper
import betbuilderonboarding.PellaDexOnboardingHandler
import betbuilderonboardingmapper.PellaDexOnboardingMapper
import betbuilderselection.PellaDexSelectionMapper
import betplanner.BetPlannerDayMapper
import betplanner.BetPlannerEventMapper
import betplanner.BetPlannerFilterMapper
import calendar.CalendarFragment
import calendar.CalendarPresenter
import calendarday.CalendarDayMapper
import calendarevents.CalendarEventMapper
import calendarfilter.CalendarFilterMapper
import calendarfilter.CalendarHeaderMapper
import calendarmapper.CalendarUiMapper
import com.norrivia.offer.data.local.PellaDexConfigLocalDataSource
import com.norrivia.offer.data.local.PellaDexOnboardingLocalDataSource
import com.norrivia.offer.data.local.OfferCollapseStateManager
import com.norrivia.offer.data.local.OfferLocalDataSource
import com.norrivia.offer.data.remote.sse.SseConnectionManager
import com.norrivia.offer.data.remote.sse.SseEventStream
import com.norrivia.offer.feature.competition.featuredevents.FeaturedEventsUiMapper
import com.norrivia.offer.pref.BetPlannerPreferencesManager
import com.norrivia.offer.pref.OfferPreferencesManager
import competition.CompetitionContract
import competition.CompetitionFragment
import competition.CompetitionPresenter
import competitionevents.CompetitionEventMapper
import competitionmapper.CompetitionFilterMapper
import competitionmapper.CompetitionFixturesMapper
import competitionmapper.CompetitionHeaderMapper
import competitionmapper.CompetitionOutrightsMapper
import competitionmapper.CompetitionPlayersMapper
import competitionmapper.WelriLixMapper
import competitionmapper.CompetitionStatsMapper
import competitionmapper.CompetitionTableMapper
import competitionmapper.CompetitionTabsMapper
import competitionmapper.CompetitionTeamsMapper
import competitionmapper.CompetitionUiMapper
import competitionoverview.CompetitionOverviewMapper
import competitionstandings.CompetitionStandingsMapper
import eventdetails.EventDetailsContract
import eventdetails.EventDetailsFragment
import eventdetails.EventDetailsPresenter
import eventdetailsheader.EventDetailsHeaderMapper
import eventdetailsheader.EventDetailsTabsMapper
import eventdetailsmapper.EventDetailsUiMapper
import eventitems.EventBadgesMapper
import eventitems.EventCardMapper
import eventitems.EventMarketCountMapper
import eventitems.EventOddsMapper
import eventitems.EventRowMapper
import eventitems.EventScoreMapper
import eventitems.EventStatsMapper
import eventitems.EventStreamMapper
import eventitems.EventTeamsMapper
import eventitems.EventTimeMapper
import eventtime.EventTimeFormatter
import favorites.FavoritesContract
import favorites.FavoritesFragment
import favorites.FavoritesPresenter
import favoritesedit.FavoritesEditPresenter
import favoritesmapper.FavoriteCompetitionsMapper
import favoritesmapper.FavoriteEventsMapper
import favoritesmapper.FavoriteTeamsMapper
import favoritesmapper.FavoritesUiMapper
import app.offer.live.LiveFragment
import app.offer.live.LivePresenter
import liveitems.LiveEventMapper
import livemapper.LiveUiMapper
import liveobserver.LiveEventsObserver
import livesport.LiveSportMapper
import livestream.LiveStreamController
import marketlist.MarketItemMapper
import marketlist.MarketListMapper
import odds.OddsFormatter
import offerconfig.OfferConfigProvider
import offerconfig.OfferFeatureFlags
import offerconfig.OfferFeatureFlagsImpl
import offerdata.BetBuilderRepositoryImpl
import offerdata.BetPlannerRepositoryImpl
import offerdata.CalendarRepositoryImpl
import offerdata.CategoriesRepositoryImpl
import offerdata.CompetitionRepositoryImpl
import offerdata.EventsRepositoryImpl
import offerdata.FavoritesRepositoryImpl
import offerdata.FeaturedEventsRepositoryImpl
import offerdata.LiveEventsRepositoryImpl
import offerdata.MarketsRepositoryImpl
import offerdata.PromotionsRepositoryImpl
import offerdata.SearchRepositoryImpl
import offerdata.SportsRepositoryImpl
import offerdata.StatsRepositoryImpl
import offerdata.SuperOddsRepositoryImpl
import offerdata.TopLeaguesRepositoryImpl
import offerdata.TournamentsRepositoryImpl
import offerdomain.PellaDexRepository
import offerdomain.BetPlannerRepository
import offerdomain.CalendarRepository
import offerdomain.CategoriesRepository
import offerdomain.CompetitionRepository
import offerdomain.EventsRepository
import offerdomain.FavoritesRepository
import offerdomain.FeaturedEventsRepository
import offerdomain.LiveEventsRepository
import offerdomain.MarketsRepository
import offerdomain.PromotionsRepository
import offerdomain.SearchRepository
import offerdomain.SportsRepository
import offerdomain.StatsRepository
import offerdomain.SuperOddsRepository
import offerdomain.TopLeaguesRepository
import offerdomain.TournamentsRepository
import offerinteractor.PellaDexInteractor
import offerinteractor.CalendarInteractor
import offerinteractor.CategoriesInteractor
import offerinteractor.CompetitionInteractor
import offerinteractor.EventsInteractor
import offerinteractor.FavoritesInteractor
import offerinteractor.LiveEventsInteractor
import offerinteractor.MarketsInteractor
import offerinteractor.SearchInteractor
import offerinteractor.SportsInteractor
import offerinteractor.SuperOddsInteractor
import offerinteractor.TournamentsInteractor
import offerlist.OfferListHeaderMapper
import offerlist.OfferListMapper
import offermapper.BannerMapper
import offermapper.BetBuilderMapper
import offermapper.BetPlannerMapper
import offermapper.CalendarMapper
import offermapper.CategoryMapper
import offermapper.ChipMapper
import offermapper.CompetitionMapper
import offermapper.EmptyStateMapper
import offermapper.ErrorStateMapper
import offermapper.EventHeaderMapper
import offermapper.EventMapper
import offermapper.FavoritesMapper
import offermapper.FeaturedEventsMapper
import offermapper.FilterMapper
import offermapper.LiveStatusMapper
import offermapper.LoadingStateMapper
import offermapper.MarketGroupMapper
import offermapper.MarketHeaderMapper
import offermapper.MarketMapper
import offermapper.MatchTimeMapper
import offermapper.OddMapper
import offermapper.OfferIconMapper
import offermapper.OfferTextMapper
import offermapper.OutrightMapper
import offermapper.PeriodMapper
import offermapper.PlayerMapper
import offermapper.PromotionMapper
import offermapper.ResultMapper
import offermapper.ScoreMapper
import offermapper.SearchHistoryMapper
import offermapper.SearchResultMapper
import offermapper.SectionMapper
import offermapper.SelectionMapper
import offermapper.SortMapper
import offermapper.SpecialsMapper
import offermapper.SportMapper
import offermapper.StatsMapper
import offermapper.StreamingMapper
import offermapper.SuperOddsMapper
import offermapper.TabMapper
import offermapper.TeamMapper
import offermapper.TopLeaguesMapper
import offermapper.TournamentMapper
import offerremote.PellaDexApi
import offerremote.EventsApi
import offerremote.MarketsApi
import offerremote.OfferApi
import offerremote.OfferRestClient
import offerremote.SportsApi
import offer.ixtavo.IxtaVoProvider
import offer.ixtavo.IxtaVoRepository
import offerstate.OfferStateActions
import offerusecase.GetCategoriesUseCase
import offerusecase.GetEventUseCase
import offerusecase.GetEventsUseCase
import offerusecase.GetMarketsUseCase
import offerusecase.GetSpecialsUseCase
import offerusecase.GetSportsUseCase
import offerusecase.GetSuperOddsUseCase
import offerusecase.GetTopLeaguesUseCase
import offerusecase.GetTournamentsUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.new
import org.koin.core.module.dsl.scopedOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import prematch.PrematchFragment
import prematch.PrematchPresenter
import prematchcontract.PrematchContract
import prematchfilter.PrematchDateMapper
import prematchfilter.PrematchSportMapper
import prematchitems.PrematchEventMapper
import prematchitems.PrematchFilterMapper
import prematchitems.PrematchMarketMapper
import prematchmapper.PrematchUiMapper
import score.ScoreFormatter
import scoreboard.LiveScoreboardMapper
import screen.ScreenNavigator
import search.SearchFragment
import search.SearchPresenter
import searchinput.SearchInputHandler
import searchmapper.SearchUiMapper
import session.OfferSessionManager
import offer.ixtavo.SpecialDetailsProvider
import specials.SpecialsCache
import specials.SpecialsRepository
import specials.SpecialsRepositoryImpl
import specialsloader.SpecialsLoader
import specialsmapper.SpecialsHeaderMapper
import specialsmapper.SpecialsUiMapper
import specialsscreen.SpecialsFragment
import specialsscreen.SpecialsPresenter
import sporticon.SportIconMapper
import sportlist.SportListFragment
import sportlist.SportListPresenter
import sportlistitems.SportListItemMapper
import sportlistmapper.SportListUiMapper
import startup.OfferStartup
import superodds.SuperOddsFragment
import superodds.SuperOddsPresenter
import superodds.SuperOddsUiMapper
import topleagues.TopLeaguesContract
import topleagues.TopLeaguesFragment
import topleagues.TopLeaguesPresenter
import topleaguesevents.TopLeaguesEventMapper
import topleaguesfilter.TopLeaguesFilterMapper
import topleaguesitems.TopLeaguesHeaderMapper
import topleaguesitems.TopLeaguesSportMapper
import topleaguesmapper.TopLeaguesItemMapper
import topleaguesmapper.TopLeaguesUiMapper
import tournament.TournamentFragment
import tournament.TournamentPresenter
import tournamentmapper.TournamentUiMapper

/**
 * Root-level entries for the whole feature. OfferStartup and OfferConfigProvider are singles, so
 * every consumer, in any scope, shares the same instance of each.
 */
internal val offerCommonModule = module {
    // Root-scope navigator, resolved only through its qualifier
    factory<ScreenNavigator>(screenNavigatorQualifier) { new(::ScreenNavigator) }
    singleOf(::OfferStartup)
    singleOf(::OfferConfigProvider)
}

/**
 * Data layer. Network clients, SSE classes, repositories and stores are singles, built once and
 * reused. Use cases and interactors are factories, rebuilt on every injection.
 */
internal val offerDataModule = module {
    singleOf(::OfferStateActions)
    // bind adds IxtaVoProvider as a second key for the same single. A lookup by IxtaVoRepository
    // and a lookup by IxtaVoProvider return the same object.
    singleOf(::IxtaVoRepository) bind IxtaVoProvider::class
    singleOf(::SpecialDetailsProvider)
    // A factory, unlike the singles around it: each class that asks for OfferLocalDataSource
    // receives its own instance.
    factoryOf(::OfferLocalDataSource)
    // Both SharedPreferences singles in this module share a type, and only the qualifier string
    // tells them apart. Changing this name means changing the get(named(...)) that reads it on the
    // data source line below.
    single<SharedPreferences>(named("bet_builder_config_shared_prefs_id")) {
        // androidContext() fails if Koin was started without an Android context. The preference
        // file is opened on the first resolution of this single, not when the module is loaded,
        // and MODE_PRIVATE limits it to this app.
        androidContext().getSharedPreferences("bet_builder_config", Context.MODE_PRIVATE)
    }
    // Written as a lambda rather than singleOf because the argument needs a qualifier. An
    // unqualified get() would look for a plain SharedPreferences, and this module declares only
    // named ones.
    single { PellaDexConfigLocalDataSource(get(named("bet_builder_config_shared_prefs_id"))) }
    single<SharedPreferences>(named("bet_builder_onboarding_shared_preferences_id")) {
        androidContext().getSharedPreferences("bet_builder_onboarding", Context.MODE_PRIVATE)
    }
    // Same pattern for onboarding. This store reads a different preference file from the config
    // store, so data written or cleared through one never shows up in the other.
    single { PellaDexOnboardingLocalDataSource(get(named("bet_builder_onboarding_shared_preferences_id"))) }
    // Use cases are factories, so each consumer gets a fresh object. Nothing held in one use case
    // instance is seen by another consumer.
    factoryOf(::GetEventsUseCase)
    factoryOf(::GetEventUseCase)
    factoryOf(::GetMarketsUseCase)
    factoryOf(::GetSportsUseCase)
    factoryOf(::GetTournamentsUseCase)
    factoryOf(::GetCategoriesUseCase)
    factoryOf(::GetSuperOddsUseCase)
    factoryOf(::GetTopLeaguesUseCase)
    factoryOf(::GetSpecialsUseCase)
    // API and REST client classes are singles, created on first lookup and then handed to every
    // consumer that takes them as a constructor parameter.
    singleOf(::OfferApi)
    singleOf(::EventsApi)
    singleOf(::MarketsApi)
    singleOf(::SportsApi)
    singleOf(::OfferRestClient)
    singleOf(::PellaDexApi)
    // SseEventStream and SseConnectionManager are singles, so every consumer shares one stream
    // object and one connection manager rather than getting one per screen.
    singleOf(::SseEventStream)
    singleOf(::SseConnectionManager)
    // Each repository is a single registered under its Impl type and, through bind, under its
    // domain interface. Code injecting the interface and code injecting the Impl receive the same
    // object.
    singleOf(::EventsRepositoryImpl) bind EventsRepository::class
    singleOf(::SportsRepositoryImpl) bind SportsRepository::class
    singleOf(::MarketsRepositoryImpl) bind MarketsRepository::class
    singleOf(::TournamentsRepositoryImpl) bind TournamentsRepository::class
    singleOf(::CategoriesRepositoryImpl) bind CategoriesRepository::class
    singleOf(::LiveEventsRepositoryImpl) bind LiveEventsRepository::class
    // Here the class named BetBuilderRepositoryImpl answers lookups for PellaDexRepository.
    // Renaming either side means updating this pairing.
    singleOf(::BetBuilderRepositoryImpl) bind PellaDexRepository::class
    singleOf(::SuperOddsRepositoryImpl) bind SuperOddsRepository::class
    singleOf(::TopLeaguesRepositoryImpl) bind TopLeaguesRepository::class
    singleOf(::FavoritesRepositoryImpl) bind FavoritesRepository::class
    singleOf(::SearchRepositoryImpl) bind SearchRepository::class
    singleOf(::StatsRepositoryImpl) bind StatsRepository::class
    singleOf(::CompetitionRepositoryImpl) bind CompetitionRepository::class
    singleOf(::FeaturedEventsRepositoryImpl) bind FeaturedEventsRepository::class
    singleOf(::CalendarRepositoryImpl) bind CalendarRepository::class
    singleOf(::PromotionsRepositoryImpl) bind PromotionsRepository::class
    singleOf(::BetPlannerRepositoryImpl) bind BetPlannerRepository::class
    // Interactors are factories. Each injection builds a new one, with its constructor arguments
    // resolved from the graph at that moment.
    factoryOf(::EventsInteractor)
    factoryOf(::MarketsInteractor)
    factoryOf(::SportsInteractor)
    factoryOf(::TournamentsInteractor)
    factoryOf(::CategoriesInteractor)
    factoryOf(::LiveEventsInteractor)
    factoryOf(::PellaDexInteractor)
    factoryOf(::SuperOddsInteractor)
    factoryOf(::FavoritesInteractor)
    factoryOf(::SearchInteractor)
    factoryOf(::CompetitionInteractor)
    factoryOf(::CalendarInteractor)
    // A single, so one OfferCollapseStateManager is shared by every consumer for as long as the
    // Koin application runs.
    singleOf(::OfferCollapseStateManager)
    // Follows the repository pattern above: one instance, reachable both as SpecialsRepositoryImpl
    // and as SpecialsRepository.
    singleOf(::SpecialsRepositoryImpl) bind SpecialsRepository::class
    // A separate single, so every holder of SpecialsCache sees the same cache object.
    singleOf(::SpecialsCache)
}

/**
 * Every entry in this module is a factory, so mappers are never shared. Two classes that inject
 * EventMapper each receive their own instance, and these mappers can be requested from the root or
 * from inside any screen scope.
 */
internal val offerMapperModule = module {
    factoryOf(::EventMapper)
    factoryOf(::MarketMapper)
    factoryOf(::OddMapper)
    factoryOf(::SelectionMapper)
    factoryOf(::SportMapper)
    factoryOf(::TournamentMapper)
    factoryOf(::CategoryMapper)
    factoryOf(::TeamMapper)
    factoryOf(::ScoreMapper)
    factoryOf(::PeriodMapper)
    factoryOf(::MatchTimeMapper)
    factoryOf(::LiveStatusMapper)
    factoryOf(::SuperOddsMapper)
    factoryOf(::MarketGroupMapper)
    factoryOf(::MarketHeaderMapper)
    factoryOf(::EventHeaderMapper)
    factoryOf(::SpecialsMapper)
    factoryOf(::BetBuilderMapper)
    factoryOf(::BetPlannerMapper)
    factoryOf(::FavoritesMapper)
    factoryOf(::SearchResultMapper)
    factoryOf(::SearchHistoryMapper)
    factoryOf(::TopLeaguesMapper)
    factoryOf(::CompetitionMapper)
    factoryOf(::FeaturedEventsMapper)
    factoryOf(::CalendarMapper)
    factoryOf(::FilterMapper)
    factoryOf(::SortMapper)
    factoryOf(::StatsMapper)
    factoryOf(::StreamingMapper)
    factoryOf(::PromotionMapper)
    factoryOf(::BannerMapper)
    factoryOf(::TabMapper)
    factoryOf(::ChipMapper)
    factoryOf(::SectionMapper)
    factoryOf(::EmptyStateMapper)
    factoryOf(::ErrorStateMapper)
    factoryOf(::LoadingStateMapper)
    factoryOf(::OutrightMapper)
    factoryOf(::PlayerMapper)
    factoryOf(::ResultMapper)
}

/**
 * Feature module. It holds root singles for the session, live observer, preferences and feature
 * flags, root factories for screen mappers and formatters, and one scope block per fragment type.
 */
internal val offerFeatureModule = module {
    // Lives in the root scope, so it outlives every fragment scope and stays the same object
    // across screens.
    singleOf(::OfferSessionManager)

    // Screen scopes, keyed by the owning screen type
    scope<EventDetailsFragment> {
        // scopedOf gives one presenter per EventDetailsFragment scope: it is created on first
        // lookup in that scope and released when the scope closes. bind lets code ask for
        // EventDetailsContract and still get this presenter.
        scopedOf(::EventDetailsPresenter) bind EventDetailsContract::class
        scopedOf(::EventDetailsUiMapper)
        // This ScreenNavigator is unqualified, so a plain get<ScreenNavigator>() inside this scope
        // finds it. The root navigator answers only to its qualifier.
        scopedOf(::ScreenNavigator)
    }
    scope<SportListFragment> {
        // Declared without bind, so SportListPresenter is found only under its own class, not
        // under any contract interface.
        scopedOf(::SportListPresenter)
        scopedOf(::SportListUiMapper)
    }
    scope<TournamentFragment> {
        scopedOf(::TournamentPresenter)
        scopedOf(::TournamentUiMapper)
    }
    scope<CalendarFragment> {
        scopedOf(::CalendarPresenter)
        scopedOf(::CalendarUiMapper)
    }
    scope<SearchFragment> {
        scopedOf(::SearchPresenter)
        scopedOf(::SearchUiMapper)
        // Scoped, so every lookup of SearchInputHandler within one SearchFragment scope returns
        // the same handler.
        scopedOf(::SearchInputHandler)
        scopedOf(::ScreenNavigator)
    }
    scope<FavoritesFragment> {
        // factoryOf inside a scope builds a new FavoritesPresenter on every lookup, even within
        // the same scope. Two lookups of FavoritesContract from one fragment therefore give two
        // presenters, while the scoped entries next to it stay one per scope.
        factoryOf(::FavoritesPresenter) bind FavoritesContract::class
        scopedOf(::FavoritesEditPresenter)
        scopedOf(::FavoritesUiMapper)
        scopedOf(::ScreenNavigator)
    }
    scope<LiveFragment> {
        scopedOf(::LivePresenter)
        scopedOf(::LiveUiMapper)
        // LiveStreamController exists once per LiveFragment scope and is dropped when that scope
        // closes.
        scopedOf(::LiveStreamController)
        scopedOf(::ScreenNavigator)
    }
    scope<PrematchFragment> {
        // binds with a one-element array registers the presenter under PrematchContract, with the
        // same effect as a single bind.
        scopedOf(::PrematchPresenter) binds arrayOf(PrematchContract::class)
        scopedOf(::PrematchUiMapper)
    }
    scope<SuperOddsFragment> {
        scopedOf(::SuperOddsPresenter)
        scopedOf(::SuperOddsUiMapper)
    }
    scope<SpecialsFragment> {
        scopedOf(::SpecialsPresenter)
        scopedOf(::SpecialsLoader)
        scopedOf(::SpecialsUiMapper)
        scopedOf(::SpecialsHeaderMapper)
        scopedOf(::ScreenNavigator)
    }
    scope<PellaDexFragment> {
        scopedOf(::PellaDexPresenter) bind PellaDexContract::class
        scopedOf(::PellaDexUiMapper)
        // PellaDexOnboardingHandler is one instance per PellaDexFragment scope and is released
        // with it.
        scopedOf(::PellaDexOnboardingHandler)
    }
    scope<TopLeaguesFragment> {
        // As with favorites, TopLeaguesPresenter is a factory inside the scope, so each lookup
        // creates a new presenter. TopLeaguesUiMapper stays one per scope.
        factoryOf(::TopLeaguesPresenter) bind TopLeaguesContract::class
        scopedOf(::TopLeaguesUiMapper)
    }
    scope<CompetitionFragment> {
        // CompetitionPresenter is also built anew on each lookup. The UI mapper and
        // ScreenNavigator in this block are one per CompetitionFragment scope.
        factoryOf(::CompetitionPresenter) bind CompetitionContract::class
        scopedOf(::CompetitionUiMapper)
        scopedOf(::ScreenNavigator)
    }

    // These root factories can be injected into classes in any screen scope, because a scope falls
    // back to root definitions when it has no entry of its own. Each injection gets a new mapper
    // or formatter.
    factoryOf(::OfferTextMapper)
    factoryOf(::MarketListMapper)
    factoryOf(::MarketItemMapper)
    factoryOf(::LiveScoreboardMapper)
    factoryOf(::PellaDexSelectionMapper)
    factoryOf(::CalendarDayMapper)
    factoryOf(::OfferIconMapper)
    factoryOf(::OfferListMapper)
    factoryOf(::OfferListHeaderMapper)
    factoryOf(::PellaDexMarketMapper)
    factoryOf(::PellaDexOddsMapper)
    factoryOf(::BetPlannerEventMapper)
    factoryOf(::BetPlannerDayMapper)
    factoryOf(::BetPlannerFilterMapper)
    factoryOf(::SportIconMapper)
    factoryOf(::EventTimeFormatter)
    factoryOf(::ScoreFormatter)
    factoryOf(::OddsFormatter)
    factoryOf(::TopLeaguesItemMapper)
    factoryOf(::TopLeaguesFilterMapper)
    factoryOf(::CompetitionHeaderMapper)
    factoryOf(::CompetitionTableMapper)
    factoryOf(::CompetitionFixturesMapper)
    factoryOf(::WelriLixMapper)
    factoryOf(::CompetitionOutrightsMapper)
    factoryOf(::CompetitionStatsMapper)
    factoryOf(::CompetitionTeamsMapper)
    factoryOf(::CompetitionPlayersMapper)
    factoryOf(::CompetitionTabsMapper)
    factoryOf(::CompetitionFilterMapper)
    factoryOf(::PrematchEventMapper)
    factoryOf(::PrematchMarketMapper)
    factoryOf(::PrematchFilterMapper)
    factoryOf(::SportListItemMapper)
    factoryOf(::CalendarEventMapper)
    factoryOf(::PrematchSportMapper)
    factoryOf(::PrematchDateMapper)
    factoryOf(::PellaDexBannerMapper)
    factoryOf(::EventDetailsHeaderMapper)
    factoryOf(::EventDetailsTabsMapper)
    factoryOf(::EventRowMapper)
    factoryOf(::EventCardMapper)
    factoryOf(::LiveEventMapper)
    factoryOf(::EventOddsMapper)
    factoryOf(::EventScoreMapper)
    factoryOf(::EventTimeMapper)
    factoryOf(::EventTeamsMapper)
    factoryOf(::EventBadgesMapper)
    factoryOf(::PellaDexEventMapper)
    factoryOf(::LiveSportMapper)
    factoryOf(::EventStreamMapper)
    factoryOf(::EventStatsMapper)
    factoryOf(::EventMarketCountMapper)
    factoryOf(::CalendarFilterMapper)
    factoryOf(::CalendarHeaderMapper)
    factoryOf(::FeaturedEventsUiMapper)
    factoryOf(::CompetitionOverviewMapper)
    factoryOf(::CompetitionStandingsMapper)
    factoryOf(::TopLeaguesHeaderMapper)
    factoryOf(::TopLeaguesSportMapper)
    factoryOf(::FavoriteEventsMapper)
    factoryOf(::FavoriteTeamsMapper)
    factoryOf(::FavoriteCompetitionsMapper)
    factoryOf(::PellaDexOnboardingMapper)
    factoryOf(::TopLeaguesEventMapper)
    factoryOf(::CompetitionEventMapper)
    // A root single, so one LiveEventsObserver is shared by all consumers and outlives every
    // fragment scope.
    singleOf(::LiveEventsObserver)
    // The preference managers are singles, so every consumer goes through one
    // OfferPreferencesManager and one BetPlannerPreferencesManager.
    singleOf(::OfferPreferencesManager)
    singleOf(::BetPlannerPreferencesManager)
    // bind routes lookups of OfferFeatureFlags to this single OfferFeatureFlagsImpl. Flags read
    // from any screen or scope therefore come from the same object.
    singleOf(::OfferFeatureFlagsImpl) bind OfferFeatureFlags::class
}
