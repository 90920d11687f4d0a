/*
 * Tells Koin how to build the video player page's view model from the parameters that the page
 * passes when it creates it. Services such as the streams repository, config, share manager and
 * analytics come from Koin. Each use case, interactor, mapper and the shared contract is built new
 * for every view model. The extension at the top lets a page reach its pager's view model.
 */
package app.mapping2

import com.norrivia.social.feature.ui.video.player.model.SocialVideoPlayerArgsData
import contract.VideoPlayerPreferencesProvider
import contract.VideoPlayerSharedContractImpl
import contract.VideoPlayerTextProvider
import friends.SocialFriendsInteractor
import mapper.VideoActionsMapper
import mapper.VideoAlertMapper
import mapper.VideoMapper
import mapper.VideoScreenOpenDataMapper
import mapper.VideoThumbnailMapper
import mapper.VideoTicketMapper
import mapper.VideoUserMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import rest.social.RestApiManager
import share.ShareManager
import social.ConfigProvider
import social.user.SocialUserViewModel
import social.video.data.VideoStreamsRepository
import tracking.EventLoggerImpl
import usecase.ObserveVideoPlayerTicketUseCase
import usecase.ObserveVideoStreamUseCase
import user.SocialUserInteractor

/** A fragment's view model, as its child pages read it (a fragments.BaseFragment's `viewModel`). */
internal fun fragments.BaseFragment<*>.viewModel(): Any = viewModel

/**
 * The video player page's view model (SocialVideoPlayerViewModel), made for the page's parameters
 * (LazyDependencyProvider 0): its args (a SocialVideoPlayerArgsData), its scope's name and the view
 * model of the pager that holds it (the page's shared contract).
 */
val socialVideoPlayerModule = module {
    // The parameters are read by their position, so their order in the page's ParametersHolder
    // must match; the one at index 1 is not read here.
    viewModel { params ->
        val args = params.get<SocialVideoPlayerArgsData>(0)
        // The pager's view model is taken untyped and reaches the new view model only through
        // VideoPlayerSharedContractImpl.
        val pagerViewModel = params.get<Any>(2)
        // VideoStreamsRepository is resolved twice: once for the stream use case and once for the
        // view model itself.
        SocialVideoPlayerViewModel(
            argsData = args,
            observeVideoStreamUseCase = ObserveVideoStreamUseCase(get<VideoStreamsRepository>()),
            configProvider = get<ConfigProvider>(),
            observeVideoPlayerTicketUseCase = ObserveVideoPlayerTicketUseCase(),
            videoStreamsRepository = get<VideoStreamsRepository>(),
            socialUserInteractor = SocialUserInteractor(get<SocialUserViewModel>()),
            socialFriendsInteractor = SocialFriendsInteractor(get<RestApiManager>()),
            sharedContract = VideoPlayerSharedContractImpl(
                pagerViewModel,
                VideoPlayerPreferencesProvider(get()),
                VideoPlayerTextProvider(),
            ),
            userMapper = VideoUserMapper(),
            ticketMapper = VideoTicketMapper(),
            videoMapper = VideoMapper(),
            thumbnailMapper = VideoThumbnailMapper(),
            actionsMapper = VideoActionsMapper(),
            screenOpenDataMapper = VideoScreenOpenDataMapper(),
            alertMapper = VideoAlertMapper(),
            eventLogger = EventLoggerImpl(),
            shareManager = get<ShareManager>(),
            analyticsLogger = get<analytics.AnalyticsLogger>(),
        )
    }
}
