/*
 * Drives a video gallery screen that shows either one user's streams or the published feed, as
 * chosen by the argument data. The stream source is picked at construction. bindUiState then
 * combines streams, config flag and user into a gallery state, which the list mapper turns into UI
 * state, and separately emits a fixed header visibility. handleAction routes user actions to
 * navigation, to coroutines for playback, paging and refresh, or to a permission alert.
 */
package social.video.gallery

import state.NavigateAction
import com.norrivia.social.feature.ui.navigation.SocialDialogScreenType
import com.norrivia.social.feature.ui.video.gallery.model.SocialVideoGalleryArgsData
import baseviewmodel.BaseViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow
import social.ConfigProvider
import app.jalvedor.dialogs.JalveDorMessages
import modal.BonusDialogUiModel
import social.user.UserInteractor
import social.video.gallery.mapper.PublishedVideoGalleryState
import social.video.gallery.mapper.UserVideoGalleryState
import social.video.gallery.mapper.VideoGalleryAppBarMapper
import social.video.gallery.mapper.VideoGalleryListMapper
import social.video.usecase.LoadMorePublishedVideoStreamsUseCase
import social.video.usecase.LoadMoreUserVideoStreamsUseCase
import social.video.usecase.ObserveIfUserHasVideoRestrictionUseCase
import social.video.usecase.ObservePublishedVideoStreamsUseCase
import social.video.usecase.ObserveUserVideoStreamsUseCase
import video.actions.Hidden
import video.actions.PermissionDenied
import video.actions.RecordVideo
import video.actions.Refresh
import video.actions.ScrolledNearEnd
import video.actions.ShowVideoPermissionDeniedAlert
import video.actions.TitleVisibility
import video.actions.VideoAction
import video.actions.VideoClick
import video.actions.Visible

/**
 * The observe use cases are used only to build the stream flow. The load-more use cases, user
 * interactor and mappers are kept as properties, and the launched coroutines receive this view
 * model.
 */
internal class VideoGalleryViewModel(
    val argsData: SocialVideoGalleryArgsData,
    configProvider: ConfigProvider,
    val userInteractor: UserInteractor,
    observePublishedVideoStreamsUseCase: ObservePublishedVideoStreamsUseCase,
    observeUserVideoStreamsUseCase: ObserveUserVideoStreamsUseCase,
    val loadMorePublishedVideoStreamsUseCase: LoadMorePublishedVideoStreamsUseCase,
    val loadMoreUserVideoStreamsUseCase: LoadMoreUserVideoStreamsUseCase,
    val observeIfUserHasVideoRestrictionUseCase: ObserveIfUserHasVideoRestrictionUseCase,
    val appBarMapper: VideoGalleryAppBarMapper,
    val listMapper: VideoGalleryListMapper,
    val alertMapper: JalveDorMessages,
) : BaseViewModel<TitleVisibility, VideoAction>(), ChatUserRestrictionViewModel {

    /**
     * Chosen once from argsData: a User gallery observes the streams of that user's id, and
     * Published observes the feed.
     */
    val streams = when (argsData) {
        is SocialVideoGalleryArgsData.User -> observeUserVideoStreamsUseCase(argsData.userId)
        SocialVideoGalleryArgsData.Published -> observePublishedVideoStreamsUseCase()
    }

    /**
     * The Rx flag stream is adapted to a Flow with asFlow before toStateFlow.
     */
    val configState = configProvider.observeFlag().asFlow().toStateFlow()

    /**
     * Only the user part of each emitted user state is kept.
     */
    val userState = userInteractor.getUserStateStream().asFlow().map { it.user }.toStateFlow()

    override fun bindUiState() {
        // combine emits only after all three flows have each emitted at least once, then again
        // whenever any of them changes. Each emission rebuilds the gallery state from argsData.
        val combinedFlow =
            combine(streams, configState, userState) { streams, config, user ->
                when (argsData) {
                    is SocialVideoGalleryArgsData.User -> UserVideoGalleryState(
                        config = config,
                        user = user,
                        streams = streams,
                        isCurrentUser = argsData.userId == argsData.currentUserId,
                        userName = argsData.userName,
                    )
                    SocialVideoGalleryArgsData.Published -> PublishedVideoGalleryState(
                        config = config,
                        user = user,
                        streams = streams,
                    )
                }
            }
        // Every combined state passes through listMapper before updateUiState, so the list follows
        // each change in streams, config or user.
        observe(::updateUiState, combinedFlow.map { listMapper.map(it) })

        // The header depends only on argsData, so it is computed once instead of being combined. A
        // User gallery gets a user header only inside bottom tabs and no header otherwise; the
        // feed always gets its title.
        val headerInput =
            when (argsData) {
                is SocialVideoGalleryArgsData.User ->
                    if (argsData.isInsideBottomTabs) VideoGalleryAppBarMapper.Input.UserHeader(
                        userId = argsData.userId,
                        userName = argsData.userName,
                        currentUserId = argsData.currentUserId,
                    ) else {
                        VideoGalleryAppBarMapper.Input.NoHeader
                    }

                SocialVideoGalleryArgsData.Published -> VideoGalleryAppBarMapper.Input.FeedHeader
            }

        val headerVisibility = when (headerInput) {
            is VideoGalleryAppBarMapper.Input.UserHeader -> Visible(
                // The own profile gets its own title, other profiles show the user's name
                if (headerInput.userId == headerInput.currentUserId) {
                    appBarMapper.localize("social.video.my_profile.header_title")
                } else {
                    // The user name is passed as a formatting argument to the localized title.
                    appBarMapper.localizationManager.localize(
                        "social.video.user_profile.header_title",
                        headerInput.userName,
                    )
                }
            )
            VideoGalleryAppBarMapper.Input.FeedHeader -> Visible(appBarMapper.localize("social.video.feed.list.title"))
            VideoGalleryAppBarMapper.Input.NoHeader -> Hidden
        }
        // flowOf emits the single computed visibility once, into the same updateUiState as the
        // list.
        observe(::updateUiState, flowOf(headerVisibility))
    }

    override fun handleAction(actionData: VideoAction) {
        // The base handler runs first for every action. Only the action types listed below get
        // extra handling; any other VideoAction is left to the base class.
        super.handleAction(actionData)

        when (actionData) {
            is RecordVideo -> navigate(NavigateAction(SocialDialogScreenType.VIDEO_RECORDER, null))
            is VideoClick -> launch(VideoPlayerNavigationCoroutine(this, actionData))
            is ScrolledNearEnd -> onScrollEndReached(actionData, retained = 6)
            is Refresh -> loadData()
            is PermissionDenied -> handlePermissionResult(actionData)
        }
    }

    /**
     * Does nothing unless the action reports a denial. On a denial, the camera access dialog model
     * from alertMapper is shown through a navigation event.
     */
    private fun handlePermissionResult(action: PermissionDenied) {
        if (!action.isPermissionDenied) return
        navigate(ShowVideoPermissionDeniedAlert(alertMapper.cameraAccessDialog.value as BonusDialogUiModel))
    }

    // Loads the next page once the list is scrolled close to its end
    private fun onScrollEndReached(action: ScrolledNearEnd, retained: Int) {
        val firstVisible = action.firstVisibleIndex
        val total = action.totalItemCount
        // Example with retained 6: for 20 items, loading starts once the first visible index
        // passes 14, so at 15 or more. With 4 items the threshold is -2, so index 0 already
        // triggers it.
        if (firstVisible > total - retained) {
            loadMore()
        }
    }

    private fun loadData() {
        // Refresh reloads through VideoGalleryStateCoroutine, which is given this view model.
        launch(VideoGalleryStateCoroutine(this))
    }

    private fun loadMore() {
        // Each call launches a new load-more coroutine, which is given this view model.
        launch(LoadMoreVideoStreamsCoroutine(this))
    }
}
