package offer.matchlist

import app.pelladex.flow.GetLiveEventsUseCase
import com.norrivia.offer.feature.match.models.LiveListArgsData
import favorites.FavoriteCompetitionsStore
import offer.feature.matchlist.LiveMatchListMapper
import offer.repository.OfferRepository
import org.koin.dsl.module
import provider.TvChannelsProvider
import usecase.ClearCompetitionsUseCase
import usecase.GetCompetitionsSnapshotUseCase
import usecase.GetFavoriteCompetitionsUseCase
import usecase.ObserveFavoriteCompetitionsUseCase

/**
 * The Live tab's pages: each page (MatchListFragment) gets the first commit's MatchListPresenter
 * with its args. The rest of what the presenter takes comes from the modules that define it
 * (offer providers, config, preferences and analytics of sportEventsModule, the collapse state of
 * offerStateModule, the betslip of ticketDetailsBetsModule, the remote config of
 * featureDomainModule); the ones that no module defines are here: the live offer use case, the
 * live list mapper, the TV channels of the TV guide's provider and the favourite competitions
 * use cases over the favourite competitions kept on the device (FavoriteCompetitionsStore).
 */
val liveListModule = module {
    // The live offer of the offer's repository (sportEventsModule's OfferRepository).
    factory { GetLiveEventsUseCase(get<OfferRepository>()) }
    factory { LiveMatchListMapper(get(), get(), get(), get(), get(), get()) }
    factory { TvChannelsProvider(get()) }
    factory { ObserveFavoriteCompetitionsUseCase(GetFavoriteCompetitionsUseCase(get<FavoriteCompetitionsStore>())) }
    factory { GetCompetitionsSnapshotUseCase(get<FavoriteCompetitionsStore>()) }
    factory { ClearCompetitionsUseCase(get<FavoriteCompetitionsStore>()) }
    factory<MatchListPresenterContract> { (argsData: LiveListArgsData) ->
        MatchListPresenter(
            argsData = argsData,
            mapper = get<LiveMatchListMapper>(),
            newsProvider = get(),
            tvChannelsProvider = get(),
            offerFeatureConfigProvider = get(),
            offerSocialProvider = get(),
            beltaTixProvider = get(),
            collapseStateManager = get(),
            offerPreferencesManager = get(),
            localizationManager = get(),
            jalvedorProvider = get(),
            getFavoriteTournamentIdsUseCase = get(),
            addTournamentToFavoritesUseCase = get(),
            removeTournamentFromFavoritesUseCase = get(),
            offerAnalyticsEventLogger = get(),
            getLiveEventsUseCase = get(),
            getStaticAssetImageUrlUseCase = get(),
        )
    }
}
