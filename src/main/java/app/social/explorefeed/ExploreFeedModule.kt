package app.social.explorefeed

import analyses.AnalysisRepository
import analyses.LikeAnalysisUseCase
import analyses.ObserveAnalysesUseCase
import app.explore.deepdive.ExploreFeedDeepDiveViewModel
import configprovider.SocialFeatureConfigProviderImpl
import copyticket.CopyTicketUseCase
import explorefeed.ExploreFeedRepository
import explorefeed.SocialExploreFilterFeedSource
import feeddata.ExploreFeedContentRepositoryImpl
import feedmapper.ExploreFeedMapper
import feedmapper.ExploreFilterMapper
import feedrepository.ExploreFeedContentRepository
import feedmapper.ExploreFeedListMapper
import flow.ExploreFeedContentsStore
import flow.ObserveFeedContentsUseCase
import flow.ObserveNewLabelStatusUseCase
import flow.RefreshContentsUseCase
import flow.RefreshTicketCopiesUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import socialconfig.SocialFeatureConfigProvider
import ticketcopies.RefreshExploreFeedTicketCopiesUseCase
import videoalert.VideoAlertMapper
import videostreams.LoadMoreVideoStreamsUseCase
import videostreams.ObservePublishedVideoStreamsUseCase
import videostreams.ObserveVideoContentEnabledUseCase
import videostreams.ObserveVideoRestrictionUseCase

/**
 * The social explore feed (SocialScreenType.EXPLORE_FEED): its tickets from the social back end's
 * explore/feed, their copy to the betslip, its view model and list texts. It needs the social
 * RestApiManager, the ConfigProvider, the SocialUserViewModel, ticketcopy.CopyTicketUseCase and the
 * AnalyticsLogger from the modules of their parts (an AnalysisRepository if one is defined).
 */
val exploreFeedModule = module {
    single { ExploreFeedRepository(SocialExploreFilterFeedSource(get())) }
    single { ExploreFeedContentsStore(get()) }
    factory { ObserveFeedContentsUseCase(get()) }
    factory { RefreshContentsUseCase(get()) }
    factory { RefreshTicketCopiesUseCase(get()) }
    factory { ObserveNewLabelStatusUseCase() }
    factory { CopyTicketUseCase(get(), get()) }
    factory { ObserveAnalysesUseCase(get(), get()) }
    factory { LikeAnalysisUseCase(getOrNull<AnalysisRepository>()) }
    factory { ObservePublishedVideoStreamsUseCase() }
    factory { LoadMoreVideoStreamsUseCase() }
    factory { ObserveVideoContentEnabledUseCase() }
    factory { ObserveVideoRestrictionUseCase() }
    factory { VideoAlertMapper() }
    factory { ExploreFeedListMapper(get()) }
    factory { ExploreFeedAdapterConfig(get()) }
    viewModel {
        ExploreFeedViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(),
        )
    }
    // The deep dive of an explore filter (SocialScreenType.EXPLORE_FEED_DEEP_DIVE): its feed page by page.
    single<ExploreFeedContentRepository> { ExploreFeedContentRepositoryImpl(get()) }
    single<SocialFeatureConfigProvider> { SocialFeatureConfigProviderImpl(get()) }
    factory { RefreshExploreFeedTicketCopiesUseCase(get()) }
    factory { ExploreFeedMapper(get(), ExploreFilterMapper(get())) }
    viewModel { params -> ExploreFeedDeepDiveViewModel(params.get(), get(), get(), get(), get(), get(), get(), get()) }
}
