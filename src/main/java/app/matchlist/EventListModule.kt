package app.matchlist

import Ui.FeatureFlagReader
import app.jalvedor.JalvedorProvider
import app.jalvedor.NewsStreamProvider
import com.norrivia.offer.feature.match.models.MatchListArgsData
import events.GetFeaturedEventsUseCase
import events.GetPromotedEventsUseCase
import offer.feature.matchlist.LiveMatchListMapper
import offer.rest.OfferRestManager
import offerconfig.OfferFeatureConfigProvider
import org.koin.dsl.module

/**
 * The event list (OfferScreenType.EVENT_LIST, [MatchListFragment]): its presenter for the list's
 * args, over the offer's promoted and featured events (the offer service's promoted events) and
 * the live offer, mapped as the match lists map their events ([LiveMatchListMapper], grouped by
 * competition). The rest comes from the modules that define it (liveListModule's favourite
 * competitions, TV channels and live offer, competitionOfferModule's news and static assets).
 */
val eventListModule = module {
    factory { GetPromotedEventsUseCase(get<OfferRestManager>()) }
    factory { GetFeaturedEventsUseCase(FeatureFlagReader(get()), get<OfferRestManager>()) }
    factory { (argsData: MatchListArgsData) ->
        MatchListPresenter(
            argsData = argsData,
            mapper = get<LiveMatchListMapper>(),
            newsProvider = get<NewsStreamProvider>(),
            uiConfigProvider = get<OfferFeatureConfigProvider>(),
            tvChannelsProvider = get(),
            jalvedorProvider = get<JalvedorProvider>(),
            getFavoriteTournamentIdsUseCase = get(),
            addTournamentToFavoritesUseCase = get(),
            removeTournamentFromFavoritesUseCase = get(),
            localizationManager = get(),
            offerAnalyticsEventLogger = get(),
            getLiveEventsUseCase = get(),
            getPromotedEventsUseCase = get(),
            getFeaturedEventsUseCase = get(),
            getStaticAssetImageUrlUseCase = get(),
        )
    }
}
