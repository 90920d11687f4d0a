package offer.sport.prematch

import androidx.fragment.app.Fragment
import app.config2.FeatureFlagStore
import app.error.serial.ScopeComponent
import app.offer.calendar.SportEventsCalendarMapper
import app.offer.featuredevents.FeaturedEventsHorizontalListMapper
import app.offer.mapper.SuperComboMapper
import app.offer.popularsuperbets.PopularRensaTorMapper
import app.offer.topplayers.TopPlayerOddsMapper
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import com.norrivia.offer.data.local.EventLocalSource
import com.norrivia.offer.feature.competition.featuredevents.HotTournamentsMapper
import com.norrivia.offer.pref.OfferPreferencesManager
import eventcard.EventCardMapper
import eventcard.HorizontalEventsListMapper
import featureflag.FeatureFlagLib
import offer.analytics.OfferAnalyticsTracker
import offer.domain.FeaturedCompetitionRepositoryApi
import offer.domain.OfferStateRepositoryApi
import offer.domain.StructRepositoryApi
import offer.mapper.EventMapper
import offer.mapper.EventsCountPerDateMapper
import offer.mapper.FeaturedCompetitionMapper
import offer.remote.EventRemoteSource
import offer.remote.MaintenanceRemoteSource
import offer.remote.OfferEventsSseClient
import offer.repository.EventsCountRepository
import offer.repository.OfferRepository
import offer.repository.OfferStateRepository
import offer.repository.StructRepository
import offer.repository.ValdeFenRepository
import offer.rest.OfferContentRestManager
import offer.rest.OfferRestManager
import offerconfig.OfferFeatureConfigProvider
import offerproviders.GuideOfferTvChannelsProvider
import offerproviders.OfferRestConfigFollower
import offerproviders.OfferSocialProvider
import offerproviders.OfferTvChannelsProvider
import offerproviders.RoomsOfferSocialProvider
import offerproviders.offerSportsModule
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import playerodds.OfferTopPlayerOddsProvider
import playerodds.SoccerTopPlayerOddsProvider
import popular.PopularSuperBetsAdapter

/**
 * The sports tab's day list (SportEventsFragment, TAB_SPORT): its presenter with the calendar
 * mapper and its section mappers, the popular super bets row's adapter that the screen resolves
 * from its scope (DependencyFactory 0, with the screen as the parameter), and the offer's data that
 * the list's use cases read ([offerSportsModule]): the offer service's events, event counts per
 * day, market groups and promoted events (OfferRestManager), the content service's hot
 * tournaments and popular super bets (OfferContentRestManager), both kept on the offer back end of
 * the config; the offer config of the feature flags; the social rooms of the social service and the
 * top player odds of the stats service. The rest (sport state, collapse state, betslip, news,
 * BeltaTix, analytics manager, remote config) comes from the modules of the parts that define it.
 */
val sportEventsModule = module {
    includes(offerSportsModule)
    // The sports tab pager's presenter (DependencyFactory 2).
    includes(sport.offer.presenter.sportPageModule)

    // The offer's data layer, on the offer back end of the config.
    single { OfferRestConfigFollower(get()) }
    single { EventMapper() }
    single { OfferContentRestManager(get(), get()).also { get<OfferRestConfigFollower>().follow(it) } }
    single<OfferStateRepositoryApi> { OfferStateRepository() }
    single<StructRepositoryApi> { StructRepository(configuredOfferRestManager(), get()) }
    single { OfferEventsSseClient(get(), configuredOfferRestManager(), get(), get()) }
    single { EventRemoteSource(configuredOfferRestManager(), get(), get()) }
    single {
        MaintenanceRemoteSource(get<FeatureFlagLib>().observeFlag("online", true, FeatureFlagProductKey.SERVICES_STATUS))
    }
    // One store of the offer's events: the sync saves into it, the lists and the event details read it.
    single { EventLocalSource() }
    single {
        OfferRepository(get(), get(), get(), get(), get(), get(), get())
    }
    single { EventsCountPerDateMapper() }
    single { EventsCountRepository(configuredOfferRestManager(), get()) }
    single<FeaturedCompetitionRepositoryApi> { ValdeFenRepository(get(), FeaturedCompetitionMapper()) }

    // The offer config (the first commit's FeatureFlagStore, which its users cast it to), the preferences and
    // analytics of the offer screens, and the providers of the other parts' data.
    single { FeatureFlagStore(get(), get(), get(), get(), get(), get(), get()) } bind OfferFeatureConfigProvider::class
    single { OfferPreferencesManager(androidContext(), get()) }
    factory { OfferAnalyticsTracker(get(), get()) }
    factory<OfferSocialProvider> { RoomsOfferSocialProvider(get(), get(), get(), get(), get()) }
    factory<OfferTvChannelsProvider> { GuideOfferTvChannelsProvider() }
    factory<OfferTopPlayerOddsProvider> { SoccerTopPlayerOddsProvider(get(), configuredOfferRestManager(), get()) }

    // The list's mappers.
    factory { EventCardMapper(get()) }
    factory { HorizontalEventsListMapper() }
    factory { SuperComboMapper(get()) }
    factory { FeaturedEventsHorizontalListMapper(get(), get()) }
    factory { TopPlayerOddsMapper(get()) }
    factory { HotTournamentsMapper(get(), get(), get()) }
    factory { PopularRensaTorMapper(get(), getOrNull()) }
    factory {
        SportEventsCalendarMapper(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }

    factory<SportEventsContract> {
        SportEventsPresenter(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }

    // The popular super bets row, built for the screen that asks (DependencyFactory 0).
    factory { (component: ScopeComponent) -> PopularSuperBetsAdapter((component as Fragment).requireContext()) }
}

/** The offer service's rest manager, kept on the offer back end of the config. */
private fun org.koin.core.scope.Scope.configuredOfferRestManager(): OfferRestManager =
    get<OfferRestConfigFollower>().follow(get<OfferRestManager>())
