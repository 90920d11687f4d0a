package offerproviders

import assets.OfferStaticAssetProvider
import favorites.OfferAddTournamentUseCase
import favorites.OfferFavoriteTournamentIdsUseCase
import favorites.OfferFavoriteTournamentsStore
import favorites.OfferRemoveTournamentUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import usecases.OfferEventsBySportAndDayUseCase
import usecases.OfferEventsCountPerDateUseCase
import usecases.OfferFeaturedCompetitionsUseCase
import usecases.OfferFeaturedEventsUseCase
import usecases.OfferMarketGroupsProvider
import usecases.OfferPopularSuperBetsUseCase

/**
 * The data of the sports tab's day list (SportEventsPresenter): its use cases over the offer
 * service and the content service, the favourite tournaments kept on the device, and the
 * providers of the jalvedor, news, BeltaTix and static images.
 *
 * They take the offer's data layer (OfferRepository, EventsCountRepository, the featured
 * competition repository, OfferRestManager, OfferContentRestManager, EventMapper), the betslip
 * (JalveDorManager), the news repository, the feature flags, the BeltaTix config use case and the
 * social config from the modules that define them. OfferTvChannelsProvider, OfferSocialProvider
 * and OfferTopPlayerOddsProvider come from the TV guide, social and stats parts.
 */
val offerSportsModule = module {
    single { OfferFavoriteTournamentsStore(androidContext()) }
    factory { OfferFavoriteTournamentIdsUseCase(get()) }
    factory { OfferAddTournamentUseCase(get()) }
    factory { OfferRemoveTournamentUseCase(get()) }

    factory { OfferEventsBySportAndDayUseCase(get()) }
    factory { OfferEventsCountPerDateUseCase(get(), get()) }
    factory { OfferFeaturedCompetitionsUseCase(get()) }
    factory { OfferFeaturedEventsUseCase(get(), get()) }
    factory { OfferMarketGroupsProvider(get()) }
    factory { OfferPopularSuperBetsUseCase(get()) }

    single { OfferJalvedorProvider(get(), get(), get()) }
    factory { OfferNewsProvider(get()) }
    factory { OfferBeltaTixProvider(get(), get()) }
    factory { OfferStaticAssetProvider(get()) }
}
